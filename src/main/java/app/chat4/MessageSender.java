/*
 * Sends an IM message through the NIM MsgService and turns the asynchronous outcome into a
 * SendCallback call, a log line and, for some cases, a send-result report. sendMessage may first
 * tag the message's remote extension with a say-hi origin, then registers a RequestCallback on the
 * future the service returns. Success and ordinary failure both go to reportSendResult, while an
 * exception is logged and passed to the caller as a failure without a report. reportSendResult
 * reports only text, image and audio messages, choosing the label through the ordinal table in
 * WhenMappings.
 */
package app.chat4;

import app.flags.StringAppender;

import app.draw.AppUtils;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.config13.Logger2;

import codec.StringCodec;

import unnamed.IntConcat;

import app.call11.CallMessageHelper;

import channel.CallChannelKeys;
import channel.CallChannelValues;

import app.kv.PerfReporter;

import java.util.Map;

import jalsazo.camvideo.live.R;

public final class MessageSender {
    /**
     * resend is passed straight to the SDK; sendCallback may be null, in which case the outcome is
     * only logged and reported.
     */
    public static final void sendMessage(IMMessage iMMessage, boolean resend, boolean fromSayHi, SendCallback sendCallback) {
        // The origin tag is added only for say-hi sends when the user is not an allowed
        // interviewee; in every other case the extension is left as it was.
        if (fromSayHi && !AppUtils.isAllowedInterviewee()) {
            CallChannelKeys callChannelKeys = CallChannelKeys.KeyFrom;
            String value = CallChannelValues.FromSayHi.getValue();
            if (iMMessage.getRemoteExtension() == null) {
                // A message with no extension gets a new single-entry map holding just the origin
                // key.
                iMMessage.setRemoteExtension(MapsKt.mapOf(new Pair<>(callChannelKeys.getKey(), value)));
            } else {
                Map<String, Object> remoteExtension = iMMessage.getRemoteExtension();
                // An existing extension is updated in place, overwriting any earlier value under
                // the same key, and is then set back on the message.
                remoteExtension.put(callChannelKeys.getKey(), value);
                iMMessage.setRemoteExtension(remoteExtension);
            }
        }
        // If the service or the returned future is null, nothing is sent and no callback ever
        // fires, so the caller gets neither onSuccess nor onFailed.
        MsgService service = NimHelper.INSTANCE.getService(MsgService.class);
        if (service != null) {
            InvocationFuture<Void> sendMessage = service.sendMessage(iMMessage, resend);
            if (sendMessage != null) {
                sendMessage.setCallback(new RequestCallback() {
                    @Override // com.netease.nimlib.sdk.RequestCallback
                    public final void onFailed(int code) {
                        // Code 408 also shows a short toast before the callback runs; every other
                        // code goes straight to the callback.
                        if (code == 408) {
                            ToastUtil.showShort(ResourceUtils.getString3(R.string.rz9));
                        }
                        SendCallback sendCallback2 = sendCallback;
                        if (sendCallback2 != null) {
                            sendCallback2.onFailed(code);
                        }
                        Logger2.logInfo(StringCodec.decode("ndNimMsgse"), StringCodec.decode("ssage send failed, code: me") + code);
                        String message = IntConcat.concat("ror code: er", new StringBuilder(), code);
                        // Failures are reported with the SDK code as the result, e.g. code 408 is
                        // reported as result 408 with a message ending in that code.
                        MessageSender.reportSendResult(iMMessage, message, code);
                    }

                    @Override // com.netease.nimlib.sdk.RequestCallback
                    public final void onException(Throwable exception) {
                        String tag = "ndNimMsgse".substring(8, 10).concat("ndNimMsgse".substring(0, 8));
                        StringBuilder builder = new StringBuilder();
                        StringAppender.appendSwapped("ssage send exception: me", 22, 24, "ssage send exception: me".substring(0, 22), builder);
                        Logger2.logInfo(tag, builder.append(exception).toString());
                        // The exception message goes through the database-not-opened check before
                        // the caller is told.
                        CallMessageHelper.handleDbNotOpened(exception.getMessage());
                        SendCallback sendCallback2 = sendCallback;
                        // The caller hears of it as a failure with 1000, the SDK's code for a call that threw.
                        if (sendCallback2 != null) {
                            sendCallback2.onFailed(1000);
                        }
                    }

                    @Override // com.netease.nimlib.sdk.RequestCallback
                    public final void onSuccess(Object result) {
                        Void v = (Void) result;
                        IMMessage iMMessage2 = iMMessage;
                        SendCallback sendCallback2 = sendCallback;
                        if (sendCallback2 != null) {
                            sendCallback2.onSuccess(iMMessage2);
                        }
                        Logger2.logInfo(StringCodec.decode("ndNimMsgse"), StringCodec.decode("ssage send successme"));
                        // Success is reported with result 0 after the caller's onSuccess has run.
                        MessageSender.reportSendResult(iMMessage2, StringCodec.decode(""), 0);
                    }
                });
            }
        }
    }

    /**
     * Reports the send result with code i and message str under a type label; a null type or any
     * type other than text, image or audio returns without reporting.
     */
    public static final void reportSendResult(IMMessage iMMessage, String str, int i) {
        String str2;
        MsgTypeEnum msgType = iMMessage.getMsgType();
        // A null type gives -1, and types missing from the table read 0, so both fall through to
        // the early return.
        int i2 = msgType == null ? -1 : WhenMappings.$SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[msgType.ordinal()];
        if (i2 == 1) {
            str2 = "Te".concat("xt");
        } else if (i2 == 2) {
            str2 = "Im".concat("age");
        } else if (i2 != 3) {
            return;
        } else {
            str2 = "Au".concat("dio");
        }
        PerfReporter.reportImMessageSend(i, str2, str);
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum;

        static {
            // Indexed by ordinal and left at 0 for any type without a case; each NoSuchFieldError
            // catch keeps the table usable if that constant is missing from the SDK at runtime.
            int[] mapping = new int[MsgTypeEnum.values().length];
            try {
                mapping[MsgTypeEnum.text.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.image.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.audio.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum = mapping;
        }
    }
}
