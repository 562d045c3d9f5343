/*
 * Shows each string of its list in one text view per row. A null string or holder leaves the row
 * untouched.
 */
package app.dordario;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import jalsazo.camvideo.live.R;

public final class TextItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextItemAdapter() {
        // Starts with a null list, which BaseQuickAdapter treats as empty.
        super(R.layout.l92, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        if (baseViewHolder != null && str != null) {
            baseViewHolder.setText(R.id.in3, str);
        }
    }
}
