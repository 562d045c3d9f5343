/*
 * At the start of the user-level tip animation, records the tip's user id in an MMKV string set
 * and shows durationText. It then logs an analytics event with the channel, the target user and
 * the call tag. UserTipCoroutine reads the same set to decide whether the tip is posted.
 */
package app.call.component;

import app.analytics4.EventLogger;

import android.animation.Animator;
import android.view.View;

import app.finish.CallState;

import kotlin.collections.EmptySet;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.media.CrashShieldReporter;

import app.kv.KvStore;

import textcodec.StringDecoder;

public final class UserTipAnimatorListener implements Animator.AnimatorListener {
    /**
     * The user the tip is shown for; its uid is added to the stored set.
     */
    public final UserInfo user;
    public final VideoCallFragment owner;

    public UserTipAnimatorListener(UserInfo userInfo, VideoCallFragment fragment) {
        this.user = userInfo;
        this.owner = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        KvStore kvStore = KvStore.INSTANCE;
        String head = "vel_tip_show_user_listle".substring(0, 22);
        // The last two characters go in front of the first 22 to form the MMKV key.
        // UserTipCoroutine builds its read key the same way.
        String key = "vel_tip_show_user_listle".substring(22, 24).concat(head);
        kvStore.getClass();

        MMKV mmkv = KvStore.getMmkv();

        Set emptySet = EmptySet.INSTANCE;
        // A missing key yields the empty default, and the null check also covers a null return.
        Set stored = mmkv.decodeStringSet(key, emptySet);
        if (stored == null) {
            stored = emptySet;
        }
        Set idSet = stored != null ? stored : emptySet;

        // Remembers the user so the tip is not shown again for them
        HashSet updated = new HashSet<>();
        // The ids are copied into a new HashSet because the default is Kotlin's immutable
        // EmptySet. Adding a uid that is already present leaves the set unchanged.
        for (String id : (Set<String>) idSet) {
            updated.add(id);
        }
        updated.add(this.user.getUid());

        KvStore kvStore2 = KvStore.INSTANCE;
        String decodedKey = StringDecoder.decode("vel_tip_show_user_listle");
        kvStore2.getClass();
        // The write key comes from StringDecoder, not from the rotation used for the read above.
        KvStore.getMmkv().encode(decodedKey, updated);

        VideoCallFragment owner = this.owner;
        View durationText = owner.durationText;
        if (durationText != null) {
            durationText.setVisibility(View.VISIBLE);
        }

        EventLogger logger = new EventLogger(StringDecoder.decode("deo_callvi"));
        // Each putAndGet call is given the logger and returns a string. The outer call's result
        // becomes the key for the channel parameter.
        String channelKey = CrashShieldReporter.putAndGet("owsh", logger,
                CrashShieldReporter.putAndGet("er_level_hintus", logger, StringDecoder.decode("ent_typeev"), "ent_stateev"),
                "at_idch");
        CallState callState = owner.getCallState();
        String tagId = null;
        logger.putParam(channelKey, callState != null ? callState.channelName : null);

        String userIdKey = StringDecoder.decode("rget_uidta");
        CallState callState2 = owner.getCallState();
        logger.putParam(userIdKey, callState2 != null ? callState2.userId : null);

        String tagKey = StringDecoder.decode("ll_tag_idca");
        CallState callState3 = owner.getCallState();
        // tagId stays null when there is no call state or no extra info.
        if (callState3 != null) {
            CallExtraInfo info = callState3.extraInfo;
            if (info != null) {
                tagId = info.getCallTagId();
            }
        }
        logger.putParam(tagKey, tagId);

        EventLogger.sendDefault(logger, false, 3);
    }
}
