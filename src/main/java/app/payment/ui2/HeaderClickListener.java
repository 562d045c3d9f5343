/*
 * Click handler for a header row. For any kind other than 0, it looks up the row's item in a
 * HeaderListAdapter and passes it to that adapter's header listener. Clicks are dropped when no
 * listener is set or when ChatUtils reports a double click.
 */
package app.payment.ui2;

import app.game3.ChatUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.HeaderListAdapter;

import com.renvero.yapsdk.yap.model.HeaderListData;

public final class HeaderClickListener implements View.OnClickListener {
	public final int kind;
	public final RecyclerView.Adapter adapter;
	/**
	 * Captured at bind time, so it indexes the adapter's items as they were when the row was
	 * bound.
	 */
	public final int position;

	public HeaderClickListener(RecyclerView.Adapter adapter, int position, int kind){
		this.kind = kind;
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		switch (kind){
			case 0: {
				// this adapter has no header handling
				((ItemAdapter) adapter).getClass();
				throw null;
			}
			default: {
				HeaderListAdapter headerListAdapter= (HeaderListAdapter) adapter;
				// The null check comes first, so the double-click test only runs when there is a
				// listener to call.
				if (headerListAdapter.listener== null||ChatUtils.isDoubleClick()) {
					return;
				}
				// If the list has shrunk since binding, this get throws for a stale position.
				HeaderListData headerListData=(HeaderListData) headerListAdapter.items.get(position);
				HeaderListAdapter.HeaderClickListener headerClickListener = (HeaderListAdapter.HeaderClickListener) headerListAdapter.listener;
				headerClickListener.onHeaderClick(headerListData);
				break;
			}
		}
	}

}
