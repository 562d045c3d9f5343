/*
 * SVGA parse callback for a chat item's swipe animation. On success it wraps the parsed entity in
 * an SVGADrawable, sets one loop, installs the drawable on swipeAnimView and calls eq(). On
 * success and on error alike it sets the view's tag to TRUE, which LikeAnimClickListener checks
 * before asking for the animation again.
 */
package app.dordario;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.ui.binding.ChatItemBaseBinding;

import com.opensource.svgaplayer.SVGADrawable;

public final class LikeAnimCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final ChatItemBaseBinding holder;

    public LikeAnimCallback(ChatItemBaseBinding chatItemBaseBinding, SVGAImageView sVGAImageView) {
        super(sVGAImageView);
        this.holder = chatItemBaseBinding;
    }

    @Override
    public final void g(SVGAVideoEntity sVGAVideoEntity) {
        SVGADrawable svgaDrawable = new SVGADrawable(sVGAVideoEntity);
        ChatItemBaseBinding chatItemBaseBinding = this.holder;
        chatItemBaseBinding.swipeAnimView.setLoops(1);
        chatItemBaseBinding.swipeAnimView.setImageDrawable(svgaDrawable);
        chatItemBaseBinding.swipeAnimView.eq();
        chatItemBaseBinding.swipeAnimView.setTag(Boolean.TRUE);
    }

    @Override
    public final void onError() {
        this.holder.swipeAnimView.setTag(Boolean.TRUE);
    }
}
