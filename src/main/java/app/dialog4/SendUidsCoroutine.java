/*
 * Main-thread step run once per user by SpeechGroupUserLoader, with no suspension points. It adds
 * the user's uid to the list shared across the run, advances the shared counter and refreshes the
 * progress text on the group voice dialog. On the last user it logs an event carrying all
 * collected uids and dismisses that dialog.
 */
package app.dialog4;

import android.app.Dialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.analytics4.EventLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.ResourceUtils;

public final class SendUidsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owned by the loader and passed to every instance in a run, so uids accumulate across calls.
     */
    public final ArrayList<String> $uids;
    public final UserInfo $user;
    /**
     * The whole group list; its size is the total shown in the progress text and the finish
     * condition.
     */
    public final List<UserInfo> $users;

    public SendUidsCoroutine(ArrayList<String> uids, UserInfo user, List<? extends UserInfo> users,
            Continuation<? super SendUidsCoroutine> $completion) {
        super(2, (Continuation) $completion);
        $uids = uids;
        $user = user;
        $users = (List<UserInfo>) users;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        UserInfo user = $user;
        List<UserInfo> users = $users;
        return (Continuation<Unit>) (Continuation) new SendUidsCoroutine($uids, user, users, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendUidsCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // count is shared through GroupVoiceDialog and reset by the loader, so this is the number of
        // users handled in the current run.
        GroupVoiceDialog.count++;
        String uid = $user.getUid();
        ArrayList<String> uids = $uids;
        // A null uid is still added, since ArrayList accepts nulls.
        uids.add(uid);
        Dialog dialog = GroupVoiceDialog.dialog;
        TextView textView;
        // With no dialog or no matching view, the progress text is skipped, but counting and
        // logging still happen.
        if (dialog != null) {
            textView = (TextView) dialog.findViewById(R.id.is1);
        } else {
            textView = null;
        }
        List users = $users;
        if (textView != null) {
            // For example, the second of three users gives the string resource, a space, then 2/3.
            textView.setText(ResourceUtils.getString(R.string.sjw) + " " + GroupVoiceDialog.count + "/" + users.size());
        }
        // All users handled: log the collected uids and close the progress dialog
        if (GroupVoiceDialog.count == users.size()) {
            String s = "oup_send_usesgr".substring(0, 13);
            String s1 = "oup_send_usesgr".substring(13, 15).concat(s);
            EventLogger eventLogger = new EventLogger(s1);
            String s2 = "NTENTCO".substring(0, 5);
            // The parameter is the list's toString form, such as [a, b, c] for three uids.
            eventLogger.putParam("NTENTCO".substring(5, 7).concat(s2), uids.toString());
            EventLogger.sendDefault(eventLogger, false, 3);
            Dialog dialog1 = GroupVoiceDialog.dialog;
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
