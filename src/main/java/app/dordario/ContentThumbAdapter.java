/*
 * Binds a row of content thumbnails, each loaded from its first attachment with ImageLoader's
 * transform variant. The position held in highlightPosition gets a marker view, toggled by
 * comparing it with the row's layout position. The first row alone gets a leading margin.
 */
package app.dordario;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.image3.ImageLoader;
import kotlin.Lazy;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.kv.ViewUtils;

public final class ContentThumbAdapter extends BaseQuickAdapter<ContentData, BaseViewHolder> {
    /**
     * Compared with the layout position on each bind, so a change only shows once the affected
     * rows are rebound; it defaults to 0, the first row.
     */
    public int highlightPosition;

    public ContentThumbAdapter() {
        super(R.layout.l7v, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ContentData item) {
        ContentData contentData = item;
        if (contentData != null) {
            ImageView imageView = (ImageView) holder.getView(R.id.h2x);
            ShapeableImageView shapeableImageView = (ShapeableImageView) holder.getView(R.id.ivAvatar);
            ViewUtils.setGoneIfHidden(imageView, holder.getLayoutPosition() == this.highlightPosition);
            View view = holder.itemView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The item view's params must already be RecyclerView.LayoutParams; a null value
            // throws here rather than at the cast.
            if (layoutParams == null) {
                throw new NullPointerException("nu".concat("ll cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView.LayoutParams"));
            }
            RecyclerView.LayoutParams recyclerParams = (RecyclerView.LayoutParams) layoutParams;
            // The margin is reset to 0 for every other position because rows are recycled: without
            // that, a view first bound at position 0 would keep its 16dp margin wherever it is
            // reused.
            recyclerParams.setMarginStart(holder.getLayoutPosition() == 0 ? ViewUtils.dpToPxInt(16) : 0);
            view.setLayoutParams(recyclerParams);
            ArrayList<ContentAttach> attachment = contentData.getAttachment();
            // Rows without attachments, or whose first attachment is null, start no load.
            if (attachment != null && !attachment.isEmpty()) {
                ContentAttach contentAttach = attachment.get(0);
                if (contentAttach != null) {
                    Lazy imageLoaderLazy = ImageLoader.serviceLazy;
                    ImageLoader.loadWithTransforms(this.context, shapeableImageView, contentAttach.getImgUrl(), 8.0f, R.mipmap.lij);
                }
            }
        }
    }
}
