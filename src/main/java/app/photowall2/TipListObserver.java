/*
 * Observer for PhotoWallFragment2 that receives a list of AnchorPunishTip and fills the owner's
 * viewFlipper with one inflated row per tip showing avatar and message. It then starts flipping
 * and launches PunishTipDelayJob in the lifecycle scope with the same list. A null list changes
 * nothing.
 */
package app.photowall2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;

import app.image3.ImageLoader;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorPunishTip;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TipListObserver implements Observer {
    public final PhotoWallFragment2 owner;

    public TipListObserver(PhotoWallFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ArrayList arrayList = (ArrayList) o;
        if (arrayList != null) {
            PhotoWallFragment2 owner = this.owner;
            View flipperView = owner.viewFlipper;
            // Each step rereads owner.viewFlipper and checks it for null. With no flipper, the
            // view steps are skipped, but rows are still inflated and the delay job still runs.
            if (flipperView != null) {
                flipperView.setVisibility(View.VISIBLE);
            }
            ViewGroup flipperGroup = owner.viewFlipper;
            if (flipperGroup != null) {
                // Clearing first makes each emission replace the previous tips rather than add to
                // them.
                flipperGroup.removeAllViews();
            }
            for (AnchorPunishTip anchor_punish_tip : (ArrayList<AnchorPunishTip>) arrayList) {
                View inflate = owner.getLayoutInflater().inflate(R.layout.l36, null);
                ViewGroup group = owner.viewFlipper;
                if (group != null) {
                    group.addView(inflate);
                }
                ViewFlipper view_flipper = owner.viewFlipper;
                if (view_flipper != null) {
                    view_flipper.setAutoStart(true);
                }
                ImageView iv_avatar = (ImageView) inflate.findViewById(R.id.ivAvatar);
                TextView tv_msg = (TextView) inflate.findViewById(R.id.iib);
                if (iv_avatar != null) {
                    Context context = owner.getContext();
                    // A detached fragment has no context, so the avatar load is skipped but the
                    // text is still set.
                    if (context != null) {
                        Lazy instance = ImageLoader.serviceLazy;
                        ImageLoader.loadWithDefaultPlaceholder(context, iv_avatar, anchor_punish_tip.getAvatar());
                    }
                }
                // A row without the message view keeps its avatar and stays in the flipper.
                if (tv_msg == null) {
                    continue;
                }
                tv_msg.setText(anchor_punish_tip.getMsg());
            }
            ViewFlipper view_flipper = owner.viewFlipper;
            if (view_flipper != null) {
                view_flipper.startFlipping();
            }
            // Because the job runs in the lifecycle scope, it is cancelled when the owner's
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(owner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PunishTipDelayJob(arrayList, owner));
        } else {
            int i = PhotoWallFragment2.INITIAL_PAGE;
        }
    }
}
