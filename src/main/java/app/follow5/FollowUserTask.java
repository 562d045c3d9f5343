/*
 * Follows a target user and then updates local state to match. It calls the follow API, reports
 * success through onResult, loads the user record for userId, saves it and adds it to the pending
 * users. It then creates a recent chat contact with a fixed text, posts a FollowUpdateEvent and
 * updates the follow cache. After that it adjusts the following count, signals completion to
 * listeners of the follow type and of type 3, refreshes the following and friend listeners, and
 * sends an analytics event. An unsuccessful response or a caught exception is reported to
 * FollowCache.updateListeners instead of being thrown.
 */
package app.follow5;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.user3.UserManager;
import app.api3.UserApi2;
import app.bus.EventBus;
import app.event4.FollowUpdateEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.event6.EventReporter;
import app.call.TextResHelper;
import app.network9.ApiResponse;
import app.util3.AppUtils;
import text.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class FollowUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * userInfo is saved across the suspensions at labels 3 and 4; followType is set to 1 before
     * the first call and carried through every later label.
     */
    public UserInfo userInfo;
    public int label;
    public int followType;
    public final String userId;
    public final String targetUid;
    /**
     * Receives true once the follow request succeeds, before the user lookup; this method never
     * invokes it with false.
     */
    public final Function1<Boolean, Unit> onResult;
    public final String source;
    public final String scene;

    public FollowUserTask(String userId, String targetUid, Function1<? super Boolean, Unit> onResult, String source,
            String scene, Continuation<? super FollowUserTask> completion) {
        super(2, (Continuation) completion);
        this.userId = userId;
        this.targetUid = targetUid;
        this.onResult = (Function1<Boolean, Unit>) onResult;
        this.source = source;
        this.scene = scene;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FollowUserTask(userId, targetUid, onResult, source, scene,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FollowUserTask) (Object) create(o, (Continuation<?>) o1)).invokeSuspend(Unit.INSTANCE);
    }

    // Labels 1-4 resume after the follow request, the user lookup, saving the user and updating the cache.
    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Used when an exception has no message, so reportError never gets null.
        String empty = "";
        String userId = this.userId;
        l1: {
            Throwable e;
            l2: {
                int followType;
                UserInfo info;
                l3: {
                    l4: {
                        Object userResult;
                        l5: {
                            Object followResult;
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                String prefix = "ll to 'resume' before 'invoke' with coroutineca"
                                                        .substring(0, 45);
                                                String message = "ll to 'resume' before 'invoke' with coroutineca"
                                                        .substring(45, 47).concat(prefix);
                                                throw new IllegalStateException(message);
                                            }
                                            followType = this.followType;
                                            info = userInfo;
                                            try {
                                                // Label 4 resumes after updateFollowCache, and a
                                                // failure here is reported like any other exception.
                                                ResultKt.throwOnFailure(o);
                                                break l3;
                                            } catch (Exception ex) {
                                                e = ex;
                                                break l2;
                                            }
                                        }
                                        followType = this.followType;
                                        info = userInfo;
                                        try {
                                            ResultKt.throwOnFailure(o);
                                            break l4;
                                        } catch (Exception ex) {
                                            e = ex;
                                            break l2;
                                        }
                                    }
                                    followType = this.followType;
                                    try {
                                        ResultKt.throwOnFailure(o);
                                        userResult = o;
                                        break l5;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break l2;
                                    }
                                }
                                followType = this.followType;
                                try {
                                    ResultKt.throwOnFailure(o);
                                    followResult = o;
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                            } else {
                                ResultKt.throwOnFailure(o);
                                try {
                                    UserApi2 userApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                                    String id = this.userId;
                                    String target = this.targetUid;
                                    // followType 1 is the same type that is later paired with
                                    // getFollowingListeners for the refresh.
                                    this.followType = 1;
                                    this.label = 1;
                                    followResult = userApi.followUser(id, "0", "", target, this);
                                    if (followResult == suspended) {
                                        return suspended;
                                    }
                                    followType = 1;
                                } catch (Exception ex) {
                                    e = ex;
                                    break l2;
                                }
                            }
                            try {
                                ApiResponse response = (ApiResponse) followResult;
                                // A failed response is reported with its message, or with an empty
                                // string when the message is null, and ends the task without
                                // calling onResult or touching the cache.
                                if (!response.isSuccess()) {
                                    FollowCache cache = FollowCache.INSTANCE;
                                    ArrayList listeners = FollowCache.updateListeners;
                                    String msg = response.getMsg();
                                    cache.reportError(listeners, msg == null ? "" : msg);
                                    break l1;
                                }
                                // onResult fires as soon as the server accepts the follow, so the
                                // caller already has true even if a later local step fails.
                                onResult.invoke(Boolean.TRUE);
                                UserRepository repository = UserRepository.INSTANCE;
                                this.followType = followType;
                                this.label = 2;
                                // The lookup uses this.userId, not targetUid; a suspension resumes
                                // at label 2 with the user in o.
                                userResult = repository.getUser(userId, this);
                                if (userResult == suspended) {
                                    return suspended;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break l2;
                            }
                        }
                        try {
                            info = (UserInfo) userResult;
                            // A missing user logs an error, reports it, posts an event with no
                            // status or user, and returns Unit; by then onResult has already
                            // received true.
                            if (info == null) {
                                Logger2.logError(StringDecoder.decode("llowInfoRepositoryFo"),
                                        StringDecoder.decode("-follow user==nulldq"));
                                FollowCache.INSTANCE.reportError(FollowCache.updateListeners,
                                        StringDecoder.decode("er info invalidus"));
                                EventBus.post(new FollowUpdateEvent(userId, true, null, null));
                                return Unit.INSTANCE;
                            }
                            // The follow status is normalized and written back before the record
                            // is logged, saved and broadcast.
                            String status = app.ui.resource.ServiceLocator.normalizeArrow(info.getFollowStatus());
                            info.setFollowStatus(status);
                            // The log tag and text are assembled by moving the last two characters
                            // of each literal to the front.
                            String tag = "llowInfoRepositoryFo".substring(0, 18);
                            String rotatedTag = "llowInfoRepositoryFo".substring(18, 20).concat(tag);
                            String text = "-follow followStatus=dq".substring(0, 21);
                            Logger2.logInfo(rotatedTag, "-follow followStatus=dq".substring(21, 23).concat(text) + status);
                            // The user joins the shared pending list before saving, so the users
                            // listener below sees it.
                            FollowCache.pendingUsers.add(info);
                            UserRepository repository = UserRepository.INSTANCE;
                            userInfo = info;
                            this.followType = followType;
                            this.label = 3;
                            if (repository.saveUserInfo(info, this) == suspended) {
                                return suspended;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                    }
                    try {
                        // usersListener may be null; when it is set, it receives the whole pending
                        // list, not just this user.
                        UserListCallback usersListener = FollowCache.usersListener;
                        if (usersListener != null) {
                            usersListener.onUserList(FollowCache.pendingUsers);
                        }
                        FollowCache cache = FollowCache.INSTANCE;
                        String uid = info.getUid();
                        // A null uid becomes an empty string, so the contact and message calls get
                        // a non-null id.
                        if (uid == null) {
                            uid = "";
                        }
                        // If the message service is unavailable, both recent-contact calls are
                        // skipped, but the text message is still built.
                        MsgService service = NimHelper.INSTANCE.getService(MsgService.class);
                        if (service != null) {
                            service.createEmptyRecentContact(uid, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(),
                                    false);
                        }
                        IMMessage message = MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P,
                                TextResHelper.getString(R.string.rsi));
                        if (service != null) {
                            service.updateRecentByMessage(message, true);
                        }
                        String followStatus = info.getFollowStatus();
                        EventBus.post(new FollowUpdateEvent(userId, true, followStatus, info));
                        ArrayList list = FollowCache.getFollowList(followType);
                        userInfo = info;
                        this.followType = followType;
                        this.label = 4;
                        // Gets the user and the list for followType; a suspension resumes through
                        // label 4.
                        if (cache.updateFollowCache(info, list, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception ex) {
                        e = ex;
                        break l2;
                    }
                }
                try {
                    // These completion steps run once, after the cache update: the count
                    // adjustment, onComplete for the listeners of followType and of type 3, and
                    // then both list refreshes with both flags false.
                    UserManager.INSTANCE.adjustFollowingCount(true);
                    FollowCache cache = FollowCache.INSTANCE;
                    Iterator iterator = cache.getListenersByType(followType).iterator();
                    while (iterator.hasNext()) {
                        ((FollowListener) iterator.next()).onComplete();
                    }
                    Iterator iterator1 = cache.getListenersByType(3).iterator();
                    while (iterator1.hasNext()) {
                        ((FollowListener) iterator1.next()).onComplete();
                    }
                    cache.notifyListeners(cache.getFollowList(1), cache.getFollowingListeners(), false,
                            false);
                    cache.notifyListeners(cache.getFollowList(3), cache.getFriendListeners(), false,
                            false);
                    // info is non-null here because the null case returned earlier.
                    EventReporter.sendAllowFollowEvent(this.targetUid, AppUtils.rotateString(), info.getStatUserRole(),
                            source, scene, this.userId);
                    break l1;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            // Every failure caught in labels 0 to 4 ends here and is reported to updateListeners;
            // the task then returns Unit.
            FollowCache cache = FollowCache.INSTANCE;
            ArrayList listeners = FollowCache.updateListeners;
            String message = e.getMessage();
            cache.reportError(listeners, message != null ? message : empty);
        }
        return Unit.INSTANCE;
    }
}
