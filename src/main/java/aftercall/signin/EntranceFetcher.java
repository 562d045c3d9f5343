/*
 * Loads the permanent entrance configuration through RemoteApi.fetchList, then passes the first
 * item to EntranceDisplayCoroutine. The suspend body first narrows the returned list result to a
 * single item, keeping the timestamp and headers. On success it logs the item and launches the
 * display step on the main thread. On failure it logs the error unless the failure is a
 * cancellation. Like the other suspend bodies here, state 0 is the first entry and state 1 is the
 * resume after the network call.
 */
package aftercall.signin;

import app.activity.Item;
import app.activity.ListRequest;
import app.config13.Logger2;
import app.joint.ltz.RalraTiaHolderD;
import app.joint.ltz.RemoteApi;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import unnamed.ConfigHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import dispatch.UiLauncher;

import message.ListJoiner;

import strings.TextSplicer;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

/** Fetches the permanent entrance config and hands it to the display coroutine. */
public final class EntranceFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInEnterController owner;
    public int state;

    public EntranceFetcher(SignInEnterController owner, Continuation<? super EntranceFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EntranceFetcher(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EntranceFetcher) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            RemoteApi remoteApi = RalraTiaHolderD.appLazy.getValue();
            ListRequest listRequest = ListRequest.ACTIVITY_REDIRECT_SCENE_IM;
            // The state is set before fetchList so that a resume continues at the result handling
            // instead of fetching again.
            this.state = 1;
            obj = remoteApi.fetchList(listRequest, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            Success success = (Success) result2;
            // Keeps only the first list entry. An empty list yields a Success with a null value,
            // which the display step then ignores.
            result2 = new Success((Item) ListJoiner.firstOrNull((List) success.value), success.timestamp, success.headers);
        } else if (!(result2 instanceof Failure)) {
            // Result2 is handled as having only Success and Failure. Any other subtype ends the
            // coroutine with this exception.
            throw new NoWhenBranchMatchedException();
        } else {
            Throwable th = ((Failure) result2).error;
            // The failure is re-wrapped with the same error, so the code below sees one uniform
            // Failure.
            result2 = new Failure(th);
        }
        if (result2 instanceof Success) {
            Item item = (Item) ((Success) result2).value;
            String str = "PermanentEntranceControllerIM".substring(27, 29) + "PermanentEntranceControllerIM".substring(0, 27);
            StringBuilder sb = new StringBuilder();
            TextSplicer.append("dateEntrance success up", 21, 23, "dateEntrance success up".substring(0, 21), sb);
            Logger2.logInfo(str, sb.append(item).toString());
            // This launches in a new main-thread scope with its own job, so cancelling this fetch
            // does not cancel the display step.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EntranceDisplayCoroutine(item, this.owner, null));
        }
        if (result2 instanceof Failure) {
            Throwable th2 = ((Failure) result2).error;
            // Cancellation is expected when the scope is torn down, so only other errors are
            // logged.
            if (!(th2 instanceof CancellationException)) {
                String str = "PermanentEntranceControllerIM".substring(27, 29) + "PermanentEntranceControllerIM".substring(0, 27);
                StringBuilder sb = new StringBuilder();
                TextSplicer.append("dateEntrance error up", 19, 21, "dateEntrance error up".substring(0, 19), sb);
                ConfigHelper.logError(th2, sb, str);
            }
        }
        return Unit.INSTANCE;
    }
}
