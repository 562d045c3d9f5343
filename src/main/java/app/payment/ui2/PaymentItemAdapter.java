/*
 * RecyclerView adapter that lists PayChannelItem rows and uses each item's type as the view type.
 * Types 0 and 1 inflate a title-only header layout, and every other type inflates an item layout
 * with a title and an icon. Each bound row gets an ItemClickListener of kind 0, which routes
 * clicks through clickListener. The adapter itself only reads the items list and never changes it.
 */
package app.payment.ui2;

import app.dispatch.ParcelAndViewHelper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiUtils;

import com.base.paysdk.pay.model.PayChannelItem;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public final class PaymentItemAdapter extends RecyclerView.Adapter {
	public PaymentItemAdapter(Context context) { resources = context.getResources(); }
	/**
	 * Null disables clicks; otherwise it must be a PayHistoryFragment, because ItemClickListener
	 * casts it to one to reach the presenter.
	 */
	public ItemSelectionListener clickListener;
	/**
	 * Raw list whose elements are cast to PayChannelItem on every read; an element of any other
	 * type throws there.
	 */
	public final ArrayList items = new ArrayList<>();
	public final Resources resources;
	@Override
	public final int getItemCount() { return items.size();	}
	@Override
	public final int getItemViewType(int position) { return ((PayChannelItem) items.get(position)).type;	}
	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		final PayChannelItem item = (PayChannelItem) items.get(position);
		// Header rows get the listener too; their types 0 and 1 fall to the default of the click
		// switch, so they do nothing beyond a debug log.
		holder.itemView.setOnClickListener(new ItemClickListener(this, item, position, 0));
		// types 0 and 1 are plain title rows
		if (item.type == 0 || item.type == 1) {
			// This cast relies on onCreateViewHolder having made a HeaderViewHolder for the same
			// type.
			HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
			viewHolder.titleView.setText(item.name);
			return;
		}
		ItemViewHolder viewHolder = (ItemViewHolder) holder;
		viewHolder.titleView.setText(item.name);

		ImageView icon = viewHolder.iconView;
		// Because holders are recycled, both branches reset the R.id.hzj tag: a ready drawable
		// wins and clears the tag, while the URL path stores the URL there before loading with
		// R.drawable.ddt as the fallback argument.
		if (item.drawable != null) {
			icon.setTag(R.id.hzj, null);
			icon.setImageDrawable(item.drawable);
		} else {
			icon.setTag(R.id.hzj, item.icon);
			UiUtils.loadImage(icon, item.icon, R.drawable.ddt);
		}
	}
	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == 0 || viewType == 1) {
			View view = ParcelAndViewHelper.inflateView(parent, R.layout.lel, parent, false);
			return new HeaderViewHolder(view);
		}
		View view = ParcelAndViewHelper.inflateView(parent, R.layout.lem, parent, false);
		return new ItemViewHolder(view);
	}
	public static final class ItemViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;
		public final ImageView iconView;
		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);
			// Both holder types read the title from R.id.hjd, so both layouts must contain that
			// id.
			titleView = itemView.findViewById(R.id.hjd);
			iconView = itemView.findViewById(R.id.hj2);
		}
	}
	public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;
		public HeaderViewHolder(@NonNull View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.hjd);
		}
	}
	/**
	 * Has no methods; ItemClickListener casts the stored listener to PayHistoryFragment to reach
	 * its presenter.
	 */
	public interface ItemSelectionListener {
	}
}
