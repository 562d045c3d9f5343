/*
 * Pushes freshly loaded user data into the MeFragment UI on the main dispatcher, after
 * UserInfoLoader has updated the fragment's fields. Values come from two sources: the passed
 * response data for the total and cash figures and the free call card count, and the fragment's
 * stored userInfo for the gold views and nickname. It then publishes the count to
 * FollowStateHolder.countState and refreshes item states and VIP views.
 */
package app.profile3;

import android.widget.TextView;
import flags.StringHelper;
import app.follow5.FollowStateHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class UserInfoApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeFragment screen;

    /**
     * The response data, a different object from the fragment's stored userInfo.
     */
    public final UserInfo info;

    public UserInfoApplier(MeFragment screen, UserInfo info, Continuation<? super UserInfoApplier> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UserInfoApplier(this.screen, this.info, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserInfoApplier) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MeFragment meFragment = this.screen;
        // refreshGoldViews is given the stored userInfo that UserInfoLoader assigned just before
        // running this.
        meFragment.refreshGoldViews(meFragment.userInfo);
        TextView totalSpecieText = meFragment.totalSpecieText.getValue();
        UserInfo info = this.info;
        if (totalSpecieText != null) {
            totalSpecieText.setText(String.valueOf(info.getTotalSpecie()));
        }
        TextView specieText = meFragment.getSpecieText();
        if (specieText != null) {
            StringBuilder builder = new StringBuilder();
            // StringHelper.append places the prefix into the builder; the cash value is appended
            // after it.
            StringHelper.append("\u2248 ", 2, 2, "\u2248 ".substring(0, 2), builder);
            specieText.setText(builder.append(info.getCash()).toString());
        }
        TextView nameText = meFragment.getNameText();
        if (nameText != null) {
            UserProperties userInfo = meFragment.userInfo;
            // With no stored userInfo the name text is set to null, which a TextView shows as
            // empty.
            nameText.setText(userInfo != null ? userInfo.getNickName() : null);
        }
        meFragment.refreshItemStates();
        MutableStateFlow<Integer> countState = FollowStateHolder.countState;
        int freeCallCardNum = info.getFreeCallCardNum();
        // Because StateFlow ignores equal values, an unchanged count does not re-emit to
        // collectors.
        countState.setValue(new Integer(freeCallCardNum));
        meFragment.refreshVipCount(false);
        meFragment.refreshVipBadge();
        return Unit.INSTANCE;
    }
}
