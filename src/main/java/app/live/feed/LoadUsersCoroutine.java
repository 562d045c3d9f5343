/*
 * Loads one page of tagged video rooms for the live feed, hands it to Apply on the main dispatcher
 * and saves every returned user. The first step advances the view model's retryCount, or resets it
 * to 1 on a refresh, and collects filter fields from the current user profile, with defaults for
 * absent values. It then takes a timestamp and calls listTagVideoRoomPaging. step records where to
 * resume: 1 after the API call, 2 after Apply and 3 after each saveUserInfo, with pending and
 * requestId carrying values across suspensions. An unsuccessful response posts its message to
 * infoMessage, and exceptions are logged and reported there too.
 */
package app.live.feed;

import app.config13.Logger2;

import app.api3.RecoApi;
import app.draw.AppUtils;
import app.follow5.UserRepository;
import app.format.SliceAppender;
import app.network9.ApiResponse;
import app.log.ComboLogger;
import app.log.ErrorLogger;
import app.net9.ApiServiceFactory;
import app.text.StringCodec;
import app.user3.UserManager;
import app.util.time.MonotonicClock;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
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

public final class LoadUsersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the response while Apply runs and the user iterator during the save loop, depending on
     * step.
     */
    public Object pending;
    /**
     * Resume point from 0 to 3. Any other value throws IllegalStateException.
     */
    public int step;
    /**
     * The request's timestamp, kept in a field so that it survives suspensions and can be stamped
     * on each saved user.
     */
    public long requestId;
    public final boolean refresh;
    public final LiveRoomViewModel viewModel;
    /**
     * userToken and filterType are passed unchanged as the last two string arguments of
     * listTagVideoRoomPaging, just before the timestamp.
     */
    public final String userToken;
    public final String filterType;
    public final Function1<RefreshInfo<UserInfo>, Unit> onResult;

    public LoadUsersCoroutine(boolean refresh, LiveRoomViewModel viewModel, String userToken, String filterType, Function1<? super RefreshInfo<UserInfo>, Unit> onResult, Continuation<? super LoadUsersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.refresh = refresh;
        this.viewModel = viewModel;
        this.userToken = userToken;
        this.filterType = filterType;
        this.onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) onResult;
    }

    /**
     * The scope argument is discarded, because this body never reads its scope.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new LoadUsersCoroutine(refresh, viewModel, userToken, filterType, onResult, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUsersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.step;
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // Each label resumes the work at the step saved in step
        finished: {
            Exception error;
            failed: {
                long j;
                Iterator it;
                saving: {
                    ApiResponse apiResponse2;
                    published: {
                        Object response;
                        if (i2 != 0) {
                            if (i2 != 1) {
                                if (i2 != 2) {
                                    // Only values outside 0 to 3 reach the throw. Its message is
                                    // assembled by moving the literal's last two characters to the
                                    // front.
                                    if (i2 != 3) {
                                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s));
                                    }
                                    // Step 3: a user save has finished, so the loop continues with
                                    // the restored iterator.
                                    j = this.requestId;
                                    it = (Iterator) this.pending;
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break saving;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Step 2: Apply has run, so the saving phase begins with the
                                // restored response.
                                j = this.requestId;
                                apiResponse2 = (ApiResponse) this.pending;
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    break published;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Step 1: the API has returned. obj is the response, or a failure that
                            // is rethrown into the failed path.
                            j = this.requestId;
                            try {
                                ResultKt.throwOnFailure(obj);
                                response = obj;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // retryCount is sent as the first argument of listTagVideoRoomPaging.
                            // A refresh starts again at 1, and any other load moves one further.
                            // For example, from 2 a plain load sends 3, while a refresh sends 1.
                            if (this.refresh) {
                                liveRoomViewModel.retryCount = 1;
                            } else {
                                liveRoomViewModel.retryCount++;
                            }
                            String str = Logger2.logTag;
                            String str2 = liveRoomViewModel.logTag;
                            // Logs the new retryCount under the view model's tag.
                            ComboLogger.appendAndLog(new StringBuilder().append(StringCodec.decode("geSize=pa")), liveRoomViewModel.retryCount, str2);
                            UserManager.instance.getClass();
                            // Profile fields become request arguments. If there is no current
                            // user, or a field is null, each one falls back to its own decoded
                            // default.
                            UserInfo user = UserManager.getUserInfo2();
                            String strB;
                            if (user == null || (strB = user.getState()) == null) {
                                strB = StringCodec.decode("");
                            }
                            String strB2;
                            if (user == null || (strB2 = user.getCity()) == null) {
                                strB2 = StringCodec.decode("");
                            }
                            String strB3;
                            if (user == null || (strB3 = user.getPurpose()) == null) {
                                strB3 = StringCodec.decode("");
                            }
                            String strB4;
                            if (user == null || (strB4 = user.getGender()) == null) {
                                strB4 = StringCodec.decode("o");
                            }
                            String strB5;
                            if (user == null || (strB5 = user.getInterests()) == null) {
                                strB5 = StringCodec.decode("");
                            }
                            // This argument takes a different decoded value depending on
                            // AppUtils.isAllowedInterviewee().
                            String strB6 = AppUtils.isAllowedInterviewee() ? StringCodec.decode("erus") : StringCodec.decode("");
                            MonotonicClock monotonicClock = MonotonicClock.INSTANCE;
                            j = monotonicClock.nextTimestamp();
                            try {
                                RecoApi recoApi = ApiServiceFactory.create2(RecoApi.class, true, true);
                                int i3 = liveRoomViewModel.retryCount;
                                int i4 = liveRoomViewModel.maxItems;
                                String str3 = StringCodec.decode("");
                                String str4 = this.userToken;
                                String str5 = this.filterType;
                                // Only requestId and step are saved before suspending. Every other
                                // value used by the later steps is read from fields, which survive
                                // the suspension.
                                this.requestId = j;
                                this.step = 1;
                                response = recoApi.listTagVideoRoomPaging(i3, i4, str3, strB, strB2, strB3, strB4, strB5, strB6, str4, str5, j, this);
                                if (response == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            apiResponse2 = (ApiResponse) response;
                            // An unsuccessful response ends the load with its message on
                            // infoMessage. Nothing is applied or saved, and retryCount keeps its
                            // advanced value.
                            if (!apiResponse2.isSuccess()) {
                                liveRoomViewModel.infoMessage.postValue(apiResponse2.getMsg());
                                break finished;
                            }
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                            boolean z = this.refresh;
                            LiveRoomViewModel viewModel2 = this.viewModel;
                            Function1<RefreshInfo<UserInfo>, Unit> function12 = this.onResult;
                            // Apply updates LiveData with setValue, so it runs on the main
                            // dispatcher. It also clears or extends pendingUsers according to
                            // refresh.
                            Apply apply = new Apply(z, viewModel2, apiResponse2, function12, null);
                            // The response is kept so that step 2 can read its list after Apply
                            // returns.
                            this.pending = apiResponse2;
                            this.requestId = j;
                            this.step = 2;
                            if (BuildersKt.withContext(mainDispatcher, apply, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // getData() is cast and dereferenced without a check; Apply has already
                        // dereferenced it by this point.
                        List list = ((RefreshInfo) apiResponse2.getData()).getList();
                        if (list == null) {
                            break finished;
                        }
                        it = ((Iterable) list).iterator();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    while (it.hasNext()) {
                        UserInfo user2 = (UserInfo) it.next();
                        user2.setReqId(j);
                        UserRepository userRepository = UserRepository.instance;
                        // The iterator is kept in pending so that step 3 resumes with the next
                        // user.
                        this.pending = it;
                        this.requestId = j;
                        this.step = 3;
                        if (userRepository.saveUserInfo(user2, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // All users are saved, or there were none, so the load leaves without logging.
                    break finished;
                } catch (Exception e) {
                    // Only Exception is caught, so an Error raised along the way propagates out of
                    // invokeSuspend instead of reaching infoMessage.
                    error = e;
                }
            }
            // Reached only through a caught exception. The error is logged under the view model's
            // tag, and a fixed message assembled by moving the last two characters of the literal
            // to the front is posted to infoMessage.
            String str = Logger2.logTag;
            LiveRoomViewModel viewModel3 = this.viewModel;
            String tag = viewModel3.logTag;
            StringBuilder builder = new StringBuilder();
            SliceAppender.append("adLiveData error: lo", 18, 20, "adLiveData error: lo".substring(0, 18), builder);
            ErrorLogger.logError(builder, error, tag);
            MutableLiveData<String> infoMessage = viewModel3.infoMessage;
            String s = "ad live data failedlo".substring(0, 19);
            infoMessage.postValue("ad live data failedlo".substring(19, 21).concat(s));
        }
        return Unit.INSTANCE;
    }
}
