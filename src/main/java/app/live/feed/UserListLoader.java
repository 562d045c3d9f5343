/*
 * Coroutine body that loads one page of the live feed from RecoApi, reports the outcome to a
 * callback on the main dispatcher, and stores each returned user through UserRepository. It is a
 * state machine: label records which suspending call is pending, while stash and savedState keep
 * the values needed after resumption. On a successful response with data, SuccessNotifier runs
 * first and users are then saved one by one; an unsuccessful response runs FailureNotifier; any
 * exception along the way is wrapped in Result.Failure and ends with ErrorNotifier.
 */
package app.live.feed;

import app.api3.RecoApi;
import kotlin.coroutines.Continuation;
import app.follow5.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.network9.ApiResponse;
import kotlinx.coroutines.CoroutineDispatcher;
import app.net9.ApiServiceFactory;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope after create, then the callback during the API call, then the
     * RefreshInfo, the failure or null across later suspensions.
     */
    private Object stash;
    /**
     * 0 start, 1 awaiting listLiveFeed, 2 awaiting the success callback, 3 awaiting saveUserInfo,
     * 4 awaiting the failure callback, 5 awaiting the error callback.
     */
    public int label;
    /**
     * Holds the RefreshInfo while state 2 is pending and the list iterator while state 3 is
     * pending.
     */
    public Object savedState;
    public final int page;
    public final String roomId;
    public final String sessionKey;
    public final Function2<Boolean, RefreshInfo<UserInfo>, Unit> callback;

    public UserListLoader(int page, String roomId, String sessionKey, Function2<? super Boolean, ? super RefreshInfo<UserInfo>, Unit> callbackParam, Continuation<? super UserListLoader> completion) {
        super(2, (Continuation) completion);
        this.page = page;
        this.roomId = roomId;
        this.sessionKey = sessionKey;
        this.callback = (Function2<Boolean, RefreshInfo<UserInfo>, Unit>) (Function2) callbackParam;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        UserListLoader copy = new UserListLoader(this.page, this.roomId, this.sessionKey, this.callback, (Continuation) completion);
        // The scope passed to create is kept in stash for the first run of invokeSuspend.
        copy.stash = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserListLoader)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object out;
        // The labelled blocks are exit points: each resume branch jumps to the end of a block,
        // where the step it was waiting on continues, and every caught exception jumps to failed.
        done:
        {
            Throwable failure;
            failed:
            {
                Iterator iterator;
                iterate:
                {
                    RefreshInfo data;
                    notified:
                    {
                        resumed:
                        {
                            Function2 localCallback;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state != 5) {
                                                    // Any label outside 0 to 5 is rejected; 2 % 47 is 2,
                                                    // so i1 is 45 and the message moves the literal's
                                                    // last two characters to the front.
                                                    int i1 = 47 - 2 % 47;
                                                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i1);
                                                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i1, 47).concat(s);
                                                    throw new IllegalStateException(s1);
                                                }
                                                // State 5: the error callback has already run, so
                                                // nothing is left to do.
                                                ResultKt.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            }
                                            // State 4: after the failure callback, jump to the
                                            // exit where its result becomes out.
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break resumed;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // State 3: restore the iterator and the RefreshInfo and
                                        // continue the save loop with the next user.
                                        iterator = (Iterator) this.savedState;
                                        out = (RefreshInfo) this.stash;
                                        try {
                                            ResultKt.throwOnFailure(result);
                                            break iterate;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // State 2: the success callback has run; restore data and move
                                    // on to saving its users.
                                    data = (RefreshInfo) this.savedState;
                                    out = (RefreshInfo) this.stash;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break notified;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // State 1: the callback was stashed before the API call and result
                                // now holds the response, so execution falls through to the
                                // response handling below.
                                localCallback = (Function2) this.stash;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                CoroutineScope coroutineScope = (CoroutineScope) this.stash;
                                int page = this.page;
                                String roomId = this.roomId;
                                String sessionKey = this.sessionKey;
                                localCallback = this.callback;
                                try {
                                    RecoApi api = ApiServiceFactory.create2(RecoApi.class, true, true);
                                    // Locals are lost if listLiveFeed suspends, so the callback is
                                    // stashed here and read back in state 1.
                                    this.stash = localCallback;
                                    this.label = 1;
                                    result = api.listLiveFeed(page, roomId, sessionKey, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                // Reached directly from state 0 or after resuming in state 1; a
                                // null or mistyped response throws here and lands in failed like
                                // any other exception.
                                ApiResponse response = (ApiResponse) result;
                                if (response.isSuccess()) {
                                    data = (RefreshInfo) response.getData();
                                    if (data != null) {
                                        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                                        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                                        SuccessNotifier successNotifier = new SuccessNotifier(localCallback, data, null);
                                        // stash and savedState both get data so state 2 can
                                        // restore it; the callback therefore runs before any user
                                        // is saved.
                                        this.stash = data;
                                        this.savedState = data;
                                        this.label = 2;
                                        // Built with no completion; withContext invokes it, which
                                        // makes a bound copy through create.
                                        if (BuildersKt.withContext(mainDispatcher, successNotifier, this) == suspended) {
                                            return suspended;
                                        }
                                        out = data;
                                        break notified;
                                    }
                                    // Success with null data: out is null, which is not a failure,
                                    // so the loader ends without calling the callback at all.
                                    out = null;
                                    break done;
                                }
                                // Unsuccessful response: report false on the main dispatcher;
                                // stash is cleared because nothing else is needed once state 4
                                // resumes.
                                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                                FailureNotifier failureNotifier = new FailureNotifier(localCallback, null);
                                this.stash = null;
                                this.label = 4;
                                // Its return value, Unit or null, becomes out at the resumed exit.
                                result = BuildersKt.withContext(mainDispatcher, failureNotifier, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            out = result;
                            break done;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // A null list ends the run with out still holding data; an empty list
                        // skips the loop the same way.
                        List list = data.getList();
                        if (list == null) {
                            break done;
                        }
                        iterator = ((Iterable) list).iterator();
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // Users are saved one at a time, each awaited before the next, and out and the
                    // iterator are stashed before every call so state 3 can resume the loop.
                    while (iterator.hasNext()) {
                        UserInfo next = (UserInfo) iterator.next();
                        UserRepository userRepository = UserRepository.instance;
                        this.stash = out;
                        this.savedState = iterator;
                        this.label = 3;
                        if (userRepository.saveUserInfo(next, this) == suspended) {
                            return suspended;
                        }
                    }
                    break done;
                } catch (Throwable e) {
                    // Any exception from the save loop, including one rethrown when resuming in
                    // state 3, becomes a failure.
                    failure = e;
                }
            }
            // Every failed jump arrives here, so exceptions from the steps above do not leave the
            // body; they are turned into a Result.Failure for the check below.
            out = new Result.Failure(failure);
        }
        // Only a Result.Failure triggers the error callback; the other paths leave a RefreshInfo,
        // Unit or null in out. Because the notifiers run inside the try blocks, an exception
        // thrown by the callback in SuccessNotifier also ends here, so the callback can then
        // receive false after it received true.
        if ((out instanceof Result.Failure ? ((Result.Failure) out).exception : null) != null) {
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            Function2<Boolean, RefreshInfo<UserInfo>, Unit> errorCallback = this.callback;
            ErrorNotifier errorNotifier = new ErrorNotifier(errorCallback, null);
            // stash keeps the failure; state 5 only needs to finish with Unit.
            this.stash = out;
            this.savedState = null;
            this.label = 5;
            if (BuildersKt.withContext(mainDispatcher, errorNotifier, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
