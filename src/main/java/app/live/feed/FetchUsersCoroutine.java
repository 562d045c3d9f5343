package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.api3.RecoApi;
import app.config13.ToastUtil;
import app.follow.UserRepository;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.util.time.MonotonicClock;

import h7T.GF_2;
import h7T.XM;
import h7T.u8;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Coroutine that fetches one page of game rooms, publishes it on the main dispatcher, then saves
 * each user; any error becomes the view model's error text.
 */
public final class FetchUsersCoroutine extends hVX.cn_2 implements h0J.lb_2 {
    private Object L$0;
    public boolean isRefreshing;
    public long requestId;
    public int state;
    public h0J.iN_2 callback;
    public final LiveRoomViewModel viewModel;
    public final boolean forceRefresh;
    public final h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm> onResult;

    public FetchUsersCoroutine(LiveRoomViewModel viewModel, boolean forceRefresh, h0J.iN_2<? super RefreshInfo<UserInfo>, hM9.jm> onResult, hSE.d1_2<? super FetchUsersCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
        this.onResult = (h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm>) (h0J.iN_2) onResult;
    }

    /**
     * Builds a fresh instance per launch and keeps the coroutine scope argument in L$0 for state 0
     * to read.
     */
    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation2) {
        boolean z = this.forceRefresh;
        h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm> function1 = this.onResult;
        FetchUsersCoroutine anonymousClassFetch = new FetchUsersCoroutine(viewModel, z, function1, (hSE.d1_2) continuation2);
        anonymousClassFetch.L$0 = obj;
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) anonymousClassFetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUsersCoroutine) (Object) create((u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any suspending call that returns this marker means the method must return now and resume
        // later with state set.
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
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
                        h0J.iN_2 function1;
                        // States 1 to 3 restore what was saved before suspending; L$0 holds a
                        // different type in each state, so the cast must match the state.
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        // Any other state means the coroutine was resumed without
                                        // a valid saved step.
                                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s));
                                    }
                                    ms = this.requestId;
                                    it = (Iterator) this.L$0;
                                    try {
                                        // Rethrows a failure carried in the resume value, so it is
                                        // caught as an error.
                                        hM9.eL_2.g(obj);
                                        break saving;
                                    } catch (Throwable th) {
                                        error = th;
                                        break failed;
                                    }
                                }
                                ms = this.requestId;
                                refreshInfo = (RefreshInfo) this.L$0;
                                try {
                                    hM9.eL_2.g(obj);
                                    break published;
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                            }
                            ms = this.requestId;
                            z = this.isRefreshing;
                            function1 = this.callback;
                            viewModel2 = (LiveRoomViewModel) this.L$0;
                            try {
                                hM9.eL_2.g(obj);
                                response = obj;
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        } else {
                            hM9.eL_2.g(obj);
                            u8 scope = (u8) this.L$0;
                            viewModel2 = this.viewModel;
                            z = this.forceRefresh;
                            function1 = this.onResult;
                            try {
                                MonotonicClock monotonicClock = MonotonicClock.INSTANCE;
                                // One timestamp serves as the request id and is stamped on every
                                // user saved from this page.
                                ms = monotonicClock.nextTimestamp();
                                RecoApi recoApi = (RecoApi) ApiServiceFactory.create(RecoApi.class, true, true);
                                int i2 = viewModel2.listPage;
                                // Locals are saved into fields before the call because they are
                                // lost when the method returns on suspension.
                                this.L$0 = viewModel2;
                                this.callback = function1;
                                this.isRefreshing = z;
                                this.requestId = ms;
                                this.state = 1;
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
                            // A failed response shows its message only when it is non-empty and
                            // ends without setting the error text.
                            if (!apiResponse.isSuccess()) {
                                if (apiResponse.getMsg().length() > 0) {
                                    hM9.jc toastHolder = ToastUtil.instance;
                                    ToastUtil.showShort(apiResponse.getMsg());
                                }
                                result = hM9.jm.g;
                                break finished;
                            }
                            refreshInfo = (RefreshInfo) apiResponse.getData();
                            // Missing data ends quietly with result still null, so no error is
                            // shown.
                            if (refreshInfo == null) {
                                break finished;
                            }
                            h6f.b2 defaultDispatcher = GF_2.g;
                            XM mainDispatcher = h9c.jm.g;
                            // Publishing runs on the main dispatcher because it updates LiveData
                            // with dG and calls the UI callback.
                            Publish publish = new Publish(null, function1, viewModel2, refreshInfo, z);
                            this.L$0 = refreshInfo;
                            // The callback is no longer needed after publishing, so the reference
                            // is dropped before suspending.
                            this.callback = null;
                            this.requestId = ms;
                            this.state = 2;
                            if (h7T.eq.bo(mainDispatcher, publish, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    try {
                        List list = refreshInfo.getList();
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
                        // Every user gets the same request id as the page they came in.
                        user.setReqId(ms);
                        UserRepository userRepository = UserRepository.instance;
                        // The iterator is saved so the loop continues with the next user after
                        // each save resumes.
                        this.L$0 = it;
                        this.requestId = ms;
                        this.state = 3;
                        if (userRepository.saveUserInfo(user, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    result = hM9.jm.g;
                    break finished;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // Every failure on the way is wrapped here, so the check below sees it as an error
            // result.
            result = new hM9.iN_2.av(error);
        }
        Throwable errCode = hM9.iN_2.g(result);
        if (errCode != null) {
            MutableLiveData<String> bannerLoadError = this.viewModel.errorText;
            String message = errCode.getMessage();
            // A null exception message becomes an empty string, so observers always get a non-null
            // value.
            bannerLoadError.postValue(message == null ? "" : message);
        }
        return hM9.jm.g;
    }
}
