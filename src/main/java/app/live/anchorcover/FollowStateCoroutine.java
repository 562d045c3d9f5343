package app.live.anchorcover;

import android.widget.TextView;

import ui.action.AnimatorUtil;
import app.relation.UserFollowRelationRsp;
import app.user2.UserFollowRelation;

/**
 * Shows or hides the guide and hint views according to the follow relation.
 */
public final class FollowStateCoroutine extends hVX.cn_2 implements h0J.lb_2 {

    public final UserFollowRelationRsp relation;
    public final LiveEndCardHolder presenter;

    public FollowStateCoroutine(UserFollowRelationRsp userFollowRelationRsp, LiveEndCardHolder liveEndCardHolder, hSE.d1_2<? super FollowStateCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.relation = userFollowRelationRsp;
        this.presenter = liveEndCardHolder;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new FollowStateCoroutine(relation, presenter, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowStateCoroutine) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        hM9.eL_2.g(obj);
        UserFollowRelation followRelation = relation.getFollowRelation();
        int ordinal = followRelation.ordinal();
        TextView view = null;
        LiveEndCardHolder holder = presenter;
        switch (ordinal) {
            // Ordinals 1 and 3 hide the prompts; every other relation, ordinal 0 included, shows
            // them. Reordering the enum changes this mapping.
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
        return hM9.jm.g;
    }
}
