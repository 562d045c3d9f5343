/*
 * Handles a tap on a card's heart. The first tap sets unlikeSvga's tag to TRUE, passes an asset
 * path and a SvgaAnimCallback to SVGAParser.g, and shows heartOverlay. It then reports an action
 * and the card position through the adapter's onAction. The tag turns later taps into no-ops, and
 * the view is re-enabled after 600 ms.
 */
package app.dordario;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import app.ui.binding.ProfileHeaderBaseBinding;

public final class VelvoToHeartClickListener implements View.OnClickListener {
    public final View view;
    public final ProfileHeaderBaseBinding holder;
    public final UserCardAdapter2 adapter;

    public VelvoToHeartClickListener(SVGAImageView imageView, ProfileHeaderBaseBinding profileHeaderBaseBinding,
                                       UserCardAdapter2 userCardAdapter2) {
        this.view = imageView;
        this.holder = profileHeaderBaseBinding;
        this.adapter = userCardAdapter2;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        ProfileHeaderBaseBinding profileHeaderBaseBinding = this.holder;
        // The tag must already hold a Boolean before any tap; a missing tag makes the unboxing
        // throw NullPointerException.
        if (!((Boolean) profileHeaderBaseBinding.unlikeSvga.getTag()).booleanValue()) {
            SVGAImageView svgaImageView = profileHeaderBaseBinding.unlikeSvga;
            // The tag is set before parsing starts, so a tap after the debounce cannot start a
            // second parse or report the action again.
            svgaImageView.setTag(Boolean.TRUE);
            UserCardAdapter2 userCardAdapter2 = this.adapter;
            com.opensource.svgaplayer.SVGAParser parser = userCardAdapter2.svgaParser;
            String velvoToHeartSvgaan = "im/anim_fake_match_heart.svgaan".substring(0, 29);
            String velvoToHeartSvgaan2 = "im/anim_fake_match_heart.svgaan".substring(29, 31);
            // The asset path, and below it the action name, are each built from two slices of a
            // literal.
            String str = velvoToHeartSvgaan2.concat(velvoToHeartSvgaan);
            com.opensource.svgaplayer.SVGAParser.g(parser, str,
                    new SvgaAnimCallback(profileHeaderBaseBinding, svgaImageView));
            profileHeaderBaseBinding.heartOverlay.setVisibility(View.VISIBLE);
            String llowfo = "llowfo".substring(0, 4);
            String prefix = "llowfo".substring(4, 6);
            String actionName = prefix.concat(llowfo);
            Integer position = (Integer) profileHeaderBaseBinding.handler.getTag();
            userCardAdapter2.onAction.invoke(actionName, position);
        }
        this.view.postDelayed(new VelvoToHeartResetTask(this.view), 600L);
    }
}
