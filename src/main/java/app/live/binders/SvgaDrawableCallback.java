/*
 * Receives a parsed SVGA animation for a TaskBannerAdapter row. It wraps the animation in an
 * SVGADrawable, sets it on the holder's SVGA view, and then calls eq on that view.
 */
package app.live.binders;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGADrawable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaDrawableCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final RecyclerView.ViewHolder holder;

    public SvgaDrawableCallback(RecyclerView.ViewHolder viewHolder, SVGAImageView svgaImageView) {
        super(svgaImageView);
        this.holder = viewHolder;
    }

    @Override
    public final void g(SVGAVideoEntity entity) {
        SVGADrawable drawable = new SVGADrawable(entity);
        // The casts below assume the holder is an SvgaViewHolder; TaskBannerAdapter creates this
        // callback only in that branch.
        RecyclerView.ViewHolder viewHolder = this.holder;
        ((TaskBannerAdapter.SvgaViewHolder) viewHolder).svgaView.setImageDrawable(drawable);
        ((TaskBannerAdapter.SvgaViewHolder) viewHolder).svgaView.eq();
    }

    @Override
    public final void onError() {
    }
}
