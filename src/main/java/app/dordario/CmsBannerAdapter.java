/*
 * Feeds CmsBannerInfo items to a banner carousel. onCreateHolder inflates one page layout into a
 * BannerViewHolder that keeps that page's ImageView. onBindView then loads each item's image URL
 * into that view through ImageLoader.loadWithTransforms.
 */
package app.dordario;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import app.dispatch.ParcelAndViewHelper;
import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo;

public final class CmsBannerAdapter extends BannerAdapter {
    public ArrayList<CmsBannerInfo> banners;

    /**
     * Looks up the image view once per page, so binding does not search the layout again.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.kr9);
        }
    }

    public CmsBannerAdapter(List list) {
        super(list);
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int position, int size) {
        BannerViewHolder holder = (BannerViewHolder) obj;
        CmsBannerInfo cmsBannerInfo = (CmsBannerInfo) obj2;
        // A null item or holder, or a layout without the image view, leaves the page unchanged.
        if (cmsBannerInfo != null && holder != null) {
            ImageView imageView = holder.imageView;
            if (imageView != null) {
                Lazy lazyValue = ImageLoader.serviceLazy;
                ImageLoader.loadWithTransforms(imageView.getContext(), imageView, cmsBannerInfo.getImgUrl(), null,
                        R.mipmap.lup);
            }
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int viewType) {
        // Returns null when no parent is passed, because the layout is inflated against that
        // parent.
        if (viewGroup != null) {
            return new BannerViewHolder(ParcelAndViewHelper.inflateView(viewGroup, R.layout.lk0,
                    viewGroup, false));
        }
        return null;
    }
}
