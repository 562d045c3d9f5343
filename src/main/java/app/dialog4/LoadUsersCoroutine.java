package app.dialog4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.api3.UserApi;
import app.liveroom.audit.LiveRoomHost;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.service.ServiceLocator;
import app.config13.ToastUtil;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Fetches the user list and starts a live session with the first user, passing every user's uid.
 */
public final class LoadUsersCoroutine extends hVX.cn_2 implements h0J.lb_2 {
    public int step;
    public final DailyTaskDialog dialog;

    public LoadUsersCoroutine(DailyTaskDialog dailyTaskDialog, hSE.d1_2<? super LoadUsersCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new LoadUsersCoroutine(this.dialog, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadUsersCoroutine) (Object) create(obj, (hSE.d1_2) continuation)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutine_suspended = hUS.u.COROUTINE_SUSPENDED;
        // Step 0 makes the request; step 1 resumes with its result. Errors in either step are
        // printed and end the coroutine quietly.
        if (this.step == 0) {
            hM9.eL_2.g(obj);
            try {
                Object service = ApiServiceFactory.create2(UserApi.class, true, true);
                // Set before the call so a suspended request resumes into step 1.
                this.step = 1;
                obj = ((UserApi) service).getUserList(FormBodyHolder.getFormBody(), this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return hM9.jm.g;
            }
        } else if (this.step == 1) {
            try {
                hM9.eL_2.g(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return hM9.jm.g;
            }
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) obj;
            // A failed response does nothing and leaves the dialog open.
            if (apiResponse.isSuccess()) {
                Collection collection = (Collection) apiResponse.getData();
                // A null or empty list shows a toast and keeps the dialog open.
                if (collection == null || collection.isEmpty()) {
                    ToastUtil.showShort(this.dialog.getContext().getString(R.string.skb));
                    return hM9.jm.g;
                }
                // The data must be an ArrayList here; any other collection type throws and is
                // caught below.
                UserInfo userInfo = (UserInfo) ((ArrayList) apiResponse.getData()).get(0);
                Iterable iterable = (Iterable) apiResponse.getData();
                // Uids are collected in list order, including the first user's.
                ArrayList arrayList = new ArrayList(hQg.jm.zl(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((UserInfo) it.next()).getUid());
                }
                LiveRoomHost.Defaults.startLive((LiveRoomHost) ServiceLocator.get(LiveRoomHost.class), this.dialog.activity, userInfo, "om_daily_taskfr".substring(13, 15).concat("om_daily_taskfr".substring(0, 13)), userInfo.getRoomType(), arrayList, 0, null, null, null, 480);
                // Dismissed only after the live session is started, so a start failure leaves it
                // open.
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hM9.jm.g;
    }
}
