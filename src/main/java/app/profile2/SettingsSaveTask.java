/*
 * Coroutine body with one suspension point. Step 0 passes the captured values to
 * LiveListViewModel.access$loadPhotoWall, and step 1 resumes after that call suspended. The call's
 * return value is not kept, and the body always ends with Unit. create copies every captured value
 * into a new instance, so each launch starts again at step 0.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine wrapper that runs LiveListViewModel.loadPhotoWall once with the captured size
 * limits, output path and compress flag.
 */
public final class SettingsSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String outputPath;
    public final boolean compress;
    public final LiveListViewModel listener;
    /**
     * Resume point: 0 before the call, 1 once loadPhotoWall has suspended and is being resumed.
     */
    public int step;
    public final int maxWidth;
    public final int maxHeight;

    /**
     * Arguments arrive as listener, width, height, path, flag. create must pass them back in that
     * same order, or the width and height limits would swap.
     */
    public SettingsSaveTask(LiveListViewModel listener, int maxWidth, int maxH, String outputPath, boolean compress, Continuation<? super SettingsSaveTask> continuation) {
        super(2, (Continuation) continuation);
        this.outputPath = outputPath;
        this.compress = compress;
        this.listener = listener;
        this.maxWidth = maxWidth;
        this.maxHeight = maxH;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SettingsSaveTask(listener, maxWidth, maxHeight, outputPath, compress, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsSaveTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        // Any step other than 0 or 1 is never set here, so it throws IllegalStateException.
        if (step != 0) {
            if (step != 1) {
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // A failure from loadPhotoWall is rethrown here with no catch, so the coroutine ends
            // with that exception.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LiveListViewModel listener = this.listener;
            int maxWidth = this.maxWidth;
            int maxHeight = this.maxHeight;
            String outputPath = this.outputPath;
            boolean compress = this.compress;
            // step is set before the call, so that a suspended call resumes into the step 1
            // branch.
            this.step = 1;
            if (LiveListViewModel.access$loadPhotoWall(listener, maxWidth, maxHeight, outputPath, compress, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
