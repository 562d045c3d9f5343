/*
 * Feeds a banner with FloatBannerInfo pages of two kinds: an image page with a progress label, and
 * a page that plays an SVGA animation from app assets. getItemViewType picks the kind from the
 * real position, onCreateHolder inflates the matching layout, and onBindView fills it.
 * SvgaPlayerFactory builds the SVGA parser from the activity on first use, so the parser is
 * created only once an SVGA page is bound.
 */
package app.live.binders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ParcelAndViewHelper;
import app.image3.ImageLoader;
import app.live.model2.FloatBannerInfo;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskBannerAdapter extends BannerAdapter {
    public List<FloatBannerInfo> bannerItems;
    public final Lazy svgaParser$delegate;

    public TaskBannerAdapter(androidx.fragment.app.FragmentActivity fragment, ArrayList arrayList) {
        super(arrayList);
        SvgaPlayerFactory factory = new SvgaPlayerFactory(fragment);
        this.svgaParser$delegate = LazyKt.lazy(factory);
    }

    @Override
    public final int getItemViewType(int position) {
        int realPosition = getRealPosition(position);
        // Only real position 1 yields type 1; position 0, 2 and any other position give type 0.
        return realPosition != 0 && realPosition == 1 ? 1 : 0;
    }

    @Override
    public final void onBindView(Object holder, Object obj2, int position, int size) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
        FloatBannerInfo data = (FloatBannerInfo) obj2;
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) viewHolder;
            // A null data item loads a null URL.
            ImageLoader.loadWithTransforms(imageHolder.coverView.getContext(), imageHolder.coverView, data != null ? data.collectUrl : null);
            // The label reads target, slash, type. Target 3 and type 5 give 3/5, and null data
            // gives null/null.
            String progress = new StringBuilder().append(data != null ? Integer.valueOf(data.target) : null).append('/')
                    .append(data != null ? Integer.valueOf(data.type) : null).toString();
            imageHolder.countText.setText(progress);
        } else if (viewHolder instanceof SvgaViewHolder) {
            // The first call here creates the parser; later calls reuse it.
            com.opensource.svgaplayer.SVGAParser parser = (com.opensource.svgaplayer.SVGAParser) this.svgaParser$delegate.getValue();
            String assetName = "sv".concat("ga/push_room_anchor_task.svga");
            SVGAImageView sVGAImageView = ((SvgaViewHolder) viewHolder).svgaView;
            // The callback keeps this holder and sets the drawable on its SVGA view when the parse
            // result arrives.
            com.opensource.svgaplayer.SVGAParser.g(parser, assetName, new SvgaDrawableCallback(viewHolder, sVGAImageView));
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 inflates l68 into an ImageViewHolder; any other type inflates l34 into an
        // SvgaViewHolder.
        if (viewType == 0) {
            View view = ParcelAndViewHelper.inflateView(viewGroup, R.layout.l68, viewGroup, false);
            holder = new ImageViewHolder(view);
        } else {
            View view2 = ParcelAndViewHelper.inflateView(viewGroup, R.layout.l34, viewGroup, false);
            holder = new SvgaViewHolder(view2);
        }
        return holder;
    }

    /**
     * Holds the cover image and progress label of an image page.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final TextView countText;

        public ImageViewHolder(View view) {
            super(view);
            this.coverView = (ImageView) view.findViewById(R.id.i02);
            this.countText = (TextView) view.findViewById(R.id.i05);
        }
    }

    public final class SvgaViewHolder extends RecyclerView.ViewHolder {
        public final SVGAImageView svgaView;

        public SvgaViewHolder(View view) {
            super(view);
            this.svgaView = (SVGAImageView) view.findViewById(R.id.h16);
        }
    }
}
