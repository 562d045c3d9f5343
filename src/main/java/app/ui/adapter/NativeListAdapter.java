/*
 * RecyclerView adapter for a flat list whose items carry their own view type. Types 0 and 1 get a
 * title-only row; any other type gets an icon-and-title row whose icon is either a ready Drawable
 * or an image loaded from a URI. Every row, whatever its type, gets an ItemClickListener built
 * from this adapter, the item and its position. The items list starts empty and this class only
 * reads it.
 */
package app.ui.adapter;

import app.ads.PaymentUtils;
import app.dispatch.ParcelAndViewHelper;
import app.game2.TranListFragment;
import app.payment.ui2.ItemClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvero.yapsdk.yap.model.NativeListData;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;

public final class NativeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<NativeListData> items = new ArrayList<>();
    public final Resources resources;
    public TranListFragment listener;

    public NativeListAdapter(Context context) {
        resources = context.getResources();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw viewType field is returned, so onCreateViewHolder and onBindViewHolder must
        // agree on which values mean text-only; type 3, for example, gets an ImageTextViewHolder.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // view types 0 and 1 are plain text rows, every other type shows an icon too
        if (viewType == 1 || viewType == 0) {
            holder = new TextViewHolder(ParcelAndViewHelper.inflateView(parent, R.layout.lke, parent, false));
        } else
            holder = new ImageTextViewHolder(ParcelAndViewHelper.inflateView(parent, R.layout.lkf, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder
            , int position) {
        NativeListData itemData = items.get(position);
        holder.itemView.setOnClickListener(new ItemClickListener(this, itemData, position, 1));
        int viewType = itemData.viewType;
        // This check must match the one in onCreateViewHolder, or the cast below fails with
        // ClassCastException.
        if (viewType == 1 || viewType == 0) {
            TextViewHolder viewHolder = (TextViewHolder) holder;
            viewHolder.title.setText(itemData.data);
        } else {
            ImageTextViewHolder viewHolder = (ImageTextViewHolder) holder;
            viewHolder.title.setText(itemData.data);
            Drawable iconDrawable = itemData.iconDrawable;
            ImageView imageView = viewHolder.icon;
            // A ready drawable takes precedence over a URI.
            if (iconDrawable != null) {
                // Clearing the tag drops any URI left by an earlier row when this view is
                // recycled.
                imageView.setTag(R.id.hzj, null);
                imageView.setImageDrawable(iconDrawable);
            }else {
                String iconUri = itemData.iconUri;
                // The tag is set to the current URI before the load on every bind, even when that
                // URI is null.
                imageView.setTag(R.id.hzj, iconUri);
                PaymentUtils.loadImage(imageView, iconUri, R.drawable.jrf);
            }
        }
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TextViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.it_);
        }
    }

    public static final class ImageTextViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView icon;

        public ImageTextViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.it_);
            icon = view.findViewById(R.id.h4x);
        }
    }
}
