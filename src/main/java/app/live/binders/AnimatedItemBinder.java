/*
 * Binds one function-entrance entry per list row. It sets the entry's name, loads its static icon,
 * and then shows either that icon or the animated icon with its corner image. The helper is never
 * told to show both. When the item is null, the name and icon are loaded from nulls, and all three
 * image views are passed false.
 */
package app.live.binders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;
import app.live.model2.FunctionEntranceInfo;
import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class AnimatedItemBinder extends BaseQuickAdapter {
    public AnimatedItemBinder() {
        super(R.layout.l4j, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        FunctionEntranceInfo item = (FunctionEntranceInfo) data;
        if (holder != null) {
            ImageView iv = (ImageView) holder.getView(R.id.h6a);
            AnimEffectView av = (AnimEffectView) holder.getView(R.id.j0i);
            ImageView civ = (ImageView) holder.getView(R.id.h6d);

            holder.setText(R.id.iip, item != null ? item.getName() : null);

            // The static icon is loaded even when the animated icon will be shown; only its
            // visibility changes below.
            ImageLoader.loadWithOptions(context, iv, item != null ? item.getIcon() : null);

            ViewUtils.setGoneIfHidden(iv, item != null && !item.getUseAniIcon());
            ViewUtils.setGoneIfHidden(av, item != null && item.getUseAniIcon());
            ViewUtils.setGoneIfHidden(civ, item != null && item.getUseAniIcon());
                    if (item != null && item.getUseAniIcon()) {
                        String aniIcon = item.getAniIcon();
                        // The animation URL's hash, as a decimal string, is the second argument to
                        // play. A null URL yields "0", and play still receives the null URL
                        // itself.
                        int hashCode = aniIcon != null ? aniIcon.hashCode() : 0;
                        av.play(1, String.valueOf(hashCode), item.getAniIcon(), false, new AnimEffectView.EffectItem[0]);
                        // The corner icon is loaded only on the animated path, so non-animated
                        // rows skip this load.
                        ImageLoader.loadWithOptions(context, civ, item.getCornerIcon());
                    }
        }
    }
}
