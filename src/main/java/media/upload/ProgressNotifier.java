package media.upload;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Reports the progress and the key to every registered upload listener. It has to run on
 * the main thread, and ProgressDispatch takes care of that.
 */
public final class ProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final int $index;

    public ProgressNotifier(int i, String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressNotifier(this.$index, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressNotifier) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // MediaUploader.listeners is iterated in place. A listener that adds or removes listeners
        // during the loop would make the iterator fail.
        Iterator<MediaUploader.UploadListener> it = MediaUploader.INSTANCE.getListeners().iterator();
        while (it.hasNext()) {
            it.next().onProgress(this.$index, this.$url);
        }
        return Unit.INSTANCE;
    }
}
