/*
 * Feeds game items to a banner carousel as square cover images. The type given at construction
 * fixes the square size of every holder, and each bind loads the game's cover URL with a
 * placeholder. Only type 0 is treated specially.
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
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class GameBannerAdapter extends BannerAdapter<GameInfo, GameBannerAdapter.VH> {
    public final ArrayList<GameInfo> dataList;
    public final int type;
    public final int sizeSmall;
    public final int sizeLarge;

    public GameBannerAdapter(ArrayList<GameInfo> dataList, int type) {
        super(dataList);
        this.dataList = dataList;
        this.type = type;
        // Both pixel sizes are converted from dp once, when the adapter is built.
        sizeSmall = (int) app.kv.ViewUtils.intDpToPx(45);
        sizeLarge = (int) app.kv.ViewUtils.intDpToPx(52);
    }

    @Override
    public VH onCreateHolder(ViewGroup parent, int viewType) {
        if (parent == null) return null;
        VH vh = new VH(ParcelAndViewHelper.inflateView(parent, R.layout.llz, parent, false));
        // Type 0 gets the larger 52 dp square, and every other type value gets 45 dp.
        if (type == 0) {
            ViewUtils.setSize(vh.imageView, sizeLarge, sizeLarge);
        } else {
            ViewUtils.setSize(vh.imageView, sizeSmall, sizeSmall);
        }
        return vh;
    }

    @Override
    public void onBindView(VH holder, GameInfo data, int position, int size) {
        // An early return on any null leaves a recycled holder's earlier image in place.
        if (data == null || holder == null || holder.imageView == null) return;
        // A null radius is passed, unlike the numeric radius in CmsBannerAdapter.
        ImageLoader.loadWithTransforms(holder.imageView.getContext(), holder.imageView, data.getGameCoverUrl(), null, R.mipmap.lus);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public VH(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.kr9);
        }
    }
}
