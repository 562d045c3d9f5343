/*
 * Adapter that binds IncomeInfo rows into the same l4z layout that DateRecordAdapter uses. The
 * date is shown through DateFormats.formatSeconds, next to the amount and the income type.
 */
package ui.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config13.DateFormats;
import app.ui5.UiUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.withdraw.IncomeInfo;

public final class IncomeAdapter extends BaseQuickAdapter {
	
	@Override
	public final void convert(BaseViewHolder holder, Object item) {
		IncomeInfo data = (IncomeInfo) item;
		if (data != null && holder != null) {
			UiUtils.setAlternateBackground(holder.getAdapterPosition(), holder.itemView);
			Number date = data.getDate();
			// A null date skips formatting, so the field keeps whatever text the reused view last
			// held.
			if (date != null) {
				holder.setText(R.id.iid, DateFormats.formatSeconds(date.longValue()));

			}
			holder.setText(R.id.ibn, data.getAmount());
			holder.setText(R.id.ij6, data.getIncomeType());
			int position = holder.getAdapterPosition();
			int size = getItemCount();
			// View iqk, the position and the item count go to setVisibleIfLast, as in the other
			// adapters here.
			UiUtils.setVisibleIfLast(holder.getView(R.id.iqk), position, size);
		}
	}

	public IncomeAdapter() {
		super(R.layout.l4z, null);
	}
}
