// Stand-in for com.netease.nim.uikit.business.session.module.ModuleProxy of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
// The chat screen (app.chat3.ChatFragment) implements it; the input panel and the media picker call it through Container.proxy.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** Sends the message; the flag asks for the zh-HK translation. True when it was sent. */
    boolean sendMessage(IMMessage message, boolean zhHkTransFlag);

    void resendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel(boolean collapse);

    boolean isLongClickEnabled();

    boolean isMessageHideTime(IMMessage message);

    void onFindMessageDraft(IMMessage message);

    boolean saveMessageDraft(IMMessage message);

    void setCallFrom();
}
