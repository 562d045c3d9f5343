/*
 * Contract an input panel fulfils on top of lifecycle callbacks: showing or hiding user action
 * controls for a user, enabling input, reacting to a user change, and consumeVisibility.
 */
package app.chat.inputpanel;

import app.base3.LifecycleCallbacks;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public interface PanelCallbacks extends LifecycleCallbacks {
    void hideUserActions(UserInfo userInfo, boolean z, boolean z2, boolean z3);

    void showUserActions(UserInfo userInfo, boolean z, boolean z2, boolean z3);

    void setInputEnabled(boolean z);

    void onUserChanged(boolean z, UserInfo userInfo);

    /**
     * In DialogChatInputPanel, this returns whether the emoticon picker was visible before the
     * hide task ran.
     */
    boolean consumeVisibility(boolean isVisible);
}
