/*
 * Loads one page of rooms as a suspend state machine. It reads partyPage, requests that page from
 * RecoApi.listVoiceRoomPaging with a fresh request id from MonotonicClock, merges the result on
 * the main dispatcher through ApplyRefreshCoroutine, then stamps each user with the id and saves
 * the users one at a time through UserRepository. stage records which suspension point to resume
 * at, and savedValue, refresh, reqId and onRefresh carry the locals across suspensions. A rejected
 * response only shows a toast, while thrown failures post their message to errorText.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.api3.RecoApi;
import app.util.time.MonotonicClock;
import app.config13.ToastUtil;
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
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import app.follow5.UserRepository;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class RoomRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A slot reused by stage: the scope after create, then the view model, then the RefreshInfo,
     * and finally the user iterator.
     */
    private Object savedValue;
    /**
     * The caller's flag, fixed for this coroutine; it is copied into refresh at the start so it
     * survives the request suspension.
     */
    public final boolean forceRefresh;
    /**
     * Keeps the callback only while the page request is out; it is cleared before the main-thread
     * step.
     */
    public Function1 onRefresh;
    public final Function1<RefreshInfo<UserInfo>, Unit> onResult;
    public boolean refresh;
    /**
     * The request id shared by the page request and every saved user.
     */
    public long reqId;
    public int stage;
    public final LiveRoomViewModel viewModel;

    public RoomRefreshCoroutine(LiveRoomViewModel liveRoomViewModel, boolean z, Function1<? super RefreshInfo<UserInfo>, Unit> function1, Continuation<? super RoomRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = liveRoomViewModel;
        this.forceRefresh = z;
        this.onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        boolean z = this.forceRefresh;
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.onResult;
        RoomRefreshCoroutine roomRefreshCoroutine = new RoomRefreshCoroutine(this.viewModel, z, function1, (Continuation) continuation);
        // savedValue takes the scope, which stage 0 reads back.
        roomRefreshCoroutine.savedValue = obj;
        return (Continuation<Unit>) (Continuation) roomRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // stage 1: page request sent, 2: result applied on the main dispatcher, 3: saving the users
        int stage = this.stage;
        Object outcome;
        done:
        {
            Throwable failure;
            failed:
            {
                finished:
                {
                    long reqId;
                    Iterator iterator;
                    saving:
                    {
                        RefreshInfo info;
                        applied:
                        {
                            Function1 callback;
                            LiveRoomViewModel model;
                            boolean refresh;
                            // Each resume reloads its locals from the fields saved before the
                            // suspension, then jumps to the step after it.
                            if (stage != 0) {
                                if (stage != 1) {
                                    if (stage != 2) {
                                        // Thrown only for a stage value outside 0 to 3.
                                        if (stage != 3) {
                                            String head = "ll to 'resume' before 'invoke' with coroutineca"
                                                    .substring(0, 45);
                                            String message = "ll to 'resume' before 'invoke' with coroutineca"
                                                    .substring(45, 47).concat(head);
                                            throw new IllegalStateException(message);
                                        }
                                        reqId = this.reqId;
                                        iterator = (Iterator) this.savedValue;
                                        try {
                                            ResultKt.throwOnFailure(obj);
                                            break saving;
                                        } catch (Throwable th) {
                                            failure = th;
                                            break failed;
                                        }
                                    }
                                    reqId = this.reqId;
                                    info = (RefreshInfo) this.savedValue;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break applied;
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                }
                                reqId = this.reqId;
                                refresh = this.refresh;
                                callback = this.onRefresh;
                                model = (LiveRoomViewModel) this.savedValue;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                } catch (Throwable th) {
                                    failure = th;
                                    break failed;
                                }
                            } else {
                                // On first entry obj is Unit.INSTANCE from invoke, so this check
                                // passes.
                                ResultKt.throwOnFailure(obj);
                                CoroutineScope coroutineScope = (CoroutineScope) this.savedValue;
                                model = this.viewModel;
                                refresh = this.forceRefresh;
                                callback = this.onResult;
                                try {
                                    reqId = MonotonicClock.INSTANCE.nextTimestamp();
                                    RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                                    // partyPage is read when the coroutine runs, so it reflects
                                    // the last updateUser call before this point; for example,
                                    // updateUser(false) after page 1 makes this 2.
                                    int page = model.partyPage;
                                    // Everything the later steps need is stored before the
                                    // request, because when the request returns
                                    // COROUTINE_SUSPENDED the method returns and is later
                                    // re-entered with only these fields.
                                    this.savedValue = model;
                                    this.onRefresh = callback;
                                    this.refresh = refresh;
                                    this.reqId = reqId;
                                    this.stage = 1;
                                    obj = recoApi.listVoiceRoomPaging(page, reqId, this);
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
                                if (!apiResponse.isSuccess()) {
                                    // On a rejected response a toast appears only if the message
                                    // is non-empty, nothing is posted to LiveData and audienceList
                                    // stays unchanged; the run still ends with no error.
                                    if (apiResponse.getMsg() != null && apiResponse.getMsg().length() > 0) {
                                        Lazy toastHolder = ToastUtil.INSTANCE.getMainHandler();
                                        ToastUtil.showShort(apiResponse.getMsg());
                                    }
                                    break finished;
                                }
                                info = (RefreshInfo) apiResponse.getData();
                                // Missing data also ends the run with no change and no error.
                                if (info == null) {
                                    break finished;
                                }
                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                                // ApplyRefreshCoroutine receives the refresh flag, so it clears
                                // audienceList only for a first page; it runs on the main
                                // dispatcher because it calls LiveData.setValue.
                                ApplyRefreshCoroutine applyRefreshCoroutine = new ApplyRefreshCoroutine(null, callback, model, info, refresh);
                                this.savedValue = info;
                                // After the main-thread step only the info and the request id are
                                // needed, so the callback field is released.
                                this.onRefresh = null;
                                this.reqId = reqId;
                                this.stage = 2;
                                if (BuildersKt.withContext(mainDispatcher, applyRefreshCoroutine, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            List list = info.getList();
                            // A page with no list leaves nothing to save.
                            if (list == null) {
                                break finished;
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
                            // Each user carries the request id, so all saved records from one page
                            // share a value.
                            userInfo.setReqId(reqId);
                            UserRepository userRepository = UserRepository.INSTANCE;
                            // Saving the iterator lets the loop go on from the next user after
                            // saveUserInfo resumes; a failed save reaches the failure path on
                            // resume.
                            this.savedValue = iterator;
                            this.reqId = reqId;
                            this.stage = 3;
                            if (userRepository.saveUserInfo(userInfo, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                try {
                    // Every path through finished, including a rejected or empty response, ends
                    // here with Unit and no error posted.
                    outcome = Unit.INSTANCE;
                    break done;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // Only caught throwables reach here, wrapped so the check below can read the
            // exception.
            outcome = new Result.Failure(failure);
        }
        Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (error != null) {
            MutableLiveData<String> errorText = this.viewModel.errorText;
            String message = error.getMessage();
            // postValue can be called from any thread; a null message becomes an empty string.
            errorText.postValue(message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
