/*
 * Fetches one page of game rooms, publishes it on the main thread and then saves each listed user.
 * invokeSuspend is a state machine: state 0 takes a timestamp from MonotonicClock and calls
 * listGameRoomPaging with the view model's listPage, state 1 resumes with the response, state 2
 * resumes after Publish has run on the main dispatcher, and state 3 resumes after each
 * saveUserInfo. L$0, callback, isRefreshing and requestId carry what each state needs across a
 * suspension. Any throwable ends up as a message on errorText, while an unsuccessful response only
 * shows a toast.
 */
package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.api3.RecoApi;
import app.config13.ToastUtil;
import app.follow5.UserRepository;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.util.time.MonotonicClock;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FetchUsersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a different value depending on state: the launching scope at first, then the view
     * model, the page and finally the user iterator. The casts made on resume depend on this
     * order.
     */
    private Object L$0;
    public boolean isRefreshing;
    /**
     * A single timestamp per run, sent with the request and stamped on every returned user.
     */
    public long requestId;
    /**
     * Resume point: 0 is a fresh start, 1 waits for the API, 2 waits for Publish and 3 waits for a
     * user save. Any other value throws IllegalStateException.
     */
    public int state;
    /**
     * Carries onResult across the API suspension and is set to null once it has been handed to
     * Publish.
     */
    public Function1 callback;
    public final LiveRoomViewModel viewModel;
    public final boolean forceRefresh;
    public final Function1<RefreshInfo<UserInfo>, Unit> onResult;

    public FetchUsersCoroutine(LiveRoomViewModel viewModel, boolean forceRefresh, Function1<? super RefreshInfo<UserInfo>, Unit> onResult, Continuation<? super FetchUsersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
        this.onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) onResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        boolean z = this.forceRefresh;
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.onResult;
        FetchUsersCoroutine anonymousClassFetch = new FetchUsersCoroutine(viewModel, z, function1, (Continuation) continuation2);
        // Unlike the sibling lambdas, create keeps the scope in L$0, and state 0 reads it back as
        // a CoroutineScope.
        anonymousClassFetch.L$0 = obj;
        return (Continuation<Unit>) (Continuation) anonymousClassFetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUsersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Object result = null;
        // Each label resumes the work at the step saved in state
        finished: {
            Throwable error;
            failed: {
                long ms;
                Iterator it;
                saving: {
                    RefreshInfo refreshInfo;
                    published: {
                        boolean z;
                        LiveRoomViewModel viewModel2;
                        Object response;
                        Function1 function1;
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        // Reached only when state is outside 0 to 3. The message
                                        // is assembled by moving the last two characters of the
                                        // literal to its front.
                                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s));
                                    }
                                    // State 3: restores the timestamp and the iterator, then
                                    // rejoins the save loop at the next element.
                                    ms = this.requestId;
                                    it = (Iterator) this.L$0;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break saving;
                                    } catch (Throwable th) {
                                        error = th;
                                        break failed;
                                    }
                                }
                                // State 2: Publish has finished, so processing continues with the
                                // page's user list.
                                ms = this.requestId;
                                refreshInfo = (RefreshInfo) this.L$0;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    break published;
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                            }
                            // State 1 restores the locals saved before the API call. obj is either
                            // the response or a failure, which throwOnFailure rethrows into the
                            // failed path.
                            ms = this.requestId;
                            z = this.isRefreshing;
                            function1 = this.callback;
                            viewModel2 = (LiveRoomViewModel) this.L$0;
                            try {
                                ResultKt.throwOnFailure(obj);
                                response = obj;
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        } else {
                            // State 0 runs on the first resume. If a failure is passed in,
                            // throwOnFailure rethrows it instead of starting the request.
                            ResultKt.throwOnFailure(obj);
                            CoroutineScope scope = (CoroutineScope) this.L$0;
                            viewModel2 = this.viewModel;
                            z = this.forceRefresh;
                            function1 = this.onResult;
                            try {
                                MonotonicClock monotonicClock = MonotonicClock.INSTANCE;
                                ms = monotonicClock.nextTimestamp();
                                RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                                int i2 = viewModel2.listPage;
                                // Everything needed after the call is stored in fields before it,
                                // because a suspension returns from this method and its locals are
                                // lost. State 1 reads them back.
                                this.L$0 = viewModel2;
                                this.callback = function1;
                                this.isRefreshing = z;
                                this.requestId = ms;
                                this.state = 1;
                                // If the response is already available, execution falls through to
                                // the handling below without a resume.
                                response = recoApi.listGameRoomPaging(i2, ms, this);
                                if (response == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        }
                        try {
                            ApiResponse apiResponse = (ApiResponse) response;
                            if (!apiResponse.isSuccess()) {
                                // A failed response with a null or empty message is dropped
                                // without a toast. In both cases the run ends with Unit and
                                // nothing is posted to errorText.
                                if (apiResponse.getMsg() != null && apiResponse.getMsg().length() > 0) {
                                    Lazy toastHolder = ToastUtil.INSTANCE.getMainHandler();
                                    ToastUtil.showShort(apiResponse.getMsg());
                                }
                                result = Unit.INSTANCE;
                                break finished;
                            }
                            refreshInfo = (RefreshInfo) apiResponse.getData();
                            // A successful response without data also ends the run. It leaves
                            // result null, which is not a Result.Failure, so no error is posted.
                            if (refreshInfo == null) {
                                break finished;
                            }
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                            // Publish updates listResult with setValue, so it is run through
                            // withContext on the main dispatcher.
                            Publish publish = new Publish(null, function1, viewModel2, refreshInfo, z);
                            // Only the page and the timestamp are needed after Publish, so
                            // callback is released here.
                            this.L$0 = refreshInfo;
                            this.callback = null;
                            this.requestId = ms;
                            this.state = 2;
                            if (BuildersKt.withContext(mainDispatcher, publish, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    try {
                        List list = refreshInfo.getList();
                        // With no list there is nothing to save, and the run ends quietly.
                        if (list == null) {
                            break finished;
                        }
                        it = ((Iterable) list).iterator();
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    while (it.hasNext()) {
                        UserInfo user = (UserInfo) it.next();
                        // Each user is stamped with this run's timestamp before it is saved.
                        user.setReqId(ms);
                        UserRepository userRepository = UserRepository.instance;
                        // Saves run one at a time. The iterator stays in L$0 so that state 3
                        // continues with the next user after a suspension instead of starting
                        // over.
                        this.L$0 = it;
                        this.requestId = ms;
                        this.state = 3;
                        if (userRepository.saveUserInfo(user, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    result = Unit.INSTANCE;
                    break finished;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Wraps the caught throwable so the shared tail can find it. Every break out of
            // finished skips this line.
            result = new Result.Failure(error);
        }
        // Only the failed path produces a Result.Failure. Success, unsuccessful responses and
        // missing data all go straight to returning Unit.
        Throwable errCode = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (errCode != null) {
            MutableLiveData<String> bannerLoadError = this.viewModel.errorText;
            String message = errCode.getMessage();
            // postValue works from any thread, so the error is delivered whichever dispatcher this
            // run resumed on. A throwable without a message posts an empty string.
            bannerLoadError.postValue(message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
