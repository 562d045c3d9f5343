/*
 * Refreshes one user's status. It fetches the user from UserRepository, hands the user's live
 * channel info to fillAnchorUid, and posts a UserStatus built from the user to userStatusLiveData.
 * It then awaits UserInfoViewModel2.loadUserStatus for the same id. Each suspending call sets
 * label first, so a resume lands at label 1 after the fetch and label 2 after loadUserStatus. An
 * exception at any step is only logged.
 */
package app.profile2;

import app.config13.Logger2;
import app.flags.StringHelper;
import app.follow5.UserRepository;
import app.textutil.StringSegments;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;
import jalsazo.camvideo.live.lib_commons.model.live.LivePlayUrlEntity;

/**
 * Suspend lambda of arity two; userId and viewModel are copied into every instance that create
 * makes.
 */
public final class UserStatusRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String userId;
    public final UserInfoViewModel2 viewModel;

    /**
     * The continuation sits between the other two parameters, and create keeps that order.
     */
    public UserStatusRefreshJob(String userId, Continuation continuation, UserInfoViewModel2 viewModel) {
        super(2, continuation);
        this.userId = userId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserStatusRefreshJob(this.userId, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserStatusRefreshJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserInfoViewModel2 followViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = this.userId;
        // State machine: 0 = fetch user, 1 = user fetched, 2 = status reloaded.
        done: {
            Throwable error;
            failed: {
                Object result;
                if (i != 0) {
                    if (i != 1) {
                        // Any label other than 0, 1 or 2 is an invalid resume; the message moves
                        // characters 45–47 to the front.
                        if (i != 2) {
                            String messageEnd = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageEnd);
                            throw new IllegalStateException(message);
                        }
                        try {
                            // Label 2 means loadUserStatus has finished; all that is left is to
                            // rethrow its failure, if any, into the failed block.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Label 1 means getUser has finished; result is the UserInfo, which may be
                        // null.
                        ResultKt.throwOnFailure(obj);
                        result = obj;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    String str3 = Logger2.logTag;
                    // Strings are stored rotated and reassembled at runtime.
                    String tagEnd = "erInfoVMUs".substring(0, 8);
                    String tag = "erInfoVMUs".substring(8, 10).concat(tagEnd);
                    StringHelper.logSubstring("adUserStatuslo", 12, 14, "adUserStatuslo".substring(0, 12), tag);
                    try {
                        UserRepository repo = UserRepository.INSTANCE;
                        // Set before the call so that a resume lands in the label-1 branch.
                        this.label = 1;
                        result = repo.getUser(str, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    UserInfo info = (UserInfo) result;
                    LiveChannelInfo liveChannelInfo;
                    // A null user gives null channel info, and fillAnchorUid receives null.
                    if (info != null) {
                        liveChannelInfo = info.getLiveChannelInfo();
                    } else {
                        liveChannelInfo = null;
                    }
                    UserInfoViewModel2.fillAnchorUid(str, liveChannelInfo);
                    String uid = this.userId;
                    String online = info != null ? info.isOnline() : null;
                    String busy = info != null ? info.isBusy() : null;
                    // With no user, the status is posted with null online, busy and play-URL
                    // fields and a status of 0.
                    int userStatus = info != null ? info.getUserStatus() : 0;
                    LivePlayUrlEntity playUrl = info != null ? info.getLivePlayUrl() : null;
                    // showFreeCard takes its default, false.
                    UserStatus status = new UserStatus(uid, online, busy, 0, userStatus, playUrl, liveChannelInfo, false);
                    // Posted before the second call, so observers get this status even if
                    // loadUserStatus fails afterwards.
                    followViewModel.userStatusLiveData.postValue(status);
                    this.label = 2;
                    // This job is passed as loadUserStatus's continuation, so when that call
                    // finishes it resumes here with label 2; any value it returns other than
                    // COROUTINE_SUSPENDED is ignored.
                    if (UserInfoViewModel2.loadUserStatus(str, this, followViewModel) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // The failed block posts nothing, so userStatusLiveData keeps its earlier value, or
            // the one posted above if only loadUserStatus failed.
            String str4 = Logger2.logTag;
            String tagEnd = "erInfoVMUs".substring(0, 8);
            String tag = "erInfoVMUs".substring(8, 10).concat(tagEnd);
            StringBuilder builder = new StringBuilder();
            StringSegments.appendSegment("adUserStatus fail:lo", 18, 20, "adUserStatus fail:lo".substring(0, 18), builder);
            // A null exception message is appended as the text "null".
            Logger2.logError(tag, builder.append(error.getMessage()).toString());
        }
        return Unit.INSTANCE;
    }
}
