/*
 * Forwards a click to the adapter's item listener, passing the row position captured when the row
 * was bound.
 */
package app.options2;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final View itemView;
    /**
     * Fixed at construction. OptionAdapter.bindView creates a new listener each time a row is
     * bound.
     */
    public final int position;

    public IconClickListener(final OptionAdapter adapter,
                             final View itemView,
                             final int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        OptionAdapter.OnItemClickListener2 listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
