/*
 * Base RecyclerView adapter for lists that mix section headers with typed items. The subclass's
 * isHeaderItem classifies each position: headers map to view type 1 and get a shared title row,
 * items map to type 2 and get a holder from createItemViewHolder, which bindViewHolder then fills.
 * Only non-header rows get a click listener, built from this adapter and the row position.
 */
package app.ui.adapter;

import app.base5.BaseListActivity;
import app.dispatch.ParcelAndViewHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvero.yapsdk.yap.model.HeaderListData;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;

public abstract class HeaderListAdapter<VH extends HeaderListAdapter.HeaderViewHolder, E extends HeaderListData>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<HeaderListData> items = new ArrayList<>();
    public BaseListActivity listener;

    public HeaderListAdapter(List<E> data) {
        // Copies the given list into items; a null list makes addAll throw NullPointerException.
        this.items.addAll(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header value checked in onCreateViewHolder; any other value, here 2, goes
        // to the subclass holder.
        return isHeaderItem(items.get(position)) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent
    , int viewType) {
        if (viewType == 1) {
            return new HeaderTitleViewHolder(ParcelAndViewHelper.inflateView(parent, R.layout.lke, parent, false));
        }else {
            return createItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder
            , int position) {
        HeaderListData d = items.get(position);
        if (isHeaderItem(d)) {
            HeaderTitleViewHolder viewHolder = (HeaderTitleViewHolder) holder;
            viewHolder.titleView.setText(d.getName());
        } else {
            holder.itemView.setOnClickListener(new app.payment.ui2.HeaderClickListener(this, position, 1));
            // These unchecked casts hold only if createItemViewHolder returns a VH and every
            // non-header entry is an E.
            bindViewHolder((VH) holder, (E) d);
        }
    }

    public abstract void bindViewHolder(VH holder, E one);
    public abstract HeaderViewHolder createItemViewHolder(ViewGroup parent);
    public abstract boolean isHeaderItem(HeaderListData one);

    public static final class HeaderTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderTitleViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.it_);
        }
    }

    public static abstract class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface HeaderClickListener<E extends HeaderListData> {
        void onHeaderClick(HeaderListData one);
    }
}
