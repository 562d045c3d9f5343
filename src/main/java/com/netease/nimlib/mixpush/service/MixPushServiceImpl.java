/*
 * Implements the general push service by handing each call to shared helpers. Enabling goes to
 * PushCore and token registration goes to MixPushHelper. No-disturb and show-no-detail changes
 * edit the cached config from Settings2 and then send it in a ClientStatusRequest through
 * PacketSender. Callers get results through the future from createFuture, which is finished early
 * with an error code when a precondition fails. The getters read only local settings, and the FCM
 * methods only inspect Intent extras.
 */
package com.netease.nimlib.mixpush.service;

import android.content.Intent;
import android.os.BaseBundle;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.d.m.ClientStatusRequest;
import com.netease.nimlib.event2.AttachmentParser;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.mixpush.MixPushHelper;
import com.netease.nimlib.mixpush.PushCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;
import com.netease.nimlib.util.NetworkUtils;

/**
 * 消息推送（含第三方推送）相关API实现
 */

public class MixPushServiceImpl extends AttachmentParser implements MixPushService {

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        PushCore.dispatchPush(enable, createFuture());
        return null;
    }

    @Override
    public NoDisturbConfig getPushNoDisturbConfig() {
        return Settings2.getNoDisturbConfig();
    }

    @Override
    public boolean isEnable() {
        return Settings2.isEnabled();
    }

    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean enable, String startTime, String endTime) {

        // The request is refused only when the SDK is both not logged in and without network;
        // either condition on its own lets it continue.
        if (SdkStatusHolder.getStatus() != StatusCode.LOGINED && !NetworkUtils.isNetworkAvailable(SdkContext.getContext())) {
            Logger.logInfo("t noDisturbConfig failed, reason: SDK offlinese".substring(47 - 2 % 47, 47)
                    .concat("t noDisturbConfig failed, reason: SDK offlinese".substring(0, 47 - 2 % 47)));
            // Error code 1 marks the offline refusal, and finishing the future here still delivers
            // a result to the caller.
            createFuture().setErrorCode(1).finish();
            return null;
        }

        // The shared cached config object is changed in place before sending, so local reads
        // return the new values even before the server replies.
        NoDisturbConfigImpl noDisturbConfig = Settings2.getNoDisturbConfig();
        noDisturbConfig.setOpen(enable);
        noDisturbConfig.setStartTime(startTime);
        noDisturbConfig.setStopTime(endTime);

        BaseRequest request = new ClientStatusRequest(noDisturbConfig);
        request.setPayload(createFuture());
        PacketSender.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        NoDisturbConfigImpl noDisturbConfig = Settings2.getNoDisturbConfig();
        noDisturbConfig.setShowNoDetail(showNoDetail);

        BaseRequest request = new ClientStatusRequest(noDisturbConfig);
        request.setPayload(createFuture());
        PacketSender.getInstance().send(request);
        return null;
    }

    @Override
    public boolean isPushShowNoDetail() {
        return Settings2.getNoDisturbConfig().isShowNoDetail();
    }

    @Override
    public InvocationFuture<Void> registerPush(boolean forceRegister) {
        // A resolved type of 0 means there is no usable push type, so the call ends with error
        // code 2 and nothing is queued.
        int type = MixPushHelper.resolvePushType(forceRegister);
        if (type == 0) {
            createFuture().setErrorCode(2).finish();
            return null;
        }
        MixPushHelper.enqueueRequest(true, createFuture(), type);
        return null;
    }

    @Override
    public boolean isPushNoDisturbConfigExist() {
        NoDisturbConfigImpl noDisturbConfig = Settings2.getNoDisturbConfig();
        // Returns false both when no config is cached and when one exists but was never marked
        // configured.
        return noDisturbConfig != null && noDisturbConfig.isConfigured();
    }

    @Override
    public boolean isFCMIntent(Intent intent) {
        // Both extras must be present for a true result, and a null intent gives false.
        return (intent != null && intent.hasExtra("mni".substring(3 - 2 % 3, 3).concat("mni".substring(0, 3 - 2 % 3)))
                && intent.hasExtra("yloadpa".substring(7 - 2 % 7, 7).concat("yloadpa".substring(0, 7 - 2 % 7))));
    }

    @Override
    public String parseFCMPayload(Intent intent) {
        String payload = null;
        // Yields null when the intent, its extras or the payload extra is missing.
        if (intent != null && intent.getExtras() != null) {
            BaseBundle extras = intent.getExtras();
            payload = extras.getString("yloadpa".substring(7 - 2 % 7, 7).concat("yloadpa".substring(0, 7 - 2 % 7)));
        }
        return payload;
    }

}
