/*
 * Binds a party theme thumbnail. It loads the theme image with a fallback mipmap, then styles the
 * view by selection. A selected item is fully opaque with one stroke color; any other item is at
 * 0.4 alpha with another. The early return keeps the unselected styling from overwriting the
 * selected one.
 */
package app.live.binders;

import android.content.res.ColorStateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;
import app.config13.ResourceUtils;

import com.google.android.material.imageview.ShapeableImageView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class PartyThemeBinder extends BaseQuickAdapter {
    public PartyThemeBinder() {
        super(R.layout.l9d, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        GameInfo item = (GameInfo) data;
        ShapeableImageView miv = (ShapeableImageView) holder.getView(R.id.h5y);

        ImageLoader.loadWithTransforms(context, miv, item.getPartyThemeUrl(), 10.0f, R.mipmap.luj);

        if (item.getSelected()) {
            miv.setAlpha(1.0f);
                    miv.setStrokeColor(ColorStateList.valueOf(ResourceUtils.getAttrValue(R.color.fmr)));
                    return;
        }
        miv.setAlpha(0.4f);
                miv.setStrokeColor(ColorStateList.valueOf(ResourceUtils.getAttrValue(R.color.fpu)));
    }
}
