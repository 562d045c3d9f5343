/*
 * Coroutine body that takes no input besides its scope. On its first entry it builds a request for
 * two test keys and suspends on the RPC service's fetchAccount. On the second entry it reads the
 * returned Result2. label carries the resume point between the two entries. create and invoke
 * build a fresh instance for each launch, so label always starts at zero. A Success is logged and
 * stored. A Failure is only logged, and only when it is not a cancellation.
 */
package app.follow5;

import java.util.List;
import java.util.concurrent.CancellationException;

import api.appfeature.TestReq;
import api.appfeature.TestRsp;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logutil.LogHelper;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.joint.lus.RpcService;
import kotlin.ResultKt;
import kotlin.Unit;
import app.flags.StringAppender;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.files.SystemUtils;

/**
 * Coroutine that fetches two A/B test values through the RPC service and merges the result into
 * PermissionGates' cache, which logout clears.
 */
public final class AbTestPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before fetchAccount is called and 1 after it has been started. Any other
     * value makes invokeSuspend throw.
     */
    public int label;

    public AbTestPreloader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // The scope argument is ignored because nothing is captured, so only the arity 2 and the
        // new continuation are passed on.
        return (Continuation<Unit>) (Continuation) new AbTestPreloader(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance from create and starts it with Unit, so concurrent
        // launches never share a label.
        return ((AbTestPreloader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel compared with fetchAccount's return value to tell a real suspension from an
        // immediate result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A nonzero label means this is the resume after fetchAccount, and obj holds its result or
        // a wrapped failure.
        if (label != 0) {
            if (label != 1) {
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
            }
            // Rethrows a failed resume. Otherwise obj falls through as the Result2 handled below.
            ResultKt.throwOnFailure(obj);
        } else {
            // On the first entry obj is the Unit passed by invoke, unless the start was handed a
            // failure.
            ResultKt.throwOnFailure(obj);
            // Test keys are stored rotated and reassembled at runtime
            String[] testKeys = new String[2];
            String firstTail = "_anchor_incoming_smaller_reject_btnab".substring(0, 35);
            // substring(35, 37) takes the last two of the literal's 37 characters and puts them in
            // front of the first 35. The second key uses the same split at 27 of 29.
            testKeys[0] = "_anchor_incoming_smaller_reject_btnab".substring(35, 37).concat(firstTail);
            String secondTail = "_user_fake_incoming_galleryab".substring(0, 27);
            testKeys[1] = "_user_fake_incoming_galleryab".substring(27, 29).concat(secondTail);
            List listOf = SystemUtils.listOfArray(testKeys);
            TestReq testReq = new TestReq(listOf, okio.ByteString.EMPTY);
            RpcService value = PermissionGates.INSTANCE.getBaseServiceLazy().getValue();
            // label is set before the call so that, if fetchAccount suspends, the resumed
            // invocation enters the label-1 branch instead of sending the request again.
            this.label = 1;
            obj = value.fetchAccount(testReq, this);
            if (obj == suspended) {
                // Returning the sentinel gives control back to the dispatcher. This object is
                // resumed later with the RPC result.
                return suspended;
            }
        }
        // Both paths reach this point with obj as the RPC result. A Result2 that is neither
        // Success nor Failure changes nothing and simply completes.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            TestRsp testRsp = (TestRsp) ((Success) result2).value;
            String tagTail = "TestRepositoryAb".substring(0, 14);
            String tag = "TestRepositoryAb".substring(14, 16).concat(tagTail);
            StringBuilder sb = new StringBuilder();
            StringAppender.appendRotated("Test preload success Ab", 21, 23, "Test preload success Ab".substring(0, 21), sb);
            Logger2.d(tag, sb.append(testRsp.getResult()).toString());
            PermissionGates.INSTANCE.getCache().putAll(testRsp.getResult());
        }
        // A Failure caused by cancellation, for example when the launching scope is cancelled, is
        // not reported as a preload failure.
        if (result2 instanceof Failure && !(((Failure) result2).error instanceof CancellationException)) {
            String tagTail = "TestRepositoryAb".substring(0, 14);
            String tag = "TestRepositoryAb".substring(14, 16).concat(tagTail);
            LogHelper.logRotated("Test preload failureAb", 20, 22, "Test preload failureAb".substring(0, 20), tag);
        }
        return Unit.INSTANCE;
    }
}
