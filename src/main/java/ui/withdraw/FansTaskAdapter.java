/*
 * Adapter that binds FansTaskInfo rows into layout l7s, showing a 1-based rank with the name, uid
 * and status. It also sets alternating backgrounds, passes iqk to setVisibleIfLast and attaches a
 * click listener to each row.
 */
package ui.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.dialog4.MultiActionClickListener;
import app.ui5.UiUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.withdraw.FansTaskInfo;

public final class FansTaskAdapter extends BaseQuickAdapter {

	public static final int DEFAULT_TYPE = 0;
	
	@Override
	public final void convert(BaseViewHolder holder, Object item) {
		FansTaskInfo withdrawInfo = (FansTaskInfo) item;
		if (withdrawInfo != null && holder != null) {
			int position = holder.getAdapterPosition();
			int size = getItemCount();
			UiUtils.setVisibleIfLast(holder.getView(R.id.iqk), position, size);
			UiUtils.setAlternateBackground(holder.getAdapterPosition(), holder.itemView);
			// The rank is one more than the position, so the first row shows 1.
			holder.setText(R.id.ilm, String.valueOf(holder.getAdapterPosition() + 1));
			holder.setText(R.id.iln, withdrawInfo.getName());
			holder.setText(R.id.ils, withdrawInfo.getUid());
			holder.setText(R.id.ilt, withdrawInfo.getStatus());
			// A new listener is made on every bind and carries action code 1, this row's item and
			// the adapter.
			holder.itemView.setOnClickListener(new MultiActionClickListener(1, withdrawInfo, FansTaskAdapter.this));
		}
	}

	public FansTaskAdapter() {
		super(R.layout.l7s, null);
	}
}
