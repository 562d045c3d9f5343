/*
 * Loads recommended videos page by page into its observable as RefreshInfo values, and reports
 * failures through error. refresh uses the loading flag so that only one load runs at a time; a
 * second call during a load returns and does nothing. A reload resets pageNumber to 1. A local
 * coroutine then runs on the IO dispatcher and requests pageNumber. On success it advances the
 * page and posts the data; on failure it posts a message. At the end of its body it clears loading
 * so that the next refresh can start.
 */
package app.profile2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api3.RecoApi;
import app.base3.ObservableViewModel;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserStatusRepo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import kotlinx.coroutines.CoroutineStart;

public final class RecoVideoRefreshViewModel extends ObservableViewModel<RefreshInfo<RecoVideoEntity>> {
    /**
     * The next page to request, starting at 1; it advances only after a successful response.
     */
    public int pageNumber = 1;
    /**
     * Set by compareAndSet in refresh and cleared at the end of the job body.
     */
    public final AtomicBoolean loading = new AtomicBoolean();
    /**
     * Receives a server message for a failed response, or a string resource for an exception; it
     * may receive null if the server message is null.
     */
    public final androidx.lifecycle.MutableLiveData<String> error = new androidx.lifecycle.MutableLiveData<>();
    public final UserStatusRepo delegate = new UserStatusRepo();
    public final LinkedHashSet seenIds = new LinkedHashSet<>();
    public final int pageLimit = 28 == (new int[]{4})[0] ? 10000 : 4;

    /**
     * z set to true restarts from page 1; z is also passed unchanged into the posted RefreshInfo.
     */
    public final void refresh(boolean z) {
        // compareAndSet lets exactly one caller move loading from false to true; the others return
        // without queuing another request.
        if (!this.loading.compareAndSet(false, true)) {
            return;
        }
        if (z) {
            // The reset happens only after the guard, so a refresh(true) that arrives during a
            // load is dropped and does not reset the page.
            this.pageNumber = 1;
        }
        // A local class that captures z and the enclosing view model, so each refresh call builds
        // its own job.
        final class RefreshRecoVideosJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public RefreshRecoVideosJob(Continuation<? super RefreshRecoVideosJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RefreshRecoVideosJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((RefreshRecoVideosJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                RecoVideoRefreshViewModel recoVideoRefreshViewModel = RecoVideoRefreshViewModel.this;
                done: {
                    Throwable failure;
                    failed: {
                        Object result;
                        if (i != 0) {
                            if (i != 1) {
                                // Any label other than 0 or 1 is an invalid resume; the message
                                // moves characters 45–47 to the front.
                                String messageEnd = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(messageEnd);
                                throw new IllegalStateException(message);
                            }
                            try {
                                // On resume, a failed getRecoVideos call is rethrown here and
                                // caught into the failed block.
                                ResultKt.throwOnFailure(obj);
                                result = obj;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            try {
                                RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                                int pageNumber = recoVideoRefreshViewModel.pageNumber;
                                // Set before the call so that a resume takes the label-1 branch
                                // with the response in obj.
                                this.label = 1;
                                result = recoApi.getRecoVideos(pageNumber, this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            ApiResponse apiResponse = (ApiResponse) result;
                            String str2 = Logger2.logTag;
                            // The log tag and message are built by moving their last two
                            // characters to the front.
                            String tagEnd = "pularViewModelPo".substring(0, 14);
                            String tag = "pularViewModelPo".substring(14, 16).concat(tagEnd);
                            String messageEnd = "adVideoData result=lo".substring(0, 19);
                            Logger2.logDebug(tag, "adVideoData result=lo".substring(19, 21).concat(messageEnd) + apiResponse);
                            if (apiResponse.isSuccess()) {
                                // Advanced before posting. For example, a success on page 1 leaves
                                // pageNumber at 2 for the next refresh(false).
                                recoVideoRefreshViewModel.pageNumber++;
                                androidx.lifecycle.MutableLiveData<RefreshInfo<RecoVideoEntity>> observable = recoVideoRefreshViewModel.observable;
                                List data = (List) apiResponse.getData();
                                observable.postValue(new RefreshInfo<>(data, true, z, true, null));
                                break done;
                            }
                            // Status 4135 is not reported to the user.
                            if (apiResponse.getStatus() != 4135) {
                                // A failed response leaves pageNumber unchanged, so the next
                                // refresh requests the same page again.
                                recoVideoRefreshViewModel.error.postValue(apiResponse.getMsg());
                            }
                            break done;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // The exception path shows the user a string resource and sends only the
                    // exception message to the info log.
                    failure.printStackTrace();
                    String str = Logger2.logTag;
                    String tagEnd = "pularViewModelPo".substring(0, 14);
                    Logger2.logInfo("pularViewModelPo".substring(14, 16).concat(tagEnd), failure.getMessage());
                    recoVideoRefreshViewModel.error.postValue(ResourceUtils.getString3(jalsazo.camvideo.live.R.string.rsf));
                }
                // Reached after a success, a failed response, or a caught exception, so any of
                // these lets the next refresh proceed.
                recoVideoRefreshViewModel.loading.set(false);
                return Unit.INSTANCE;
            }
        }
        // Runs on viewModelScope, so it is cancelled when the view model is cleared, and on the IO
        // dispatcher; the null continuation marks a fresh job.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshRecoVideosJob(null));
    }
}
