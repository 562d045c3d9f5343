/*
 * Forwards a click on a whole category-2 row to the adapter's item listener, passing the position
 * captured when the row was bound.
 */
package app.options2;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final View itemView;
    public final int position;

    public RowClickListener(final OptionAdapter adapter,
                            final View itemView,
                            final int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // The listener is read at click time, so changes made after binding still apply.
        OptionAdapter.OnItemClickListener2 listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
