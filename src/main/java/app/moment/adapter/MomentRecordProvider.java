/*
 * Adapter that binds PublishMomentRecordContent items to layout l9r. It shows a duration badge for
 * videos and loads a thumbnail from either a local video file or the cover URL. Rows are marked by
 * comparing their layout position with two public index fields.
 */
package app.moment.adapter;

import android.net.Uri;
import android.widget.ImageView;

import app.image3.ImageLoader;

import java.io.File;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

import app.kv.ViewUtils;

public final class MomentRecordProvider extends BaseQuickAdapter {
    /**
     * Row whose h60 view is hidden; -1 matches no bound row, so by default every row shows it.
     */
    public int highlightedPosition = -1;
    public int selectedPosition = -1;

    public MomentRecordProvider() {
        super(R.layout.l9r, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        PublishMomentRecordContent publishMomentRecordContent = (PublishMomentRecordContent) item;
        boolean z = true;
        baseViewHolder.setVisible(R.id.ij1, publishMomentRecordContent.isVideo());
        baseViewHolder.setVisible(R.id.h60, baseViewHolder.getLayoutPosition() != this.highlightedPosition);
        // The duration text is set even when ij1 is hidden for non-video items.
        baseViewHolder.setText(R.id.ij1, ViewUtils.formatDuration(publishMomentRecordContent.getDuration()));
        // Taps on h2v and h60 go to the adapter's item-child click listener.
        baseViewHolder.addOnClickListener(R.id.h2v, R.id.h60);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.kve);
        if (publishMomentRecordContent.isLocalVideo()) {
            Lazy serviceLazy = ImageLoader.serviceLazy;
            String localVideoPath = publishMomentRecordContent.getLocalVideoPath();
            if (localVideoPath == null) {
                localVideoPath = "";
            }
            // A null local path becomes an empty file path rather than a null Uri.
            ImageLoader.loadUri(imageView.getContext(), imageView, Uri.fromFile(new File(localVideoPath)), 8.0f);
        } else {
            Lazy serviceLazy = ImageLoader.serviceLazy;
            ImageLoader.loadWithTransforms(imageView.getContext(), imageView, publishMomentRecordContent.getCoverUrl(), 8.0f);
        }
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.h2v);
        // Both position fields are read only while binding, so a change appears only after the
        // affected rows are rebound.
        if (baseViewHolder.getLayoutPosition() != this.selectedPosition) {
            z = false;
        }
        imageView2.setSelected(z);
    }
}
