/*
 * Tag list where up to three strings can be picked. The picks are kept in selection order in
 * selected, and each row's text color and check view follow membership there.
 */
package app.dordario;

import android.widget.TextView;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.call.TextResHelper;

public final class SelectableTagAdapter extends BaseQuickAdapter {
    public final int maxSelection;
    public final ArrayList<String> selected;
    public final ArrayList<String> items;

    public SelectableTagAdapter() {
        super(R.layout.l9_, null);
        maxSelection = 3;
        selected = new ArrayList<>();
        items = new ArrayList<>();
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        String str = (String) item;
        if (holder != null && str != null) {
            holder.setText(R.id.in4, str);
            // Membership is by string equality, so equal tags in the data share one selection
            // state.
            int color = this.selected.contains(str) ? TextResHelper.getColor(R.color.cjh) : TextResHelper.getColor(R.color.cz2);
            ((TextView) holder.getView(R.id.in4)).setTextColor(color);
            holder.setVisible(R.id.h41, this.selected.contains(str));
        }
    }

    // Once the limit is reached, the oldest pick is dropped to make room.
    public final void toggle(String str) {
        // Example with the limit of 3: [a, b, c] plus d gives [b, c, d], and toggling c then gives
        // [b, d].
        if (this.selected.contains(str)) {
            this.selected.remove(str);
        } else if (this.selected.size() >= this.maxSelection) {
            this.selected.remove(0);
            this.selected.add(str);
        } else {
            this.selected.add(str);
        }
        // All rows are rebound because one toggle can change two rows at once: the new pick and
        // the dropped one.
        notifyDataSetChanged();
    }
}
