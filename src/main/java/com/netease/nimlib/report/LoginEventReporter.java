/*
 * Tracks one login attempt as an event model and submits it, with attached extensions, through
 * com.netease.nimlib.apm.c_2. The public post methods queue each step on one Handler, so the
 * private steps that read or replace currentLoginEvent run as tasks on that Handler's thread
 * rather than on the callers' threads. A start call creates the model and stamps its start time.
 * Later calls add account and link info or extensions to that model. An end call detaches the
 * model, stamps success and stop time, adds a response extension and config extensions, and
 * submits it. Most steps catch Throwable and only log it.
 */
package com.netease.nimlib.report;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.push.net.lbs.b;
import com.netease.nimlib.report.extension.i;
import com.netease.nimlib.report.model.f;
import com.netease.nimlib.sdk.SDKOptions;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 推送通道连接中，登陆过程追踪
 */
public class LoginEventReporter {
    /**
     * Queue for every tracking step; each post method below hands its work to this handler instead
     * of running it on the caller's thread.
     */
    private final Handler handler;
    /**
     * Login event in progress, or null when none has been started or the last one was ended; only
     * the handler tasks read or write it.
     */
    private f currentLoginEvent;

    // 单例
    public static LoginEventReporter getInstance() {
        // Returns the single instance held by InstanceHolder.
        return InstanceHolder.getInstance();
    }


    public LoginEventReporter() {
        // Since % binds tighter than -, this is 12 - 2 = 10, and tailStart is also 10, so the
        // expression below joins characters 10 to 12 with characters 0 to 10; the last two
        // characters move to the front.
        int headEnd = 12 - 2 % 12;
        int tailStart = 12 - 2 % 12;
        // The handler comes from a factory looked up by the rotated name, so every instance,
        // including the singleton, posts to that handler.
        handler = com.netease.nimlib.d.b.a.c().a("ent_threadev".substring(tailStart, 12) + "ent_threadev".substring(0, headEnd));
    }

    public void postStartTrackLoginEvent(final String accountId) {
        // Only queues the start; the model is created later on the handler thread, so it is not
        // yet set when this returns.
        handler.post(() -> startTrackLoginEvent(accountId));
    }

    public void postSetLoginInfo(final String accountId, final b.b_2 linkType) {
        handler.post(() -> setLoginInfo(accountId, linkType));
    }

    public void postReceivePushEventExtension(final i extension) {
        // Null is dropped here on the caller's thread, so the handler task never receives a null
        // extension.
        if (extension == null) {
            return;
        }
        handler.post(() -> receivePushEventExtension(extension));
    }

    public void postReceivePushLoginEvent(final f model) {
        // Same early return as for extensions: a null model is never queued.
        if (model == null) {
            return;
        }

        handler.post(() -> receivePushLoginEvent(model));
    }

    public void postReportAppKeyChange(final String oldAppKey, final String currentAppKey) {
        // No null check: either key may be null, and the comparison in reportAppKeyChange handles
        // that.
        handler.post(() -> reportAppKeyChange(oldAppKey, currentAppKey));
    }

    private void startTrackLoginEvent(String accountId) {
        try {
            f model = new f();
            // Passes the result of com.netease.nimlib.report.d.a.a() to setNtpTime;
            // getNtpTimeMillis later reads it back with isNtpTime, so start and stop times are
            // taken from the same source.
            model.setNtpTime(com.netease.nimlib.report.d.a.a());
            model.setUserId(accountId);
            int headEnd = 12 - 2 % 12;
            int tailStart = 12 - 2 % 12;
            // The same rotation as in the constructor, with length 12 and a cut at 10, builds the
            // action name.
            model.setAction("nual_loginma".substring(tailStart, 12) + "nual_loginma".substring(0, headEnd));
            model.a(com.netease.nimlib.p.x.b());
            model.setStartTime(getNtpTimeMillis(model));
            // Assigned only after every setter has run, so if any of them throws, the previous
            // currentLoginEvent stays in place and the failure is only logged.
            currentLoginEvent = model;
        } catch (Throwable throwable) {
            String tag;
            int tagHeadEnd = 19 - 2 % 19;
            int tagTailStart = 19 - 2 % 19;
            // Tag and message are built with the same rotation that moves the last two characters
            // to the front; for a length of 19 the cut is at 17.
            tag = "LoginEventManagerUI".substring(tagTailStart, 19) + "LoginEventManagerUI".substring(0, tagHeadEnd);
            String message;
            int messageHeadEnd = 30 - 2 % 30;
            int messageTailStart = 30 - 2 % 30;
            message = "artTrackLoginEvent Exceptionst".substring(messageTailStart, 30) + "artTrackLoginEvent Exceptionst".substring(0, messageHeadEnd);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);
        }

    }

    private long getNtpTimeMillis(f model) {
        // Passes the model's ntp flag to the time helper so start, response and stop times for one
        // model all use the same clock choice.
        return com.netease.nimlib.report.d.a.a(model.isNtpTime());
    }

    private void receivePushLoginEvent(f model) {
        try {
            // If d() is true, the pushed model is handled as a complete event: init extensions are
            // attached to it and it is submitted under its own event name, like endTrackLoginEvent
            // does.
            if (model.d()) {
                reportInitEvents(model);
                String eventName;
                int headEnd = 5 - 2 % 5;
                int tailStart = 5 - 2 % 5;
                eventName = "ginlo".substring(tailStart, 5) + "ginlo".substring(0, headEnd);
                com.netease.nimlib.apm.c_2.a(eventName, model);
            } else {
                // Otherwise the pushed model goes to c_2 together with the current login event,
                // which may be null if no start is in progress.
                com.netease.nimlib.apm.c_2.a(currentLoginEvent, model);
            }
        } catch (Throwable throwable) {
            String tag;
            int tagHeadEnd = 19 - 2 % 19;
            int tagTailStart = 19 - 2 % 19;
            tag = "LoginEventManagerUI".substring(tagTailStart, 19) + "LoginEventManagerUI".substring(0, tagHeadEnd);
            String message;
            int messageHeadEnd = 31 - 2 % 31;
            int messageTailStart = 31 - 2 % 31;
            message = "ceivePushLoginEvent Exceptionre".substring(messageTailStart, 31) + "ceivePushLoginEvent Exceptionre".substring(0, messageHeadEnd);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);
        }

    }


    private void setLoginInfo(String accountId, b.b_2 linkType) {
        // Ignored when no login is being tracked, for example before a start or after an end has
        // cleared the event.
        if (currentLoginEvent != null) {
            currentLoginEvent.b(accountId);
            currentLoginEvent.a(linkType);
        }
    }

    private void reportAppKeyChange(String oldAppKey, String currentAppKey) {
        try {
            // Objects.equals treats two nulls as equal, so nothing is reported when both keys are
            // null or the same.
            if (!Objects.equals(oldAppKey, currentAppKey)) {
                i extension;
                // The extension's text carries both the current and the old key, and it is
                // attached to whatever login event is in progress.
                extension = i.a(0, StringDecoder.decode("itch_keysw"), oldAppKey, StringDecoder.decode("rrentAppKey = cu") + currentAppKey + StringDecoder.decode("ldAppKey = ,o") + oldAppKey, 0L, true);
                com.netease.nimlib.apm.c_2.a(currentLoginEvent, extension);
            }
        } catch (Throwable throwable) {
            String tag;
            int tagHeadEnd = 19 - 2 % 19;
            int tagTailStart = 19 - 2 % 19;
            tag = "LoginEventManagerUI".substring(tagTailStart, 19) + "LoginEventManagerUI".substring(0, tagHeadEnd);
            String message;
            int messageHeadEnd = 25 - 2 % 25;
            int messageTailStart = 25 - 2 % 25;
            message = "dateSwitchKey Exceptionup".substring(messageTailStart, 25) + "dateSwitchKey Exceptionup".substring(0, messageHeadEnd);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);
        }
    }

    private void receivePushEventExtension(i extension) {
        try {
            // Attaches the pushed extension to the current login event, which may be null when no
            // login is being tracked.
            com.netease.nimlib.apm.c_2.a(currentLoginEvent, extension);
        } catch (Throwable throwable) {
            String tag;
            int tagHeadEnd = 19 - 2 % 19;
            int tagTailStart = 19 - 2 % 19;
            tag = "LoginEventManagerUI".substring(tagTailStart, 19) + "LoginEventManagerUI".substring(0, tagHeadEnd);
            String message;
            int messageHeadEnd = 35 - 2 % 35;
            int messageTailStart = 35 - 2 % 35;
            message = "ceivePushEventExtension Exceptionre".substring(messageTailStart, 35) + "ceivePushEventExtension Exceptionre".substring(0, messageHeadEnd);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);
        }
    }

    public void postEndTrackLoginEvent(final int responseCode) {
        // responseCode 200 marks the login as succeeded; any other code marks it as failed.
        handler.post(() -> endTrackLoginEvent(responseCode));
    }

    private void endTrackLoginEvent(final int responseCode) {
        final f model = currentLoginEvent;
        // Cleared before the null check, so a second end call, or an end with no start, returns at
        // once, and later extensions no longer attach to this model.
        currentLoginEvent = null;
        final boolean succeed = responseCode == 200;
        if (model == null) {
            return;
        }
        try {
            model.setSucceed(succeed);
            model.setStopTime(getNtpTimeMillis(model));
            // The response extension is added before the init extensions, and the model is
            // submitted only after both steps.
            handleLoginResponse(model, responseCode);
            reportInitEvents(model);
            String eventName;
            int headEnd = 5 - 2 % 5;
            int tailStart = 5 - 2 % 5;
            eventName = "ginlo".substring(tailStart, 5) + "ginlo".substring(0, headEnd);
            // The model has already been detached from currentLoginEvent, so submitting it here
            // cannot race with a new start posted to the same handler.
            com.netease.nimlib.apm.c_2.a(eventName, model);
        } catch (Throwable throwable) {
            String tag;
            int tagHeadEnd = 19 - 2 % 19;
            int tagTailStart = 19 - 2 % 19;
            tag = "LoginEventManagerUI".substring(tagTailStart, 19) + "LoginEventManagerUI".substring(0, tagHeadEnd);
            String message;
            int messageHeadEnd = 29 - 2 % 29;
            int messageTailStart = 29 - 2 % 29;
            message = "opTrackLoginEvent Exceptionst".substring(messageTailStart, 29) + "opTrackLoginEvent Exceptionst".substring(0, messageHeadEnd);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);
        }

    }

    private void reportInitEvents(f model) {
        if (model == null) {
            return;
        }
        // The lazy-init extension is added only when c_2.N() returns true; the config extension
        // below is always added.
        if (com.netease.nimlib.c_2.N()) {
            i lazyInitExtension;
            String lazyInitKey;
            int keyHeadEnd = 9 - 2 % 9;
            int keyTailStart = 9 - 2 % 9;
            lazyInitKey = "zy_initla".substring(keyTailStart, 9) + "zy_initla".substring(0, keyHeadEnd);
            String lazyInitValue;
            int valueHeadEnd = 9 - 2 % 9;
            int valueTailStart = 9 - 2 % 9;
            lazyInitValue = "zy initla".substring(valueTailStart, 9) + "zy initla".substring(0, valueHeadEnd);
            // Both extensions are built with the same fixed arguments: 0, a key, no old value, a
            // text value, 0L and true.
            lazyInitExtension = i.a(0, lazyInitKey, null, lazyInitValue, 0L, true);
            com.netease.nimlib.apm.c_2.a(model, lazyInitExtension);
        }
        i configExtension;
        String configKey;
        int headEnd = 9 - 2 % 9;
        int tailStart = 9 - 2 % 9;
        configKey = "nf_initco".substring(tailStart, 9) + "nf_initco".substring(0, headEnd);
        // The value is the JSON text of the current SDK options, so every submitted login event
        // carries a snapshot of that configuration.
        configExtension = i.a(0, configKey, null, buildSdkOptionsJson(), 0L, true);
        com.netease.nimlib.apm.c_2.a(model, configExtension);
    }


    /**
     * Builds one extension describing the login response and attaches it to the model, unless the
     * model already holds an extension with the same key.
     */
    private void handleLoginResponse(f model, int responseCode) {
        if (model == null) {
            return;
        }
        try {
            i responseExtension;
            responseExtension = i.e();
            responseExtension.a(responseCode == 200);
            responseExtension.a(responseCode);
            // The value from com.netease.nimlib.biz.k is added only when the model's link type is
            // b.b_2.a.
            if (model.c() == b.b_2.a) {
                responseExtension.d(com.netease.nimlib.biz.k.a().g());
            }
            responseExtension.b(model.b());
            // Failures get an extra text: the two network checks when a Context is available, or a
            // fixed text when the Context is null.
            if (responseCode != 200) {
                Context context;
                context = com.netease.nimlib.c_2.e();
                if (context != null) {
                    Object[] formatArgs;
                    formatArgs = new Object[]{com.netease.nimlib.p.q.b(context), com.netease.nimlib.network.h.a(context)};
                    String format;
                    // The format string is 74 characters long, and the text is rotated so its last
                    // two characters come first; the two %s slots take the results of the two
                    // network checks.
                    format = " Process login response error, isNetAvailable: %s isNetworkConnected: %sUI".substring(72, 74) + " Process login response error, isNetAvailable: %s isNetworkConnected: %sUI".substring(0, 72);
                    responseExtension.c(String.format(format, formatArgs));
                } else {
                    String description;
                    description = " Process login response error, context is nullUI".substring(46, 48) + " Process login response error, context is nullUI".substring(0, 46);
                    responseExtension.c(description);
                }
            }
            responseExtension.a("otocolpr".substring(6, 8) + "otocolpr".substring(0, 6));
            // The extension spans from the model's start time to now, with now read from the same
            // clock choice via getNtpTimeMillis.
            responseExtension.a(model.getStartTime());
            responseExtension.b(getNtpTimeMillis(model));
            List<i> oldExtensionList;
            oldExtensionList = model.getExtension();
            // When the list passes the p.f.d check, any existing entry whose key matches the
            // decoded key makes this method log both extensions and return, so the new one is not
            // attached.
            if (com.netease.nimlib.p.f.d(oldExtensionList)) {
                for (i oldExtension : oldExtensionList) {
                    if (TextUtils.equals(oldExtension.b(), StringDecoder.decode("otocolpr"))) {
                        String tag;
                        tag = StringDecoder.decode("LoginEventManagerUI");
                        String message;
                        message = String.format(StringDecoder.decode("ginResponse skip as exist old %s new %slo"), oldExtension, responseExtension);
                        com.netease.nimlib.log.c.b.a.e(tag, message);
                        return;
                    }
                }
            }
            // Reached only when no matching entry was found; the extension is attached to the
            // model, not to currentLoginEvent.
            com.netease.nimlib.apm.c_2.a(model, responseExtension);
        } catch (Throwable throwable) {
            String tag = "LoginEventManagerUI".substring(17, 19) + "LoginEventManagerUI".substring(0, 17);
            String message = "ginResponseFailed Exceptionlo".substring(27, 29) + "ginResponseFailed Exceptionlo".substring(0, 27);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);
        }
    }

    /**
     * Reads the SDK options from c_2.i() and copies selected fields into a JSON object, adding a
     * few flags computed from other helpers at the end.
     */
    private String buildSdkOptionsJson() {
        SDKOptions options;
        options = com.netease.nimlib.c_2.i();
        JSONObject options_src;
        options_src = new JSONObject();
        // JSONObject.putOpt skips an entry when its value is null, so unset strings and null
        // nested configs leave their key out.
        try {
            options_src.putOpt(StringDecoder.decode("p_keyap"), options.appKey);
            options_src.putOpt(StringDecoder.decode("e_asset_server_address_configus"), options.useAssetServerAddressConfig);
            options_src.putOpt(StringDecoder.decode("k_storage_root_pathsd"), options.sdkStorageRootPath);
            // The database encryption key is not stored as is; it first goes through
            // com.netease.nimlib.log.b.a.a.
            options_src.putOpt(StringDecoder.decode("tabase_encrypt_keyda"), com.netease.nimlib.log.b.a.a(options.databaseEncryptKey));
            options_src.putOpt(StringDecoder.decode("eload_attachpr"), options.preloadAttach);
            options_src.putOpt(StringDecoder.decode("umbnail_sizeth"), options.thumbnailSize);
            options_src.putOpt(StringDecoder.decode("ssion_read_ackse"), options.sessionReadAck);
            options_src.putOpt(StringDecoder.decode("prove_sdk_process_priorityim"), options.improveSDKProcessPriority);
            // Nested configs are added as their own toJson output, and a null config yields null,
            // which putOpt drops.
            options_src.putOpt(StringDecoder.decode("rver_configse"), options.serverConfig == null ? null : options.serverConfig.toJson());
            options_src.putOpt(StringDecoder.decode("e_load_serverspr"), options.preLoadServers);
            options_src.putOpt(StringDecoder.decode("am_notification_message_mark_unreadte"), options.teamNotificationMessageMarkUnread);
            options_src.putOpt(StringDecoder.decode("e_x_logus"), options.useXLog);
            options_src.putOpt(StringDecoder.decode("imated_image_thumbnail_enabledan"), options.animatedImageThumbnailEnabled);
            options_src.putOpt(StringDecoder.decode("ync_init_sdkas"), options.asyncInitSDK);
            options_src.putOpt(StringDecoder.decode("duced_imre"), options.reducedIM);
            options_src.putOpt(StringDecoder.decode("eck_manifest_configch"), options.checkManifestConfig);
            options_src.putOpt(StringDecoder.decode("x_push_configmi"), options.mixPushConfig == null ? null : options.mixPushConfig.toJson());
            options_src.putOpt(StringDecoder.decode("able_back_off_reconnect_strategyen"), options.enableBackOffReconnectStrategy);
            options_src.putOpt(StringDecoder.decode("able_background_keep_aliveen"), options.enableBackgroundKeepAlive);
            options_src.putOpt(StringDecoder.decode("able_lbs_optimizeen"), options.enableLBSOptimize);
            options_src.putOpt(StringDecoder.decode("able_team_msg_acken"), options.enableTeamMsgAck);
            options_src.putOpt(StringDecoder.decode("ould_consider_revoked_message_unread_countsh"), options.shouldConsiderRevokedMessageUnreadCount);
            options_src.putOpt(StringDecoder.decode("e_nt_serverus"), options.useNtServer);
            options_src.putOpt(StringDecoder.decode("gin_custom_taglo"), options.loginCustomTag);
            options_src.putOpt(StringDecoder.decode("sable_awakedi"), options.disableAwake);
            options_src.putOpt(StringDecoder.decode("tch_server_time_intervalfe"), options.fetchServerTimeInterval);
            options_src.putOpt(StringDecoder.decode("port_im_logre"), options.reportImLog);
            options_src.putOpt(StringDecoder.decode("stom_push_content_typecu"), options.customPushContentType);
            options_src.putOpt(StringDecoder.decode("tify_stick_top_sessionno"), options.notifyStickTopSession);
            options_src.putOpt(StringDecoder.decode("able_foreground_serviceen"), options.enableForegroundService);
            options_src.putOpt(StringDecoder.decode("n_request_data_intervalcd"), options.cdnRequestDataInterval);
            options_src.putOpt(StringDecoder.decode("llback_sql_cipherro"), options.rollbackSQLCipher);
            options_src.putOpt(StringDecoder.decode("re_process_start_timeoutco"), options.coreProcessStartTimeout);
            options_src.putOpt(StringDecoder.decode("ear_time_tag_at_beginningcl"), options.clearTimeTagAtBeginning);
            options_src.putOpt(StringDecoder.decode("able_database_backupen"), options.enableDatabaseBackup);
            options_src.putOpt(StringDecoder.decode("pture_device_info_configca"), options.captureDeviceInfoConfig == null ? null : options.captureDeviceInfoConfig.toJson());
            options_src.putOpt(StringDecoder.decode("cond_timeout_for_send_messagese"), options.secondTimeoutForSendMessage == null ? null : options.secondTimeoutForSendMessage.toJson());
            options_src.putOpt(StringDecoder.decode("utter_sdk_versionfl"), options.flutterSdkVersion);
            options_src.putOpt(StringDecoder.decode("able_lose_connectionen"), options.enableLoseConnection);
            // The entries from here on come from helper calls rather than from SDKOptions fields.
            options_src.putOpt(StringDecoder.decode("able_mix_storeen"), com.netease.nimlib.biz.n.f());
            options_src.putOpt(StringDecoder.decode("able_fcsen"), com.netease.nimlib.c_2.J());
            options_src.putOpt(StringDecoder.decode("able_fcs_nexten"), com.netease.nimlib.abtest.b.i());
            options_src.putOpt(StringDecoder.decode("s_fcs_nextha"), com.netease.nimlib.plugin.c_2.a().b() != null);
            options_src.putOpt(StringDecoder.decode("able_quic_linken"), com.netease.nimlib.abtest.b.r());
            options_src.putOpt(StringDecoder.decode("able_websocket_linken"), com.netease.nimlib.abtest.b.q());
        } catch (Throwable throwable) {
            String tag = "LoginEventManagerUI".substring(17, 19) + "LoginEventManagerUI".substring(0, 17);
            String message = "tSDKOptionsJson Exceptionge".substring(25, 27) + "tSDKOptionsJson Exceptionge".substring(0, 25);
            com.netease.nimlib.log.c.b.a.e(tag, message, throwable);

        }
        return options_src.toString();
    }

    /**
     * The instance is created when this class is first loaded, which happens on the first
     * getInstance call; JVM class initialization makes that creation happen only once.
     */
    public static class InstanceHolder {
        private static final LoginEventReporter instance = new LoginEventReporter();

        public static LoginEventReporter getInstance() {
            return instance;
        }
    }
}
