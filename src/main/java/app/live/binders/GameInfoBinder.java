/*
 * Binds a GameInfo row: a cover image with a fallback mipmap, the game name, and a selected state.
 * The selected state shows the check image and marks the container selected. Taps on the container
 * are registered as child clicks through BaseQuickAdapter's addOnClickListener.
 */
package app.live.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class GameInfoBinder extends BaseQuickAdapter {
    public GameInfoBinder() {
        super(R.layout.l9b, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        // Neither holder nor item is null-checked, so a null list entry throws on the first getter
        // below.
        GameInfo item = (GameInfo) data;
        ImageView iv = (ImageView) holder.getView(R.id.krn);

        ImageLoader.loadWithOptions(context, iv, item.getGameCoverUrl(), R.mipmap.luj);

        ((TextView) holder.getView(R.id.ihv)).setText(item.getGameName());

        ConstraintLayout cl = (ConstraintLayout) holder.getView(R.id.k_7);
        ImageView ivSelect = (ImageView) holder.getView(R.id.krs);
        // Both branches set both views, so a recycled row never keeps the previous item's
        // selection.
        if (item.getSelected()) {
            ivSelect.setVisibility(View.VISIBLE);
            cl.setSelected(true);
        } else {
            ivSelect.setVisibility(View.GONE);
            cl.setSelected(false);
        }

        holder.addOnClickListener(R.id.k_7);
    }
}
