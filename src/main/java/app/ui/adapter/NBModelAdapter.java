/*
 * Shows NBModel entries in the shared header-list layout, treating any other entry as a header.
 * Each item row stores the model's code as the icon view's tag under R.id.hzj, hands the icon URI
 * and R.drawable.jrb to PaymentUtils.loadImage, and shows the model's name as the title.
 */
package app.ui.adapter;

import app.ads.PaymentUtils;
import app.dispatch.ParcelAndViewHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class NBModelAdapter extends HeaderListAdapter<NBModelAdapter.NBModelViewHolder, NBModel> {

    public NBModelAdapter(List<NBModel> data) {
        super(data);
    }

    @Override
    public HeaderListAdapter.HeaderViewHolder createItemViewHolder(ViewGroup parent) {
        View view = ParcelAndViewHelper.inflateView(parent, R.layout.lkf, parent, false);
        return new NBModelViewHolder(view);
    }

    @Override
    public void bindViewHolder(NBModelAdapter.NBModelViewHolder holder, NBModel one) {
        ImageView imageView = holder.icon;
        // The tag is set on every bind, so a recycled icon view always carries the code of the row
        // it now shows.
        imageView.setTag(R.id.hzj, one.getCode());
        String uri = one.getIcon();
        PaymentUtils.loadImage(imageView, uri, R.drawable.jrb);

        holder.title.setText(one.getName());
    }

    @Override
    public boolean isHeaderItem(HeaderListData one) {
        // Type alone decides which entries are headers.
        return !(one instanceof NBModel);
    }

    public static final class NBModelViewHolder extends HeaderListAdapter.HeaderViewHolder {
        public final TextView title;
        public final ImageView icon;

        public NBModelViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.it_);
            icon = view.findViewById(R.id.h4x);
        }
    }
}
