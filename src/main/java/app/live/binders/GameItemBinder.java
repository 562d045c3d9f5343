/*
 * Binds the same row layout as GameInfoBinder, but from a LiveModeType: cover with a fallback
 * mipmap, name and selection state. Unlike GameInfoBinder, it registers no child click on the
 * container.
 */
package app.live.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.image3.ImageLoader;
import app.live.model2.LiveModeType;

import jalsazo.camvideo.live.R;

public final class GameItemBinder extends BaseQuickAdapter {
    public GameItemBinder() {
        super(R.layout.l9b, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        LiveModeType item = (LiveModeType) data;
        ImageView iv = (ImageView) holder.getView(R.id.krn);

        // No null check precedes this line, so a null item throws here.
        ImageLoader.loadWithOptions(context, iv, item.getCover(), R.mipmap.luj);

        ((TextView) holder.getView(R.id.ihv)).setText(item.getName());

        ConstraintLayout cl = (ConstraintLayout) holder.getView(R.id.k_7);
        ImageView ivSelect = (ImageView) holder.getView(R.id.krs);
        // Visibility and selected state are set in both branches, which resets recycled rows.
        if (item.getSelected()) {
            ivSelect.setVisibility(View.VISIBLE);
            cl.setSelected(true);
        } else {
            ivSelect.setVisibility(View.GONE);
            cl.setSelected(false);
        }
    }
}
