/*
 * Contract for named nodes that link themselves to downstream and upstream node lists.
 */
package com.melsaro.sdk;

import java.util.List;

public interface TreeNode {
    void linkNodes(List<TreeNode> downstream, List<TreeNode> upstream);

    String getName();
}
