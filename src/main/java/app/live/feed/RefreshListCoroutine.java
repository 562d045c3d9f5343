/*
 * Loads a user list as a suspend state machine. It calls RecoApi.listLiveRoomFollowing with a
 * fresh timestamp from MonotonicClock, publishes the result on the main dispatcher through
 * ApplyListCoroutine, then stamps each user with that timestamp and saves the users one by one
 * through UserRepository. listStage records which suspension point to resume at, and savedValue
 * plus the other fields carry the locals across each suspension. A rejected response, and any
 * failure caught after the start, posts its message or an empty string to
 * LiveRoomViewModel.failureText.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.api3.RecoApi;
import app.util.time.MonotonicClock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import app.follow5.UserRepository;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A single slot reused by stage: the CoroutineScope after create, the view model while the
     * request is out, the RefreshInfo during the main-thread step, then the user iterator while
     * saving.
     */
    private Object savedValue;
    public int listStage;
    /**
     * Holds the callback only across the request suspension; it is cleared before the main-thread
     * step, which no longer needs it.
     */
    public Function1 onLoaded;
    public final Function1<RefreshInfo<UserInfo>, Unit> onListResult;
    public final LiveRoomViewModel roomViewModel;
    /**
     * The request timestamp, kept across suspensions so every saved user gets the same value that
     * was sent with the request.
     */
    public long timestamp;

    public RefreshListCoroutine(LiveRoomViewModel liveRoomViewModel, Function1<? super RefreshInfo<UserInfo>, Unit> function1, Continuation<? super RefreshListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.roomViewModel = liveRoomViewModel;
        this.onListResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RefreshListCoroutine refreshListCoroutine = new RefreshListCoroutine(this.roomViewModel, onListResult, (Continuation) continuation);
        // The scope passed in becomes savedValue, where stage 0 reads it.
        refreshListCoroutine.savedValue = obj;
        return (Continuation<Unit>) (Continuation) refreshListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // stage 1: list request sent, 2: result applied on the main dispatcher, 3: saving the users
        int stage = this.listStage;
        String fallback = "";
        Object outcome = null;
        done:
        {
            Throwable failure;
            failed:
            {
                long timestamp;
                Iterator iterator;
                saving:
                {
                    RefreshInfo info;
                    applied:
                    {
                        Function1 callback;
                        LiveRoomViewModel model;
                        // On resume, each branch reloads its locals from the fields and then jumps
                        // to the step after the matching suspension; stage 0 is the first entry.
                        if (stage != 0) {
                            if (stage != 1) {
                                if (stage != 2) {
                                    if (stage != 3) {
                                        // Reached only when listStage holds a value outside 0 to
                                        // 3.
                                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                                .concat(head);
                                        throw new IllegalStateException(message);
                                    }
                                    timestamp = this.timestamp;
                                    iterator = (Iterator) this.savedValue;
                                    try {
                                        // A failed save from the previous loop pass surfaces here
                                        // and goes to the failure path.
                                        ResultKt.throwOnFailure(obj);
                                        break saving;
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                }
                                timestamp = this.timestamp;
                                info = (RefreshInfo) this.savedValue;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    break applied;
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                            }
                            timestamp = this.timestamp;
                            callback = this.onLoaded;
                            model = (LiveRoomViewModel) this.savedValue;
                            try {
                                ResultKt.throwOnFailure(obj);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        } else {
                            // This sits outside the try because on first entry obj is
                            // Unit.INSTANCE from invoke, so the check passes.
                            ResultKt.throwOnFailure(obj);
                            CoroutineScope coroutineScope = (CoroutineScope) this.savedValue;
                            model = this.roomViewModel;
                            callback = this.onListResult;
                            try {
                                timestamp = MonotonicClock.INSTANCE.nextTimestamp();
                                RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                                // The fields and listStage must be set before the call, because if
                                // it returns COROUTINE_SUSPENDED, the resume re-enters this method
                                // and branches on listStage with only these fields left.
                                this.savedValue = model;
                                this.onLoaded = callback;
                                this.timestamp = timestamp;
                                this.listStage = 1;
                                obj = recoApi.listLiveRoomFollowing(timestamp, this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            ApiResponse apiResponse = (ApiResponse) obj;
                            // A rejected response posts its message, or an empty string, to
                            // failureText and ends without touching userList or loadState.
                            if (!apiResponse.isSuccess()) {
                                MutableLiveData<String> failureText = model.failureText;
                                String msg = apiResponse.getMsg();
                                failureText.postValue(msg == null ? "" : msg);
                                outcome = Unit.INSTANCE;
                                break done;
                            }
                            info = (RefreshInfo) apiResponse.getData();
                            // No data ends the run quietly: outcome stays null, so nothing is
                            // posted.
                            if (info == null) {
                                break done;
                            }
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                            ApplyListCoroutine applyListCoroutine = new ApplyListCoroutine(model, info, callback, null);
                            this.savedValue = info;
                            this.onLoaded = null;
                            this.timestamp = timestamp;
                            this.listStage = 2;
                            // ApplyListCoroutine calls LiveData.setValue, which must run on the
                            // main thread, so it runs through withContext on the main dispatcher;
                            // this coroutine then resumes at stage 2.
                            if (BuildersKt.withContext(mainDispatcher, applyListCoroutine, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    try {
                        List list = info.getList();
                        // A null list after the main-thread step leaves nothing to save;
                        // ApplyListCoroutine has already published the info.
                        if (list == null) {
                            break done;
                        }
                        iterator = ((Iterable) list).iterator();
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                try {
                    while (iterator.hasNext()) {
                        UserInfo userInfo = (UserInfo) iterator.next();
                        // Every user is stamped with the same request timestamp before it is
                        // saved.
                        userInfo.setReqId(timestamp);
                        UserRepository userRepository = UserRepository.INSTANCE;
                        // The iterator is saved so the loop goes on from the next user when
                        // saveUserInfo resumes; the saves run strictly one after another.
                        this.savedValue = iterator;
                        this.timestamp = timestamp;
                        this.listStage = 3;
                        if (userRepository.saveUserInfo(userInfo, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    outcome = Unit.INSTANCE;
                    break done;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // Each caught throwable becomes a Result.Failure, which is the only way error below
            // can be non-null.
            outcome = new Result.Failure(failure);
        }
        Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (error != null) {
            MutableLiveData<String> failureText = this.roomViewModel.failureText;
            String message = error.getMessage();
            // postValue is used rather than setValue because it can be called from any thread.
            failureText.postValue(message != null ? message : fallback);
        }
        // Returns Unit in every finished case; failures are reported through failureText rather
        // than thrown.
        return Unit.INSTANCE;
    }
}
