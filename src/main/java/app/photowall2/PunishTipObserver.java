/*
 * Observer shared by PhotoWallFragment and MeFragment, with type choosing the branch. Type 0
 * receives a list of AnchorPunishTip, rebuilds the fragment's ViewFlipper with one inflated row
 * per tip showing avatar and message, and starts flipping. It then launches PunishTipDelayTask in
 * the lifecycle scope with the same list. Other types receive a Boolean and pass it to
 * MeFragment.applyState with a fixed icon resource.
 */
package app.photowall2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;

import app.image3.ImageLoader;
import app.im.sync.BaseFragment;
import app.profile3.MeFragment;
import app.ui.binding.RandomMatchBinding;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorPunishTip;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PunishTipObserver implements Observer {
    public final int type;
    public final BaseFragment owner;

    public PunishTipObserver(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        BaseFragment owner = this.owner;
        switch (type) {
            case 0:
                {
                    PhotoWallFragment photoWallFragment = (PhotoWallFragment) owner;
                    ArrayList arrayList = (ArrayList) o;
                    // A null list leaves the flipper as it is and launches no task.
                    if (arrayList != null) {
                        RandomMatchBinding binding = photoWallFragment.binding;
                        if (binding != null) {
                            ViewFlipper viewFlipper = binding.flipper;
                            // Old rows are removed first so that a repeated emission replaces the
                            // tips instead of appending to them.
                            viewFlipper.removeAllViews();
                            for (AnchorPunishTip anchorPunishTip : (ArrayList<AnchorPunishTip>) arrayList) {
                                // Inflating with a null parent gives the row no layout params, so
                                // addView applies the flipper's defaults.
                                View inflate = photoWallFragment.getLayoutInflater().inflate(R.layout.l36, null);
                                viewFlipper.addView(inflate);
                                viewFlipper.setAutoStart(true);
                                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivAvatar);
                                TextView textView = (TextView) inflate.findViewById(R.id.iib);
                                if (imageView != null) {
                                    Context context = photoWallFragment.getContext();
                                    // Without a context (fragment detached) the avatar is not
                                    // loaded, but the message text is still set.
                                    if (context != null) {
                                        Lazy instance = ImageLoader.serviceLazy;
                                        ImageLoader.loadWithDefaultPlaceholder(context, imageView, anchorPunishTip.getAvatar());
                                    }
                                }
                                // A row without the message view skips the text step but stays in
                                // the flipper.
                                if (textView == null) {
                                    continue;
                                }
                                textView.setText(anchorPunishTip.getMsg());
                            }
                            viewFlipper.startFlipping();
                        }
                        // The task is launched even when the binding was null and nothing was
                        // shown. Because it belongs to the lifecycle scope, it is cancelled when
                        // the lifecycle is destroyed.
                        BuildersKt.launch(LifecycleKt.getCoroutineScope(photoWallFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PunishTipDelayTask(arrayList, photoWallFragment));
                    } else {
                        int initialPage = PhotoWallFragment.INITIAL_PAGE;
                    }
                    return;
                }
            default:
                {
                    MeFragment meFragment = (MeFragment) owner;
                    Boolean state = (Boolean) o;
                    int flags = MeFragment.DEFAULT_FLAGS;
                    // This branch assumes the owner is a MeFragment and the value a Boolean; a
                    // null Boolean is passed through as is.
                    meFragment.applyState(state, R.mipmap.m2h, null);
                    return;
                }
        }
    }
}
