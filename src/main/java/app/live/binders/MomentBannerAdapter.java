/*
 * Feeds moment-record content into a banner carousel. onCreateHolder inflates one page layout and
 * caches its four child views in a BannerHolder. onBindView fills them with a page counter, an
 * image loaded from a local video file or a remote cover, a new-item mark and, when enabled, a
 * video badge. The showTypeBadge flag, fixed at construction, decides both the image resize at
 * creation and whether the badge is updated at bind time.
 */
package app.live.binders;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image3.ImageLoader;
import app.moment.MomentContentType;
import app.kv.ViewUtils;

import com.jalsazo.lib.images.InflaterHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.io.File;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

public final class MomentBannerAdapter extends BannerAdapter {

    public final Context context;
    public final List<PublishMomentRecordContent> records;

    public final boolean showTypeBadge;

    public MomentBannerAdapter(androidx.fragment.app.FragmentActivity context, List records, boolean showTypeBadge) {
        super(records);
        this.context = context;
        this.records = records;
        this.showTypeBadge = showTypeBadge;
    }

    @Override
    public final void onBindView(Object holderObj, Object itemObj, int position, int itemCount) {
        BannerHolder holder = (BannerHolder) holderObj;
        // Only the holder is null-checked; a null item throws on the first getter below.
        PublishMomentRecordContent item = (PublishMomentRecordContent) itemObj;
        if (holder != null) {
            // The counter is one-based: position 0 of 5 items reads "1/5".
            holder.countText.setText((position + 1) + "/" + itemCount);
            // Local videos load from a file URI built from their path, and a null path becomes an
            // empty path rather than throwing. Other items load the remote cover URL. Both calls
            // pass 12f.
            if (item.isLocalVideo()) {
                ImageLoader.loadUri(context, holder.imageView, Uri.fromFile(new File(item.getLocalVideoPath()==null?"":item.getLocalVideoPath())), 12f);
            } else {
                ImageLoader.loadWithTransforms(context, holder.imageView, item.getCoverUrl(), 12f);
            }
            // The mark follows isNew, and it is set on every bind, so a recycled page never keeps
            // a stale mark.
            ViewUtils.setGoneIfHidden(holder.selectedMark, item.isNew());
            if (showTypeBadge) {
                // When showTypeBadge is false, the badge's visibility is never touched here, so it
                // keeps whatever the inflated layout gives it.
                ViewUtils.setGoneIfHidden(holder.videoBadge, item.getType() == MomentContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO);
            }
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // The inflater comes from InflaterHelper with the stored context, not from the parent
        // view's context.
        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        View view = inflater.inflate(R.layout.l_y, parent, false);
        BannerHolder holder = new BannerHolder(view);
        if (showTypeBadge) {
            // Converts 120 and 160 dp to pixels and rounds each to an int before resizing the
            // image view. This only happens for adapters built with showTypeBadge true.
            app.ui4.ViewUtils.setSize(holder.imageView, kotlin.math.MathKt.roundToInt(ViewUtils.intDpToPx(120)), kotlin.math.MathKt.roundToInt(ViewUtils.intDpToPx(160)));
        }
        return holder;
    }

    /**
     * Holds the looked-up child views, so each bind reuses them instead of calling findViewById
     * again.
     */
    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public final TextView countText;
        public final ImageView selectedMark;
        public final ImageView videoBadge;
        public final ImageView imageView;

        public BannerHolder(View itemView) {
            super(itemView);
            this.countText = (TextView) itemView.findViewById(R.id.igt);
            this.selectedMark = (ImageView) itemView.findViewById(R.id.k1j);
            this.videoBadge = (ImageView) itemView.findViewById(R.id.kzc);
            this.imageView = (ImageView) itemView.findViewById(R.id.ivAvatar);
        }
    }
}
