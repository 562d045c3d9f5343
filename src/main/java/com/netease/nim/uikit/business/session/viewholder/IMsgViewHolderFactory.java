/*
 * Maps a message to the MsgViewHolderBase subclass used to display it.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 自定义消息展示组件工厂
 */
public interface IMsgViewHolderFactory {
    public Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message);
}
