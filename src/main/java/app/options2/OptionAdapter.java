/*
 * Binds TabItem rows. Each row gets the item's name, and its title colour, strut and arrow are
 * styled by category 1 to 5. Categories 1 and 3 make only the arrow clickable, category 2 makes
 * the whole row clickable and hides the strut and arrow, and categories 4 and 5 hide them without
 * attaching a listener. Every listener reports the bound position to listener.
 */
package app.options2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.TextResHelper;

import com.jalsazo.lib.images.InflaterHelper;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public final class OptionAdapter extends BaseOptionAdapter<TabItem> {
    /**
     * Set by the caller. While it is null, clicks on rows are ignored.
     */
    public OnItemClickListener2 listener;

    public OptionAdapter(final ArrayList<TabItem> optionList) {
        // Keeps the given list reference, so later changes to that list show up in getItemCount
        // and bindView.
        items = optionList;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final void bindView(final int position, final View itemView) {
        // Requires a non-null list and a position inside its range; otherwise get throws.
        final TabItem data = this.items.get(position);
        final TextView title = (TextView) itemView.findViewById(R.id.tvName);
        final View strut = itemView.findViewById(R.id.iqn);
        final ImageView arrow = (ImageView) itemView.findViewById(R.id.ku0);
        title.setText(data.getName());
        final int category = data.getCategory();
        // Nothing is reset before the switch. Each case changes only what it sets, and any other
        // category leaves the views unchanged.
        switch (category) {
            case 1:
                title.setTextColor(TextResHelper.getColor(R.color.fmr));
                // Only the arrow takes clicks here; PrimaryClickListener reports this position.
                arrow.setOnClickListener(new PrimaryClickListener(this, itemView, position));
                break;
            case 2:
                title.setTextColor(TextResHelper.getColor(R.color.cl1));
                strut.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                // The whole row takes clicks here, because the arrow is gone.
                itemView.setOnClickListener(new RowClickListener(this, itemView, position));
                break;
            case 3:
                title.setTextColor(TextResHelper.getColor(R.color.cjh));
                // Tints the arrow and recolours the strut background, which marks this category
                // apart from category 1.
                arrow.setImageTintList(ColorStateList.valueOf(TextResHelper.getColor(R.color.f5g)));
                strut.setBackgroundResource(R.color.f5p);
                arrow.setOnClickListener(new IconClickListener(this, itemView, position));
                break;
            case 4:
                title.setTextColor(TextResHelper.getColor(R.color.fmr));
                strut.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                break;
            case 5:
                title.setTextColor(TextResHelper.getColor(R.color.c0q));
                strut.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final View createView(final Context context) {
        // A null root means the layout's root LayoutParams are not generated, and the returned
        // view is not attached to anything.
        return InflaterHelper.inflateWithAssets(context).inflate(R.layout.l6v, null);
    }

    /**
     * Receives the adapter position of the row that was clicked.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
