package app.live.feed;

import androidx.lifecycle.MutableLiveData;

import app.network9.ApiResponse;

import h7T.u8;

import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Main-thread step that resets or extends the pending user list and posts the page.
 */
public final class Apply extends hVX.cn_2 implements h0J.lb_2 {
    public final boolean refresh;
    public final LiveRoomViewModel viewModel;
    public final ApiResponse<RefreshInfo<UserInfo>> response;
    public final h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm> onResult;

    public Apply(boolean z, LiveRoomViewModel liveRoomViewModel, ApiResponse<RefreshInfo<UserInfo>> apiResponse, h0J.iN_2<? super RefreshInfo<UserInfo>, hM9.jm> function1, hSE.d1_2<? super Apply> continuation2) {
        super(2, (hSE.d1_2) continuation2);
        this.refresh = z;
        this.viewModel = liveRoomViewModel;
        this.response = apiResponse;
        this.onResult = (h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm>) (h0J.iN_2) function1;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation2) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new Apply(refresh, viewModel, response, onResult, (hSE.d1_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Apply) (Object) create((u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        hM9.eL_2.g(obj);
        boolean z = this.refresh;
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        // A refresh clears earlier users first, so the page replaces the list instead of being
        // appended.
        if (z) {
            liveRoomViewModel.pendingUsers.clear();
        }
        ApiResponse<RefreshInfo<UserInfo>> apiResponse = this.response;
        // The data is assumed non-null; a success response without data throws here.
        apiResponse.getData().setRefreshing(z);
        ((MutableLiveData) liveRoomViewModel.pageResult).dG(apiResponse.getData());
        h0J.iN_2<RefreshInfo<UserInfo>, hM9.jm> function1 = this.onResult;
        if (function1 != null) {
            function1.invoke(apiResponse.getData());
        }
        List<UserInfo> list = apiResponse.getData().getList();
        hM9.jm result;
        // A null list adds nothing and returns null instead of the unit value; the caller ignores
        // the return either way.
        if (list != null) {
            // Users are appended in server order after any earlier pages kept from before.
            liveRoomViewModel.pendingUsers.addAll((Collection) list);
            apiResponse.getData().getHasMore();
            result = hM9.jm.g;
        } else {
            result = null;
        }
        return result;
    }
}
