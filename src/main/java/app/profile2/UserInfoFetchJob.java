/*
 * Loads one user's profile in up to three suspending steps and posts each non-null result to the
 * view model's observable LiveData. When isRefresh is set, it first posts the repository's stored
 * user; it then always fetches the user from the network, fills liveId from the channel info and
 * posts again, so observers may see two updates. If needTag is set, the interest tags are handed
 * to TagReadCountUpdater on the IO dispatcher. The label field records which step a resumed run
 * continues from.
 */
package app.profile2;

import java.util.List;

import app.base3.ObservableViewModel;
import app.chat2.TagReadCountUpdater;
import flags.StringHelper;
import app.follow5.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;
import util.LogHelper;
import kotlinx.coroutines.Dispatchers;

public final class UserInfoFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Launch arguments captured at construction. create copies them into each new instance, so
     * every run sees the same values.
     */
    public final boolean $isRefresh;
    public final String $userIdParam;
    public final boolean $fromCache;
    public final UserInfoViewModel2 this$0;
    public final boolean $needTag;

    public UserInfoFetchJob(boolean z, String str, boolean z2, UserInfoViewModel2 userInfoViewModel2, boolean z3, Continuation<? super UserInfoFetchJob> continuation) {
        super(2, (Continuation) continuation);
        this.$isRefresh = z;
        this.$userIdParam = str;
        this.$fromCache = z2;
        this.this$0 = userInfoViewModel2;
        this.$needTag = z3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserInfoFetchJob(this.$isRefresh, this.$userIdParam, this.$fromCache, this.this$0, this.$needTag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserInfoFetchJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Typed as the base class because only its observable LiveData is used here.
        ObservableViewModel viewModel = this.this$0;
        String userId = this.$userIdParam;
        // label 1: cached user loaded, label 2: network user loaded, label 3: interest tags stored
        fetched: {
            cached: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(s);
                                throw new IllegalStateException(message);
                            }
                            ResultKt.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(obj);
                        break fetched;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Without isRefresh, the repository read is skipped and control jumps straight
                    // to the network fetch.
                    if (!this.$isRefresh) {
                        break cached;
                    }
                    UserRepository userRepository = UserRepository.INSTANCE;
                    // label 1 marks the repository read as in flight. A null user from it posts
                    // nothing, but the network fetch still follows.
                    this.label = 1;
                    obj = userRepository.getUser(userId, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                UserInfo userInfo = (UserInfo) obj;
                if (userInfo != null) {
                    viewModel.observable.postValue(userInfo);
                }
            }
            // Reached after the repository read, or directly when isRefresh is false. The user id
            // is logged before the network request.
            String tag = StringHelper.unscramble("erInfoVMUs");
            LogHelper.appendAndLog("tNetWorkUser1 ge", new StringBuilder(), userId, tag);
            UserRepository userRepository = UserRepository.INSTANCE;
            String key = StringHelper.unscramble("mepage_showho");
            // label 2 makes a resumed run break out of both blocks and handle the network result
            // below.
            this.label = 2;
            obj = userRepository.fetchUserFromNetwork(userId, key, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        UserInfo userInfo = (UserInfo) obj;
        // A null network result ends the job without posting, so an earlier posted user stays in
        // place.
        if (userInfo != null) {
            LiveChannelInfo liveChannelInfo = userInfo.getLiveChannelInfo();
            String str;
            // liveId falls back to the empty string when there is no channel info or no live id,
            // so setLiveId never receives null.
            if (liveChannelInfo == null || (str = liveChannelInfo.getLiveId()) == null) {
                str = "";
            }
            userInfo.setLiveId(str);
            viewModel.observable.postValue(userInfo);
            // Tags are processed only when needTag is set and the user has a tag list.
            if (this.$needTag) {
                List<String> interestTags = userInfo.getInterestTags();
                if (interestTags != null) {
                    this.label = 3;
                    Object updated = BuildersKt.withContext(Dispatchers.getIO(), new TagReadCountUpdater(interestTags, null), this);
                    // The conditional reduces to comparing updated with the suspension marker.
                    // Only when withContext suspends does the job return, and it resumes later at
                    // label 3, which just completes.
                    if ((updated != coroutine_suspended ? Unit.INSTANCE : updated) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
