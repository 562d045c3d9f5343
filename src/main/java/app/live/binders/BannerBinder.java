/*
 * Binds CMS banner items. It loads each banner's live image into a shaped image view and toggles
 * two selection marks from the item's select flag. Rows with a null holder or item are left
 * untouched. Each view lookup is null-checked, so a layout lacking one of these views still binds
 * the others.
 */
package app.live.binders;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;
import app.kv.ViewUtils;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo;

public final class BannerBinder extends BaseQuickAdapter {

    public BannerBinder() {
        super(0, null);
        // Always fails; only the two-argument constructor is usable.
        throw new NullPointerException();
    }

    /**
     * The caller supplies the row layout resource and the initial list, which BaseQuickAdapter
     * uses to inflate and fill rows.
     */
    public BannerBinder(int resId, List items) {
        super(resId, items);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        CmsBannerInfo item = (CmsBannerInfo) data;
        if (holder != null && item != null) {
            ShapeableImageView iv_avatar = (ShapeableImageView) holder.getView(R.id.hq4);
            if (iv_avatar != null) {
                Context context = iv_avatar.getContext();
                String liveImg = item.getLiveImg();
                // A null live image URL becomes the empty string before loading, so the loader
                // never receives null here.
                ImageLoader.loadWithTransforms(context, iv_avatar, liveImg == null ? "" : liveImg, 8.0f, R.mipmap.mkg);
            }
            View selectedImage1 = holder.getView(R.id.hu8);
            if (selectedImage1 != null) {
                // Both marks follow the same select flag, so they are always shown or hidden
                // together.
                ViewUtils.setGoneIfHidden(selectedImage1, item.getSelect());
            }
            View selectedImage2 = holder.getView(R.id.huc);
            if (selectedImage2 != null) {
                ViewUtils.setGoneIfHidden(selectedImage2, item.getSelect());
            }
        }
    }
}
