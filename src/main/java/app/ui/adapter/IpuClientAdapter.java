/*
 * Shows IpuClient entries in the shared header-list layout, rendering every other entry as a
 * header. Each item row is an icon-and-title view filled from the client's name and its drawable
 * icon.
 */
package app.ui.adapter;

import app.dispatch.ParcelAndViewHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.IpuClient;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class IpuClientAdapter extends HeaderListAdapter<IpuClientAdapter.IpuClientViewHolder, IpuClient> {
    public IpuClientAdapter(List<IpuClient> data) {
        super(data);
    }

    @Override
    public HeaderListAdapter.HeaderViewHolder createItemViewHolder(ViewGroup parent) {
        View view = ParcelAndViewHelper.inflateView(parent, R.layout.lkf, parent, false);
        return new IpuClientViewHolder(view);
    }

    @Override
    public void bindViewHolder(IpuClientAdapter.IpuClientViewHolder holder, IpuClient one) {
        holder.title.setText(one.getName());
        // The icon is already a Drawable, so it is set directly, with no image load and no view
        // tag as in the URI-based adapters.
        holder.icon.setImageDrawable(one.getIcon());
    }

    @Override
    public boolean isHeaderItem(HeaderListData one) {
        // Type alone decides: any entry that is not an IpuClient is a header.
        return !(one instanceof IpuClient);
    }

    public static final class IpuClientViewHolder extends HeaderListAdapter.HeaderViewHolder {
        public final TextView title;
        public final ImageView icon;
        public IpuClientViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.it_);
            icon = view.findViewById(R.id.h4x);
        }
    }
}
