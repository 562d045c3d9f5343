/*
 * Calls onSuccess with the captured URL and attachment on every listener in MediaUploader's list,
 * in iteration order. It runs on whatever dispatcher invokes it; AttachDispatch uses main. It
 * never suspends, so it needs no label and finishes in one step.
 */
package media.upload;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.ContentAttach;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AttachNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final ContentAttach $attach;

    public AttachNotifier(String str, ContentAttach contentAttach, Continuation<? super AttachNotifier> continuation) {
        super(2, (Continuation) continuation);
        this.$url = str;
        this.$attach = contentAttach;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AttachNotifier(this.$url, this.$attach, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachNotifier) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The live listener list is iterated. An exception from one listener stops the loop, skips
        // the remaining listeners and propagates to AttachDispatch.
        Iterator<MediaUploader.UploadListener> it = MediaUploader.INSTANCE.getListeners().iterator();
        while (it.hasNext()) {
            it.next().onSuccess(this.$url, this.$attach);
        }
        return Unit.INSTANCE;
    }
}
