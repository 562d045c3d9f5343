/*
 * Adapter that binds DateRecordInfo rows into layout l4z, filling the date, value and type texts.
 * It alternates the row background by position and hands view iqk, the position and the item count
 * to UiUtils.setVisibleIfLast.
 */
package ui.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui5.UiUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.withdraw.DateRecordInfo;

public final class DateRecordAdapter extends BaseQuickAdapter {
	
	@Override
	public final void convert(BaseViewHolder holder, Object item) {
		DateRecordInfo data = (DateRecordInfo) item;
		if (data != null && holder != null) {
			UiUtils.setAlternateBackground(holder.getAdapterPosition(), holder.itemView);
			String date = data.getDate();
			// With a null date the field keeps whatever text the reused view last held.
			if (date != null) {
				holder.setText(R.id.iid, date);
			}
			holder.setText(R.id.ibn, String.valueOf(data.getValue()));
			holder.setText(R.id.ij6, data.getType());
			int position = holder.getAdapterPosition();
			int size = getItemCount();
			UiUtils.setVisibleIfLast(holder.getView(R.id.iqk), position, size);
		}
	}

	public DateRecordAdapter() {
		// The list starts with null data.
		super(R.layout.l4z, null);
	}
}
