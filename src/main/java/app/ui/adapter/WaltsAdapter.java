/*
 * Shows Walts entries in the shared header-list layout, treating any other entry as a header. Each
 * item row tags its icon view with the entry's code under R.id.hzj, passes the icon URI and
 * R.drawable.jrf to PaymentUtils.loadImage, and sets the name as the title.
 */
package app.ui.adapter;

import app.ads.PaymentUtils;
import app.dispatch.ParcelAndViewHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.Walts;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class WaltsAdapter extends HeaderListAdapter<WaltsAdapter.WaltsViewHolder, Walts> {

    public WaltsAdapter(List<Walts> data) {
        super(data);
    }

    @Override
    public HeaderListAdapter.HeaderViewHolder createItemViewHolder(ViewGroup parent) {
        View view = ParcelAndViewHelper.inflateView(parent, R.layout.lkf, parent, false);
        return new WaltsViewHolder(view);
    }

    @Override
    public void bindViewHolder(WaltsAdapter.WaltsViewHolder holder, Walts one) {
        ImageView imageView = holder.icon;
        // Setting the tag on every bind, before the load, replaces whatever code a recycled view
        // held from its previous row.
        imageView.setTag(R.id.hzj, one.getCode());
        String uri = one.getIcon();
        PaymentUtils.loadImage(imageView, uri, R.drawable.jrf);

        holder.title.setText(one.getName());
    }

    @Override
    public boolean isHeaderItem(HeaderListData one) {
        // Any entry that is not a Walts instance is bound as a header title.
        return !(one instanceof Walts);
    }

    public static final class WaltsViewHolder extends HeaderListAdapter.HeaderViewHolder {
        public final TextView title;
        public final ImageView icon;

        public WaltsViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.it_);
            icon = view.findViewById(R.id.h4x);
        }
    }
}
