/*
 * Binds attachment thumbnails into rows that each carry a delete button. A footer item shows a
 * fixed image with no delete button. Tapping delete hands this adapter and the row holder to
 * ActionClickListener code 0, which removes that row's data and refreshes the list.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import kotlin.Lazy;

public final class ContentImageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public ContentImageAdapter() {
        super(R.layout.l4h, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder eqVar, Object itemData) {
        ContentData contentData = (ContentData) itemData;
        if (contentData != null && eqVar != null) {
            ImageView imageView = (ImageView) eqVar.getView(R.id.kz7);
            ImageView delView = (ImageView) eqVar.getView(R.id.ivDel);
            // Footer rows return early, so they never receive a delete listener.
            if (contentData.isFooter()) {
                delView.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.l08);
                return;
            }
            ArrayList<ContentAttach> contentAttach = contentData.getAttachment();
            // Only the first attachment is shown; an empty list yields no item.
            ContentAttach item = contentAttach != null && !contentAttach.isEmpty() ? contentAttach.get(0) : null;
            // A row with no attachment skips both views, so they keep whatever they showed before.
            if (item != null) {
                Context mContext = eqVar.itemView.getContext();
                delView.setVisibility(View.VISIBLE);
                Lazy serviceLazy = ImageLoader.serviceLazy;
                ImageLoader.loadWithTransforms(mContext, imageView, item.getImgUrl(), 6.0f, R.mipmap.lut);
                // A new listener is set on each bind and replaces the one left from the holder's
                // previous item.
                delView.setOnClickListener(new ActionClickListener(0,this, eqVar));
            }
        }
    }
}
