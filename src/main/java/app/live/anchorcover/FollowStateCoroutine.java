/*
 * Shows or hides the end card's guide and hint views according to a follow relation.
 * LiveRoomInitCoroutine runs it on the main dispatcher. Relation ordinals 1 and 3 hide both views,
 * and every other ordinal shows both. It has no suspension point and finishes in one call.
 */
package app.live.anchorcover;

import android.widget.TextView;

import ui.action.AnimatorUtil;
import app.relation.UserFollowRelationRsp;
import app.user2.UserFollowRelation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FollowStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserFollowRelationRsp relation;
    public final LiveEndCardHolder presenter;

    public FollowStateCoroutine(UserFollowRelationRsp userFollowRelationRsp, LiveEndCardHolder liveEndCardHolder, Continuation<? super FollowStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.relation = userFollowRelationRsp;
        this.presenter = liveEndCardHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowStateCoroutine(relation, presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserFollowRelation followRelation = relation.getFollow_relation();
        // The branch uses the enum's declaration order, so reordering UserFollowRelation's
        // constants changes which states hide the views.
        int ordinal = followRelation.ordinal();
        // view stays null, so a missing hint view passes null to AnimatorUtil, just as a missing
        // guide view does.
        TextView view = null;
        LiveEndCardHolder holder = presenter;
        switch (ordinal) {
            // Ordinals 1 and 3 hide both prompts; the default branch shows them for every other
            // relation.
            case 1:
            case 3:
                {
                    TextView guideView = holder.guideView;
                    AnimatorUtil.hide(guideView == null ? null : guideView);
                    TextView hintView = holder.hintView;
                    AnimatorUtil.hide(hintView != null ? hintView : view);
                    break;
                }
            default:
                {
                    TextView guideView2 = holder.guideView;
                    AnimatorUtil.show(guideView2 == null ? null : guideView2);
                    TextView hintView2 = holder.hintView;
                    AnimatorUtil.show(hintView2 != null ? hintView2 : view);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
