/*
 * Adapter that binds WithDrawInfo rows into layout l8d, showing ctime formatted through
 * DateFormats.formatSeconds, the amount, pay type and status. It also sets alternating backgrounds
 * and passes iqk to setVisibleIfLast.
 */
package ui.withdraw;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.config13.DateFormats;
import app.ui5.UiUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.withdraw.WithDrawInfo;

public final class WithdrawInfoAdapter extends BaseQuickAdapter {
	
	@Override
	public final void convert(BaseViewHolder holder, Object item) {
		WithDrawInfo data = (WithDrawInfo) item;
		if (data != null && holder != null) {
			UiUtils.setAlternateBackground(holder.getAdapterPosition(), holder.itemView);
			Number ctime = data.getCtime();
			// A null ctime skips formatting, so the field keeps whatever text the reused view last
			// held.
			if (ctime != null) {
				holder.setText(R.id.iid, DateFormats.formatSeconds(ctime.longValue()));
			}
			holder.setText(R.id.ibn, data.getWdAmount());
			holder.setText(R.id.ioj, data.getPayType());
			holder.setText(R.id.il9, data.getStatus());
			int position = holder.getAdapterPosition();
			int size = getItemCount();
			UiUtils.setVisibleIfLast(holder.getView(R.id.iqk), position, size);
		}
	}

	public WithdrawInfoAdapter() {
		super(R.layout.l8d, null);
	}
}
