/*
 * A dialog uses this callback to tell the game that its rewarded video has closed.
 */
package org.cocos2dx.javascript.dialog;

/**
 * 弹窗里的激励视频看完关闭后通知游戏
 */
public interface OnCloseAdVideoListener {
    void onCloseAdVideo();
}
