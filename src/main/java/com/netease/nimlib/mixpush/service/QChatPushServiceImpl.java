/*
 * Implements the channel-style push service. Reads come straight from the QChatPushSettings held
 * by Settings2. Every write goes through the IQChatInteract plugin fetched from PluginManager,
 * wrapped in a QChatPushConfigParam whose chosen constructor decides which setting is updated.
 * Each write first checks that the plugin is loaded and finishes the future with code 2 when it is
 * not. Setters that take an object also reject null with code 414. Enabling push uses the same
 * PushCore path as the general push service.
 */
package com.netease.nimlib.mixpush.service;

import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.event2.AttachmentParser;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.mixpush.PushCore;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.PluginManager;
import com.netease.nimlib.qchat.model.QChatPushSettings;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.QChatPushService;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatPushConfig;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

/**
 * 推送相关
 */
public class QChatPushServiceImpl extends AttachmentParser implements QChatPushService {

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        PushCore.dispatchPush(enable, createFuture());
        return null;
    }

    @Override
    public QChatPushConfig getPushConfig() {
        return Settings2.getQChatPushSettings();
    }

    @Override
    public QChatPushMsgType getPushMsgType() {
        return Settings2.getQChatPushSettings().getPushMsgType();
    }

    /**
     * Builds a new NoDisturbConfigImpl from the channel settings on every call, so setting fields
     * on the returned object does not change the stored settings.
     */
    @Override
    public NoDisturbConfig getPushNoDisturbConfig() {
        QChatPushSettings setting = Settings2.getQChatPushSettings();
        NoDisturbConfigImpl configImpl = new NoDisturbConfigImpl();
        configImpl.setOpen(setting.isNoDisturbOpen());
        configImpl.setStartTime(setting.getStartTimeString());
        configImpl.setStopTime(setting.getStopTimeString());
        configImpl.setConfigured(setting.isConfigured());
        return configImpl;
    }

    @Override
    public boolean isEnable() {
        // Reads Settings2.isPushEnabled, not the isEnabled flag reported by the general push
        // service.
        return Settings2.isPushEnabled();
    }

    @Override
    public boolean isPushConfigExist() {
        QChatPushSettings setting = Settings2.getQChatPushSettings();
        // False when no settings are stored or when they were never marked configured.
        return setting != null && setting.isConfigured();
    }

    @Override
    public boolean isPushShowNoDetail() {
        return Settings2.getQChatPushSettings().isPushShowNoDetail();
    }

    @Override
    public InvocationFuture<Void> setPushConfig(QChatPushConfigParam param) {
        // The plugin lookup comes before the argument check, so a missing plugin yields code 2
        // even when param is also null.
        IQChatInteract interact = (IQChatInteract) PluginManager.getInstance().getPlugin(IQChatInteract.class);
        if (interact == null) {
            Logger.logInfo(" plugin qchat dependenciesno".substring(28 - 2 % 28, 28)
                    .concat(" plugin qchat dependenciesno".substring(0, 28 - 2 % 28)));
            createFuture().setErrorCode(2).finish();
            return null;
        }

        if (param == null) {
            // Code 414 marks a missing argument, and the plugin is not called in that case.
            createFuture().setErrorCode(414).finish();
            return null;
        }

        interact.updatePushConfig(createFuture(), param);
        return null;
    }

    @Override
    public InvocationFuture<Void> setPushMsgType(QChatPushMsgType msgType) {
        IQChatInteract interact = (IQChatInteract) PluginManager.getInstance().getPlugin(IQChatInteract.class);
        if (interact == null) {
            Logger.logInfo(" plugin qchat dependenciesno".substring(28 - 2 % 28, 28)
                    .concat(" plugin qchat dependenciesno".substring(0, 28 - 2 % 28)));
            createFuture().setErrorCode(2).finish();
            return null;
        }

        if (msgType == null) {
            createFuture().setErrorCode(414).finish();
            return null;
        }

        // The param wraps only the message type, so the plugin update carries just that one
        // setting.
        QChatPushConfigParam configParam = new QChatPushConfigParam(msgType);
        interact.updatePushConfig(createFuture(), configParam);
        return null;
    }

    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean enable, String startTime, String endTime) {
        IQChatInteract interact = (IQChatInteract) PluginManager.getInstance().getPlugin(IQChatInteract.class);
        if (interact == null) {
            Logger.logInfo(" plugin qchat dependenciesno".substring(28 - 2 % 28, 28)
                    .concat(" plugin qchat dependenciesno".substring(0, 28 - 2 % 28)));
            createFuture().setErrorCode(2).finish();
            return null;
        }

        // Boxing the flag to Boolean and passing two strings selects the no-disturb form of the
        // param; the time strings are passed through exactly as given.
        QChatPushConfigParam configParam = new QChatPushConfigParam(Boolean.valueOf(enable), startTime, endTime);
        interact.updatePushConfig(createFuture(), configParam);
        return null;
    }

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        IQChatInteract interact = (IQChatInteract) PluginManager.getInstance().getPlugin(IQChatInteract.class);
        if (interact == null) {
            Logger.logInfo(" plugin qchat dependenciesno".substring(28 - 2 % 28, 28)
                    .concat(" plugin qchat dependenciesno".substring(0, 28 - 2 % 28)));
            createFuture().setErrorCode(2).finish();
            return null;
        }

        // A single Boolean selects the show-no-detail form of the param, distinct from the
        // three-argument no-disturb form above.
        QChatPushConfigParam configParam = new QChatPushConfigParam(Boolean.valueOf(showNoDetail));
        interact.updatePushConfig(createFuture(), configParam);
        return null;
    }
}
