/*
 * Coroutine that fetches the called user's info from UserRepository and, if the user qualifies,
 * posts a DispatchRunnable2 onto durationText for the user-level tip. A user qualifies when fewer
 * than three ids are stored under the tip key, the user's uid is not among them and the user's
 * level is at least 2. label is 0 on the first run and 1 after getUserOrFetch suspends.
 */
package app.call.component;

import android.view.View;

import app.follow5.UserRepository;

import app.finish.CallState;

import kotlin.collections.EmptySet;

import com.tencent.mmkv.MMKV;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.DispatchRunnable2;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.kv.KvStore;

public final class UserTipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 1 means result holds the fetched user, and any other non-zero value throws.
     */
    public int label;
    public final VideoCallFragment owner;

    public UserTipCoroutine(VideoCallFragment fragment, Continuation<? super UserTipCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UserTipCoroutine(owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserTipCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        VideoCallFragment owner = this.owner;
        if (label != 0) {
            if (label != 1) {
                String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(tail);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UserRepository repo = UserRepository.instance;
            CallState callState = owner.getCallState();
            String userId = callState != null ? callState.userId : null;
            this.label = 1;
            // A missing call state passes a null userId, and the result is a UserInfo or null.
            result = repo.getUserOrFetch(userId, "", this);
            if (result == suspended) {
                return suspended;
            }
        }

        // Whether the fetch returned at once or after a resume, result holds the same kind of
        // value, so both paths share this code.
        UserProperties user = (UserInfo) result;
        if (user != null) {
            KvStore kvStore = KvStore.INSTANCE;
            String head = "vel_tip_show_user_listle".substring(0, 22);
            String key = "vel_tip_show_user_listle".substring(22, 24).concat(head);
            kvStore.getClass();
            MMKV mmkv = KvStore.getMmkv();
            Set idSet = EmptySet.INSTANCE;
            // With no stored set, the empty default gives size 0 and contains returns false.
            Set<String> stored = mmkv.decodeStringSet(key, idSet);
            if (stored != null) {
                idSet = stored;
            }
            // For example, stored ids {a, b} and a level-3 user c pass. A third stored id, an
            // already stored c, or a level-1 user each block the tip.
            if (idSet.size() < 3 && !idSet.contains(user.getUid()) && user.getLevel() >= 2) {
                View durationText = owner.durationText;
                if (durationText != null) {
                    // Posting queues the runnable on the view's UI thread; when durationText is
                    // null, nothing is posted.
                    durationText.post(new DispatchRunnable2(7, owner, user));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
