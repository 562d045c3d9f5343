/*
 * Starts transcoding a picked LocalMedia when a key is present, and otherwise reports failure by
 * emitting UploadState.ErrorState into the host's events flow. It works on state held by the host
 * CompressCallback: the chosen media is stored on the host before the host's manager is asked to
 * start transcoding. Only the error emit can suspend, and a resume at label 1 just returns.
 */
package app.call;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 有 key 时记下所选媒体并交给 manager 处理，否则发射错误状态。
 */
public final class MediaSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Passed to startTranscode; a null key is treated as a failed selection.
     */
    public final String key;
    public final CompressCallback host;
    public final LocalMedia media;

    public MediaSelectCoroutine(String str, CompressCallback compressCallback, LocalMedia localMedia,
                                Continuation<? super MediaSelectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.key = str;
        this.host = compressCallback;
        this.media = localMedia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CompressCallback host = this.host;
        LocalMedia media = this.media;
        return (Continuation<Unit>) (Continuation) new MediaSelectCoroutine(this.key, host, media,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MediaSelectCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Labels other than 0 and 1 are never set by this code, so resuming with one
                // throws IllegalStateException.
                String s = "ll to 'resume' before 'invoke' with coroutineca";
                String str = s.substring(0, 47 - 2 % 47);
                String s3 = s.substring(47 - 2 % 47, 47);
                throw new IllegalStateException(s3.concat(str));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            String str2 = this.key;
            CompressCallback compressCallback = this.host;
            if (str2 != null) {
                LocalMedia localMedia = this.media;
                // host.media is written before startTranscode so that the host already holds the
                // selection when transcoding begins.
                compressCallback.media = localMedia;
                // Transcoding receives the media's duration and size from LocalMedia along with
                // the key; this branch never suspends.
                compressCallback.manager.startTranscode(localMedia.getDuration(), localMedia.getSize(), str2);
            } else {
                MutableSharedFlow<UploadState> mutableSharedFlow = compressCallback.events;
                UploadState.ErrorState errorState = UploadState.ErrorState.INSTANCE;
                this.label = 1;
                // emit can suspend while the flow's buffer is full; resumption at label 1 then
                // finishes the coroutine.
                if (mutableSharedFlow.emit(errorState, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
