/*
 * Binds a grid of content items, each either a normal entry showing its first attachment's image
 * or a footer entry with a fixed background. Every row gets a throttled click listener on one
 * icon, built from this adapter and the row's data, and the row type decides which of two icons is
 * shown. Local items are decoded from a file path and handed to Glide. Remote items go through
 * ImageLoader by URL with a placeholder.
 */
package app.dordario;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import app.config13.ClickUtils;
import app.dialog4.ContentItemDeleteRef;
import app.image3.ImageLoader;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.kv.ViewUtils;

public final class ContentFeedAdapter extends BaseQuickAdapter<ContentData, BaseViewHolder> {
    public final Function1<ContentData, Unit> onItemClick;

    public ContentFeedAdapter(ContentItemDeleteRef onItemClick) {
        super(R.layout.l7r, null);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void convert(BaseViewHolder holder, ContentData item) {
        ContentData contentData = item;
        if (!(contentData == null || holder == null)) {
            ImageView imageView = (ImageView) holder.getView(R.id.kz7);
            ImageView imageView2 = (ImageView) holder.getView(R.id.kx2);
            ImageView imageView3 = (ImageView) holder.getView(R.id.kvs);
            // The two icons get opposite flags, so footer rows and normal rows switch which of
            // them is shown.
            ViewUtils.setGoneIfHidden(imageView2, contentData.isFooter());
            ViewUtils.setGoneIfHidden(imageView3, !contentData.isFooter());
            ClickUtils.setThrottledClickListener(imageView3, new GuideBinding(this, contentData));
            // Footer rows stop here: they show only the background drawable and never load an
            // attachment image.
            if (contentData.isFooter()) {
                imageView.setBackgroundResource(R.drawable.gnk);
                return;
            }
            ArrayList<ContentAttach> attachment = contentData.getAttachment();
            // With a null or empty attachment list this bind leaves the image view untouched, so
            // it keeps whatever it last displayed.
            if (!(attachment == null || attachment.isEmpty())) {
                String localPath = null;
                // Local items are read from disk: the first attachment's local path is decoded to
                // a bitmap synchronously during binding, and Glide puts that bitmap into the view.
                if (contentData.isLocal()) {
                    RequestManager requestManager = Glide.with(this.context);
                    ArrayList<ContentAttach> localAttachment = contentData.getAttachment();
                    if (localAttachment != null) {
                        ContentAttach contentAttach = localAttachment.get(0);
                        if (contentAttach != null) {
                            localPath = contentAttach.getLocalPath();
                        }
                    }
                    requestManager.load(BitmapFactory.decodeFile(localPath)).into(imageView);
                    return;
                }
                Lazy imageLoaderLazy = ImageLoader.serviceLazy;
                Context context = this.context;
                ArrayList<ContentAttach> remoteAttachment = contentData.getAttachment();
                ContentAttach remoteAttach;
                String imgUrl;
                // Only the first attachment is used; a null first entry gives a null URL, which is
                // still passed to ImageLoader along with the placeholder.
                if (remoteAttachment != null && (remoteAttach = remoteAttachment.get(0)) != null) {
                    imgUrl = remoteAttach.getImgUrl();
                } else {
                    imgUrl = null;
                }
                ImageLoader.loadWithOptions(context, imageView, imgUrl, R.mipmap.lij);
            }
        }
    }

    /**
     * Only item 0 is inspected, so this answers whether the list starts with a footer entry, not
     * whether any footer exists.
     */
    public final boolean isFooterItem() {
        ContentData item = getItem(0);
        return item != null && item.isFooter();
    }
}
