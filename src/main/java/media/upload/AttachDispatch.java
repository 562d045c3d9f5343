/*
 * Suspend lambda that switches to the main dispatcher and runs AttachNotifier there, so upload
 * listeners receive the captured URL and attachment on the main thread. Label 0 starts the switch;
 * label 1 means withContext suspended and the coroutine was resumed. Both paths finish with Unit
 * once the notifier has completed.
 */
package media.upload;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.ContentAttach;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AttachDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String $url;
    public final ContentAttach $attach;

    public AttachDispatch(String str, ContentAttach contentAttach, Continuation<? super AttachDispatch> continuation) {
        super(2, (Continuation) continuation);
        this.$url = str;
        this.$attach = contentAttach;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the URL and attachment into a fresh instance that starts at label 0.
        return (Continuation<Unit>) (Continuation) new AttachDispatch(this.$url, this.$attach, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachDispatch) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Rethrows a failure from the notifier, such as a listener exception, to the
                // caller.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - (2 % 47), 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - (2 % 47)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // This is the platform main dispatcher loaded by kotlinx.coroutines.
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            AttachNotifier attachNotifier = new AttachNotifier(this.$url, this.$attach, null);
            // Setting the label first makes a resume after suspension take the label 1 branch.
            this.label = 1;
            if (BuildersKt.withContext(mainDispatcher, attachNotifier, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
