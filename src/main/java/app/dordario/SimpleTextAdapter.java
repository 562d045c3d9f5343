/*
 * Shows one string per row in view hn3 and registers that view for child-click callbacks on every
 * bind. The registration happens even when the item is null; in that case the row keeps its old
 * text.
 */
package app.dordario;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;

public final class SimpleTextAdapter extends BaseQuickAdapter {
    public SimpleTextAdapter() {
        super(R.layout.l3e, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        String item = (String) obj;
        if (holder != null) {
            holder.addOnClickListener(R.id.hn3);
        }
        if (item != null && holder != null) {
            holder.setText(R.id.hn3, item);
        }
    }
}
