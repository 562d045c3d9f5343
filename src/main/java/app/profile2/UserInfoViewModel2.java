/*
 * Holds a user's profile and online status for display. attachLifecycle registers a follow-error
 * listener with FollowCache and launches UserInfoFetchJob, which posts UserInfo to the inherited
 * observable LiveData. loadUserStatus is a suspend-style function driven by
 * UserStatusRefreshContinuation: it queries UserStatusRepo for one id, normalises the anchor uid
 * with fillAnchorUid and posts a rebuilt UserStatus to userStatusLiveData. anchorId must be set
 * before attaching, or no fetch is launched. unregister undoes the listener registration, and
 * sendGreeting only reports an analytics event.
 */
package app.profile2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.analytics4.EventLogger;
import androidx.lifecycle.ViewModelKt;
import app.base3.ObservableViewModel;
import app.config13.Logger2;
import dispatch.FieldWriters;
import errorlog.ErrorLogger;
import app.config13.EventParamHelper;
import flags.StringHelper;
import app.follow5.FollowCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;
import app.user3.UserStatusRepo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoViewModel2 extends ObservableViewModel<UserInfo> {
    /**
     * Target user id. fetchUserInfo does nothing while it is null.
     */
    public String anchorId;
    public boolean loading;
    public final UserStatusRepo statusRepository = new UserStatusRepo();
    public final androidx.lifecycle.MutableLiveData<UserStatus> userStatusLiveData;
    public final androidx.lifecycle.MutableLiveData<String> messageLiveData;
    /**
     * A single listener instance, so attachLifecycle and unregister add and remove the same
     * object.
     */
    public final FollowListener followListener;

    public UserInfoViewModel2() {
        new androidx.lifecycle.MutableLiveData<>();
        this.userStatusLiveData = new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        this.messageLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.followListener = new FollowListener();
    }

    /**
     * Fetches the status of one user and posts a rebuilt UserStatus, returning either the
     * suspension marker or Unit. The caller's continuation is wrapped, or reused when resuming, in
     * a UserStatusRefreshContinuation that holds the view model and the id across the one
     * suspension.
     */
    public static final Object loadUserStatus(String userId, Continuation continuation, UserInfoViewModel2 viewModel) {
        UserStatusRefreshContinuation userStatusRefreshContinuation;
        // reuse the caller's continuation when it is being resumed
        resumed: {
            // A continuation whose label has the high bit set is being resumed, and clearing the
            // bit restores the real label; for example, 0x80000001 becomes 1. Otherwise a new
            // continuation wraps the caller's.
            if (continuation instanceof UserStatusRefreshContinuation) {
                userStatusRefreshContinuation = (UserStatusRefreshContinuation) continuation;
                int label = userStatusRefreshContinuation.label;
                if ((label & 0x80000000) != 0) {
                    userStatusRefreshContinuation.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            userStatusRefreshContinuation = new UserStatusRefreshContinuation(viewModel, continuation);
        }
        Object result = userStatusRefreshContinuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = userStatusRefreshContinuation.label;
        done: {
            Throwable e;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
                    }
                    // On resume, the id and the view model are taken from the values saved before
                    // suspending.
                    userId = userStatusRefreshContinuation.L$1;
                    viewModel = userStatusRefreshContinuation.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e2) {
                        e = e2;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        UserStatusRepo statusRepository = viewModel.statusRepository;
                        List listOf = Collections.singletonList(userId);
                        // Both values are saved before the call so they survive a suspension.
                        userStatusRefreshContinuation.L$0 = viewModel;
                        userStatusRefreshContinuation.L$1 = userId;
                        userStatusRefreshContinuation.label = 1;
                        result = statusRepository.fetchUserStatus(listOf, -1L, userStatusRefreshContinuation);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e3) {
                        e = e3;
                        break failed;
                    }
                }
                try {
                    String str2 = userId;
                    // The result maps user ids to statuses. A null map posts nothing. A missing
                    // entry still posts a status that carries the user id, null online and busy
                    // flags, status 0 and no channel info.
                    HashMap hashMap = (HashMap) result;
                    if (hashMap != null) {
                        UserStatus userStatus = (UserStatus) hashMap.get(str2);
                        LiveChannelInfo liveChannelInfo;
                        if (userStatus != null) {
                            liveChannelInfo = userStatus.getLiveChannelInfo();
                        } else {
                            liveChannelInfo = null;
                        }
                        // The anchor uid is fixed on the channel info before that object is placed
                        // in the posted status.
                        fillAnchorUid(str2, liveChannelInfo);
                        UserStatus userStatus2 = new UserStatus(str2, userStatus != null ? userStatus.isOnline() : null,
                                userStatus != null ? userStatus.isBusy() : null, 0, userStatus != null ? userStatus.getUserStatus() : 0,
                                userStatus != null ? userStatus.getLivePlayUrl() : null, liveChannelInfo, false);
                        viewModel.userStatusLiveData.postValue(userStatus2);
                    }
                    break done;
                } catch (Exception e4) {
                    e = e4;
                }
            }
            // Exceptions from the request, the resume or building the status are all logged here,
            // and the method still returns Unit.
            Logger2.logError("Us".concat("erInfoVM"), "lo".concat("adUserStatus fail:") + e.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets anchorUid on the channel info, preferring realAnchorUid and falling back to str when
     * the first is missing or not positive. For example, realAnchorUid "0" with str "1234" gives
     * 1234, and both null gives 0. A non-numeric value throws NumberFormatException, which is
     * logged and leaves anchorUid unset. Null channel info does nothing.
     */
    public static void fillAnchorUid(String str, LiveChannelInfo liveChannelInfo) {
        if (liveChannelInfo != null) {
            try {
                String realAnchorUid = liveChannelInfo.getRealAnchorUid();
                int i;
                if (realAnchorUid != null) {
                    i = Integer.parseInt(realAnchorUid);
                } else {
                    i = 0;
                }
                if (i <= 0) {
                    if (str != null) {
                        i = Integer.parseInt(str);
                    } else {
                        i = 0;
                    }
                }
                liveChannelInfo.setAnchorUid(i);
            } catch (Exception e) {
                String s1 = "erInfoVMUs".substring(0, 8);
                String tag = "erInfoVMUs".substring(8, 10).concat(s1);
                StringBuilder builder = new StringBuilder();
                FieldWriters.appendParts("dateLiveAnchorUid error up", 24, 26, "dateLiveAnchorUid error up".substring(0, 24), builder);
                ErrorLogger.logWithException(builder, e, tag);
            }
        }
    }

    /**
     * Reports a greeting send result as an analytics event, with parameters built from uid, value
     * and text. The value is sent as a string, and a null value becomes "null".
     */
    public static final void sendGreeting(UserInfoViewModel2 userInfoViewModel2, String uid, Integer value, String text) {
        EventLogger eventLogger = new EventLogger(StringHelper.unscramble("fo_greet_send_resultin"));
        eventLogger.putParam(EventParamHelper.putAndNextKey(uid, eventLogger, "rget_uidta", "atusst"), String.valueOf(value));
        eventLogger.putParam(StringHelper.unscramble("gms"), text);
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @Override
    public final void attachLifecycle() {
        ArrayList list = FollowCache.updateListeners;
        FollowListener followListener = this.followListener;
        // The contains check stops repeated attaches from registering the listener twice. A
        // refresh fetch that includes interest tags then starts.
        if (!list.contains(followListener)) {
            list.add(followListener);
        }
        fetchUserInfo(true, true);
    }

    @Override
    public final void unregister() {
        // Removes the same instance that attachLifecycle added.
        FollowCache.updateListeners.remove(this.followListener);
    }

    public final void fetchUserInfo(boolean isRefresh, boolean needTag) {
        String str = this.anchorId;
        if (str != null) {
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
            // fromCache is always passed as true.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoFetchJob(isRefresh, str, true, this, needTag, null));
        }
    }
}
