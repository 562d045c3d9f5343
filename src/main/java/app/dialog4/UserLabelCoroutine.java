/*
 * Coroutine that loads a user through UserRepository.getUserOrFetch and writes the two labels of
 * the dialog built by ReportHelper.confirmAndReport. State 0 starts the lookup, and state 1
 * receives the UserInfo after a suspension. The nickname view gets R.string.m1h formatted with the
 * nickname. The gender view gets R.string.m1g formatted with a short text chosen by isMale.
 */
package app.dialog4;

import android.widget.TextView;

import app.call.TextResHelper;
import app.follow5.UserRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.ResultKt;
import kotlin.Unit;

public final class UserLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final String userId;
    public final TextView nicknameView;
    public final TextView genderView;

    public UserLabelCoroutine(String userId, TextView nicknameView, TextView genderView, Continuation<? super UserLabelCoroutine> completion) {
        super(2, (Continuation) completion);
        this.userId = userId;
        this.nicknameView = nicknameView;
        this.genderView = genderView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        TextView nicknameView = this.nicknameView;
        TextView genderView = this.genderView;
        // Copies the user id and both views into a new instance tied to the given completion.
        return (Continuation<Unit>) (Continuation) new UserLabelCoroutine(this.userId, nicknameView, genderView, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs a fresh copy from state 0 with Unit as the first result.
        return ((UserLabelCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        // Any state other than 0 or 1 throws IllegalStateException; state 1 first rethrows a
        // failed lookup.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UserRepository repository = UserRepository.instance;
            // The state is set before the call, so a suspended lookup resumes into the state 1
            // branch and continues at the null checks below.
            this.state = 1;
            result = repository.getUserOrFetch(this.userId, "", this);
            if (result == suspended) {
                return suspended;
            }
        }

        UserProperties properties = (UserInfo) result;
        // A null user ends the coroutine with both labels left as they were.
        if (properties != null) {
            String nickName = properties.getNickName();
            // The gender label is set only inside this branch, so a user without a nickname gets
            // neither label.
            if (nickName != null) {
                String label1 = TextResHelper.getFormattedString(jalsazo.camvideo.live.R.string.m1h, nickName);
                this.nicknameView.setText(label1);
                boolean male = properties.isMale();
                TextView genderView = this.genderView;
                // Each branch builds its single format argument from a three-letter literal with
                // the substring calls below; the branches differ only in that literal.
                if (male) {
                    Object[] args = new Object[1];
                    String s1 = "mhi".substring(0, 1);
                    args[0] = "mhi".substring(1, 3).concat(s1);
                    genderView.setText(TextResHelper.getFormattedString(jalsazo.camvideo.live.R.string.m1g, args));
                } else {
                    Object[] args = new Object[1];
                    String s1 = "rhe".substring(0, 1);
                    args[0] = "rhe".substring(1, 3).concat(s1);
                    genderView.setText(TextResHelper.getFormattedString(jalsazo.camvideo.live.R.string.m1g, args));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
