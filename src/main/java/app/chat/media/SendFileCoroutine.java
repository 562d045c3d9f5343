/*
 * Sends a file as an image message through the MediaPicker's container, or shows a long toast when
 * the file is null. The whole job runs in a single invokeSuspend call with no suspension point.
 * Before sending, the message's remote extension map, or a new HashMap when it has none, goes to
 * the picker's result callback so it can add entries. The map is then set back on the message.
 */
package app.chat.media;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import app.config13.ToastUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class SendFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final MediaPicker owner;

    public SendFileCoroutine(File file, MediaPicker picker, Continuation<? super SendFileCoroutine> completion) {
        super(2, (Continuation) completion);
        this.file = file;
        this.owner = picker;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not kept; each launch gets a new instance carrying the same file
        // and picker.
        return (Continuation) (new SendFileCoroutine(this.file, this.owner, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendFileCoroutine) (SuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        File file = this.file;
        if (file != null) {
            MediaPicker picker = this.owner;
            Container container = picker.getContainer();
            // The file's own name is passed as the display name, together with the account and
            // session type taken from the container.
            IMMessage message = MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.getName());
            Map remoteExtension = message.getRemoteExtension();
            if (remoteExtension == null) {
                remoteExtension = (Map) (new HashMap());
            }

            // The callback fills the map before setRemoteExtension, so any entries it adds travel
            // with the message.
            picker.getResultCallback().invoke(remoteExtension);
            message.setRemoteExtension(remoteExtension);
            container.proxy.sendMessage(message, false);
        } else {
            Lazy toastHolder = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showLongRes(R.string.rxf);
        }

        return Unit.INSTANCE;
    }
}
