/*
 * Feeds banner items to a carousel as square images. Each holder inflates one layout and sizes its
 * image once at creation, and each bind loads the item's room image URL with a corner radius and a
 * placeholder. The rounded flag picks both the square size and the radius, so one adapter instance
 * gives every item the same look.
 */
package app.live.binders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.dispatch.ParcelAndViewHelper;
import app.image3.ImageLoader;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo;

public final class CmsBannerAdapter extends BannerAdapter<CmsBannerInfo, CmsBannerAdapter.VH> {
    public final ArrayList<CmsBannerInfo> infos;
    public final boolean rounded;
    public final int sizeSmall;
    public final int sizeLarge;

    public CmsBannerAdapter(ArrayList<CmsBannerInfo> infos, boolean isRounded) {
        super(infos);
        this.infos = infos;
        rounded = isRounded;
        // Pixel sizes are computed once per adapter from 45 dp and 52 dp, rather than on every
        // holder creation.
        sizeSmall = (int) app.kv.ViewUtils.intDpToPx(45);
        sizeLarge = (int) app.kv.ViewUtils.intDpToPx(52);
    }

    @Override
    public VH onCreateHolder(ViewGroup parent, int viewType) {
        if (parent == null) return null;
        CmsBannerAdapter.VH vh = new VH(ParcelAndViewHelper.inflateView(parent, R.layout.llz, parent, false));
        // Rounded banners get the smaller 45 dp square and all others get the 52 dp square.
        if (rounded) {
            ViewUtils.setSize(vh.imageView, sizeSmall, sizeSmall);
        } else {
            ViewUtils.setSize(vh.imageView, sizeLarge, sizeLarge);
        }
        return vh;
    }

    @Override
    public void onBindView(VH holder, CmsBannerInfo data, int position, int size) {
        // The radius is 6 for the rounded style and 12 otherwise. Nothing loads if the item,
        // holder or image view is null, so a recycled image stays as it was.
        float radius = rounded ? 6.0f : 12.0f;
        if (data != null && holder != null && holder.imageView != null) {
            ImageLoader.loadWithTransforms(holder.imageView.getContext(), holder.imageView, data.getLiveRoomImgUrl(), radius, R.mipmap.lus);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public VH(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.kr9);
        }
    }
}
