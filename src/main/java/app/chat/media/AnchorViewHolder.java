/*
 * Looks up a clickable root, a shake target, an icon and a label in a given view, leaving each
 * null when the view is null or the id is absent. When the shake target exists, a ShakeAnimator is
 * created for it, registered as a lifecycle observer and stored as the view's tag. The root
 * forwards its clicks to the shared ClickDispatcher. setOutboundVisible later decides from the
 * user's anchor configuration whether the root is shown.
 */
package app.chat.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.kv.ViewUtils;
import app.ui.gift.ShakeAnimator;
import app.ui2.ClickDispatcher;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.OutboundCallConfig;

import app.user3.UserManager;

public final class AnchorViewHolder {

    public final View root;
    public final ImageView icon;
    public final TextView label;
    /**
     * Null when no shake target was found.
     */
    public ShakeAnimator clickHolder;

    public AnchorViewHolder(View view, Lifecycle lifecycle, ClickDispatcher clickDispatcher) {
        super();

        View root;
        if (view != null) {
            root = view.findViewById(R.id.k5_);
        } else {
            root = null;
        }

        this.root = root;
        View shakeTarget;
        if (view != null) {
            shakeTarget = (ImageView) view.findViewById(R.id.h6w);
        } else {
            shakeTarget = null;
        }

        ImageView icon;
        if (view != null) {
            icon = (ImageView) view.findViewById(R.id.k0c);
        } else {
            icon = null;
        }

        this.icon = icon;
        TextView label;
        if (view != null) {
            label = (TextView) view.findViewById(R.id.i4u);
        } else {
            label = null;
        }

        this.label = label;
        if (shakeTarget != null) {
            ShakeAnimator animator = new ShakeAnimator(shakeTarget);
            // lifecycle must be non-null whenever the shake target exists, because it is
            // dereferenced here.
            lifecycle.addObserver(animator);
            shakeTarget.setTag(animator);
            this.clickHolder = animator;
        }

        if (root != null) {
            root.setOnClickListener(clickDispatcher);
        }
    }

    /**
     * Shows the root only when requested is true and the anchor config does not enable outbound
     * calls; a missing config or call config counts as not enabled. Example: requested true with
     * getEnableOutboundCall true hides the root, requested true with no config shows it, and
     * requested false always hides it. Does nothing when the root was not found.
     */
    public final void setOutboundVisible(boolean requested) {
        View root = this.root;
        if (root != null) {
            boolean show = false;
            if (requested) {
                AnchorConfigData configData = UserManager.INSTANCE.getAnchorConfig();
                OutboundCallConfig callConfig;
                boolean outboundEnabled;
                if (configData != null && (callConfig = configData.getOutboundCallConfig()) != null
                        && callConfig.getEnableOutboundCall()) {
                    outboundEnabled = true;
                } else {
                    outboundEnabled = false;
                }

                if (!outboundEnabled) {
                    show = true;
                }
            }

            ViewUtils.setVisibleOrGone(root, show);
        }
    }
}
