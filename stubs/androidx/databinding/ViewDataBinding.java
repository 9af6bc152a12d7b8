// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served): finds a
// layout's views and included layouts, and runs pending bindings on the main looper. A binding
// class that keeps no dirty flags of its own uses the one kept here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewDataBinding {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final View root;
    private final List<ViewDataBinding> containedBindings = new ArrayList<>();
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean dirty;
    private boolean rebindPosted;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Slot 0 is the root; each included layout (found by its root's "layout/<name>_0" tag) is bound
     * into its slot; each id of viewsWithIds below the root, outside included layouts, gives the
     * view of its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, ViewGroup parent, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int[] include = includes == null ? null : includes.byTag.get(view.getTag());
            if (include != null) {
                bindings[include[0]] = DataBindingUtil.bind(bindingComponent, view, include[1]);
                continue;
            }
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                bindings[index] = view;
            }
            if (view instanceof ViewGroup) {
                mapChildren(bindingComponent, (ViewGroup) view, bindings, includes, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
            containedBindings.add(included);
        }
    }

    /**
     * While the owner is not started, rebinds wait; they run once it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    requestRebind();
                }
            });
        }
    }

    /**
     * An included binding asks the binding that holds it; the outermost one runs the pending
     * bindings on the main looper, once however often it is asked before then.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (rebindPosted || (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
            return;
        }
        rebindPosted = true;
        MAIN_HANDLER.post(() -> {
            rebindPosted = false;
            executeBindingsOn(this);
        });
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    public void invalidateAll() {
        dirty = true;
        for (ViewDataBinding included : containedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        if (dirty) {
            return true;
        }
        for (ViewDataBinding included : containedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        dirty = false;
        for (ViewDataBinding included : containedBindings) {
            executeBindingsOn(included);
        }
    }

    /**
     * The app's layouts declare no variables and observe no fields.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layouts a binding includes: the tag of each one's root gives its slot and layout id.
     * Each layout is included at most once in a binding, so the parent's slot is not needed.
     */
    protected static class IncludedLayouts {
        final Map<Object, int[]> byTag = new HashMap<>();

        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int i = 0; i < layouts.length; i++) {
                byTag.put("layout/" + layouts[i] + "_0", new int[] {indexes[i], layoutIds[i]});
            }
        }
    }
}
