/*
 * Runs one deferred UI action on a target object, chosen by the integer kind set at construction,
 * and casts the target to the type that kind expects. Kind 0 starts a refresh on a live list. Kind
 * 3 hands a rolling buffer's buckets to its listener. Kind 4 dismisses a sign-reward dialog, and
 * kind 5 applies a pay dialog's window gravity, size and animation. Kind 6 shows or hides a panel
 * based on the space below an anchor view, and every other value, including 1 and 2, starts a live
 * room and shows a floating card for it.
 */
package app.ui3;

import app.anchor.income.LiveListFragment;
import app.liveroom.audit.CallNavigator;
import app.base3.BaseDialogFragment2;
import app.live.anchorcover.LiveRoomController;
import app.ui.binding2.CardItemBaseBinding;
import app.core4.AppContext;
import app.live.ui2.FloatViewCallback;
import app.live.ui2.FloatWindowManager;
import app.live.ui2.LiveParamModel;
import app.liveroom.follow.FloatingMinimizeClickListener;
import app.kv.ViewUtils;
import app.liveroom.ui.PrivateRoomCallFragment;
import pay.dialog.PayBaseDialog;
import app.profile2.BlockListViewModel;
import app.dialogs.SignRewardDialog;
import app.timer.RollingBuffer;
import app.config13.ScreenUtils;

import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import com.jalsazo.lib.images.InflaterHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jalsazo.camvideo.live.R;

public final class DeferredActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run; target must be an instance of the type that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Stays null in every branch except the default one, where it is set from
        // AppContext.application when that is present.
        Application application = null;
        switch (this.kind) {
            case 0:
                LiveListFragment liveList = (LiveListFragment) this.target;
                int flags0 = LiveListFragment.START_PAGE;
                // The spinner is turned on before the refresh call, so loading shows while the
                // view model works.
                liveList.getBinding().refreshLayout.setRefreshing(true);
                BlockListViewModel blockListViewModel = liveList.viewModel;
                if (blockListViewModel == null) {
                    blockListViewModel = null;
                }
                blockListViewModel.refresh(true, true);
                break;
            case 3:
                RollingBuffer buffer = (RollingBuffer) this.target;
                // The listener receives the same map instance that is cleared right after the
                // call, so it must copy any entries it needs to keep.
                LinkedHashMap buckets = buffer.buckets;
                buffer.listener.onBucketsFlushed(buckets);
                buckets.clear();
                break;
            case 4:
                BaseDialogFragment2 rewardDialog = (SignRewardDialog) this.target;
                int flags4 = SignRewardDialog.stableFlags;
                rewardDialog.dismiss();
                break;
            case 5:
                PayBaseDialog payDialog = (PayBaseDialog) this.target;
                int flags5 = PayBaseDialog.stableFlags;
                // Each missing dialog or window ends the branch early with return, and the layout
                // is left untouched.
                Dialog dialog = payDialog.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.gravity = payDialog.getGravity();
                        layoutParams.width = payDialog.getDialogWidth();
                        layoutParams.height = payDialog.getDialogHeight();
                        // Only a positive style id is applied; zero or a negative value keeps the
                        // window's current animations.
                        if (payDialog.getAnimationStyle() > 0) {
                            window.setWindowAnimations(payDialog.getAnimationStyle());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                PrivateRoomCallFragment roomFragment = (PrivateRoomCallFragment) this.target;
                int flags6 = PrivateRoomCallFragment.NO_VALUE;
                int[] iArr = {0, 0};
                // getLocationOnScreen fills the array with x then y.
                roomFragment.getBinding().anchorView.getLocationOnScreen(iArr);
                // A position of (0, 0), or negative on both axes, is taken as not yet placed, and
                // the panel's visibility is left as it was.
                if (iArr[0] > 0 || iArr[1] > 0) {
                    boolean z = true;
                    // The space left below the anchor is screen height minus 204dp minus the
                    // anchor's top minus its height, and the panel shows only if that exceeds
                    // 115dp. At density 1, with screen 1920, top 1500 and height 100, that gives
                    // 1920−204−1500−100 = 116, so the panel is visible; with top 1501 it is 115,
                    // so the panel is gone.
                    if ((ScreenUtils.screenHeight - ViewUtils.dpToPx(204) - iArr[1] - roomFragment.getBinding().anchorView.getMeasuredHeight()) <= ViewUtils.dpToPx(115)) {
                        z = false;
                    }
                    ViewUtils.setVisibleOrGone(roomFragment.getBinding().extraPanel, z);
                    break;
                }
                break;
            default:
                LiveParamModel model = (LiveParamModel) this.target;
                LiveRoomController stateCallback = FloatWindowManager.INSTANCE.getStateCallback();
                // The room is started only when a state callback is registered, but the floating
                // card below is built and shown either way.
                if (stateCallback != null) {
                    stateCallback.startRoom(model, "ty".concat("pe_float"));
                }
                Application appContext = AppContext.application;
                LayoutInflater inflater = InflaterHelper.inflateWithAssets(appContext == null ? null : appContext);
                int cardFlags = CardItemBaseBinding.NO_INCLUDE_ID;
                // The card is inflated with no parent, and the root is tagged with its binding so
                // later code can recover the binding from the view.
                androidx.databinding.ViewDataBinding cardBinding = (CardItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.lck, null, false, null);
                View root = cardBinding.getRoot();
                root.setTag(cardBinding);
                iNd.u.u_2 builder = new iNd.u.u_2();
                // The two dp offsets are converted to float pixels before the builder gets them.
                float offsetX = ViewUtils.dpToPxFloat(-2);
                float offsetY = ViewUtils.dpToPxFloat(-80);
                builder.eq = offsetX;
                builder.gp = offsetY;
                builder.nY = iRf.cc.APP;
                Application current = AppContext.application;
                if (current != null) {
                    application = current;
                }
                if (application instanceof Application) {
                    builder.iD = application;
                } else {
                    builder.iD = (Application) application.getApplicationContext();
                }
                builder.g = 0;
                builder.T = root;
                builder.nz = true;
                // The service's call history entries are added into a list owned by the builder,
                // not shared by reference.
                ArrayList history = FloatWindowManager.INSTANCE.getServiceLazy().getValue().getCallHistory();
                builder.lA.addAll(history);
                builder.jc = true;
                builder.d1 = iRf.aA_2.RIGHT_OR_BOTTOM;
                builder.d1();
                builder.dR = true;
                builder.Y = iRf.d1_2.Normal;
                builder.lb = new FloatViewCallback(root, model);
                FloatingMinimizeClickListener touchListener = new FloatingMinimizeClickListener(1);
                builder.f4 = true;
                builder.gf = touchListener;
                builder.b2 = 100L;
                builder.iN = false;
                builder.eq("ta".concat("g_float_pip"));
                ((iQk.av) iQa.u.T(builder.bo())).show();
                break;
        }
    }
}
