/*
 * Binds string titles into one text view and registers that view for item clicks before the null
 * check, so even a row with a null title stays clickable and keeps its previous text.
 */
package app.dordario;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;

public final class TitleAdapter extends BaseQuickAdapter {
    public TitleAdapter() {
        super(R.layout.l4y, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        String title = (String) item;
        if (holder != null) {
            holder.addOnClickListener(R.id.kt3);
        }
        if (title == null || holder == null) {
            return;
        }
        holder.setText(R.id.kt3, title);
    }
}
