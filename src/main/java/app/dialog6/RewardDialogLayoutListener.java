/*
 * Global-layout listener for PlayGameRewardDialog that opens a reward popup when the content view
 * is laid out. If the fragment's context is valid, it inflates a centered dialog and stores it in
 * the fragment's progressDialog. It wires the dialog's save text to SaveClickListener and fills a
 * three-column grid with the rewards through PlayGameRewardSmallAdapter. It then shows the dialog
 * and reports a show event with room type and mode. Finally it unregisters itself from the content
 * view's tree observer.
 */
package app.dialog6;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.data.PlayGameRewardContentInfo;

public final class RewardDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlayGameRewardDialog fragment;
    public final ArrayList<PlayGameRewardContentInfo> rewards;

    public RewardDialogLayoutListener(PlayGameRewardDialog fragment, ArrayList<PlayGameRewardContentInfo> list) {
        this.fragment = fragment;
        this.rewards = list;
    }

    @Override
    public final void onGlobalLayout() {
        int defaultIndex = PlayGameRewardDialog.DEFAULT_INDEX;
        PlayGameRewardDialog fragment = this.fragment;
        // With an invalid context, the popup is skipped entirely, but the listener still tries to
        // unregister itself below.
        if (!app.kv.DeviceUtils.isInvalid(fragment.getContext())) {
            View view = com.jalsazo.lib.images.InflaterHelper.inflateWithAssets(fragment.getContext()).inflate(R.layout.n7d, null);
            fragment.progressDialog = app.config13.DialogHelper.showCenterDialog(fragment.requireContext(), view, false, false, true, false, false, false, 0.0F, 396);
            TextView view1 = (TextView) view.findViewById(R.id.ifk);
            RecyclerView view2 = (RecyclerView) view.findViewById(R.id.hwf);
            TextView view3 = (TextView) view.findViewById(R.id.ifi);
            TextView view4 = (TextView) view.findViewById(R.id.ifj);
            TextView view5 = (TextView) view.findViewById(R.id.ifl);
            view1.setOnClickListener(new SaveClickListener(view1, view1, fragment, view3, view4, view5));
            // Three columns per row.
            view2.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
            com.chad.library.adapter.base.BaseQuickAdapter b = new app.live.binders.PlayGameRewardSmallAdapter();
            view2.setAdapter(b);
            // Data is set after the adapter is attached, so the grid fills with the rewards passed
            // to the constructor.
            b.setNewData(rewards);
            String tag = app.config13.Logger2.logTag;
            app.config13.Logger2.logDebug("zU", StringDecoder.decode("owReceiveRewardDialogsh"));
            app.base3.LtrDialog progressDialog = fragment.progressDialog;
            // The dialog is shown only if the context is not finishing and the dialog is non-null.
            if (!app.kv.DeviceUtils.isFinishing(fragment.getContext()) && progressDialog != null) {
                progressDialog.show();
            }
            String s = StringDecoder.decode("ow_rewardsh");
            String s1 = StringDecoder.decode("");
            BaseRoomParams params = fragment.getRoomParams();
            // Without room params, the room type is reported as "-1".
            String s2 = String.valueOf(params != null ? params.getRoomType() : -1);
            BaseRoomParams params1 = fragment.getRoomParams();
            app.event6.EventReporter.sendPackageEvent(s, s1, null, s2, null,
                    (params1 != null ? Integer.valueOf(params1.getModeType()) : RoomModeType.MODE_NONE).toString(), 20);
        }
        // Unregistering here means the popup opens once per registration, but only when the
        // content view and its observer are available.
        View contentView = fragment.getContentView();
        if (contentView != null) {
            ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
