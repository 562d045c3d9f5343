package app.live.anchorcover;

import h7T.XM;

import app.intimacy.IntimacyApi;
import app.intimacy.SettingsServiceHolder;
import app.paging.Result2;
import app.paging.Success;
import app.relation.UserFollowRelationRsp;

import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;

/**
 * Looks up whether the viewer follows the anchor and, on success, updates the follow hint views on
 * the main thread.
 */
public final class LiveRoomInitCoroutine extends hVX.cn_2 implements h0J.lb_2 {
    public int label;
    public final LiveEndCardHolder presenter;

    public LiveRoomInitCoroutine(LiveEndCardHolder holder, hSE.d1_2<? super LiveRoomInitCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.presenter = holder;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new LiveRoomInitCoroutine(presenter, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveRoomInitCoroutine) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        int label = this.label;
        LiveEndCardHolder holder = presenter;
        // Label 0 starts the query; 1 resumes with its result; 2 resumes after the main-thread
        // update and only finishes.
        if (label == 0) {
            hM9.eL_2.g(result);
            BaseRoomParams baseRoomParams = holder.roomParams;
            // A missing room, missing anchor id or an id that does not parse ends the coroutine
            // quietly with no request.
            if (baseRoomParams == null) {
                return hM9.jm.g;
            }
            String anchorUid = baseRoomParams.getAnchorUid();
            if (anchorUid == null) {
                return hM9.jm.g;
            }
            Long anchorId = h1t.jc.u8(anchorUid);
            if (anchorId == null) {
                return hM9.jm.g;
            }
            long val = anchorId;
            IntimacyApi intimacyApi = SettingsServiceHolder.getService();
            this.label = 1;
            result = intimacyApi.queryFollowRelation(val, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                if (label != 2) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String errorMsg = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(errorMsg);
                }
                hM9.eL_2.g(result);
                return hM9.jm.g;
            }
            hM9.eL_2.g(result);
        }
        Result2 result2 = (Result2) result;
        // Results other than Success are ignored and the views are left as they are.
        if (result2 instanceof Success) {
            UserFollowRelationRsp relationRsp = (UserFollowRelationRsp) ((Success) result2).value;
            h6f.b2 dispatchers = h7T.GF_2.g;
            XM mainDispatcher = h9c.jm.g;
            FollowStateCoroutine followStateCoroutine = new FollowStateCoroutine(relationRsp, holder, null);
            this.label = 2;
            // Update the views on the main thread
            if (h7T.eq.bo(mainDispatcher, followStateCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return hM9.jm.g;
    }
}
