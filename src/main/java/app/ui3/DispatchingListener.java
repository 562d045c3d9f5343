package app.ui3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.income.FeedbackActivity;
import app.call.component.CallComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import app.draw.AppUtils;
import kotlin.collections.CollectionsKt;
import app.gift7.ChatSource;
import app.live.user.PreviewActivity;
import app.live.user.UserSearchActivity;

import android.view.View;




import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

// Class: DispatchingListener

public final class DispatchingListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Selects the branch in onItemClick; each value expects a different target type, and a
     * mismatched pair fails with ClassCastException on the first click.
     */
    public final int kind;
    /**
     * Host of the click, cast per kind: the feedback screen or the user search screen; long click
     * uses it differently again.
     */
    public final Object target;

    public DispatchingListener(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }

    /**
     * Routes an adapter click by kind: 0 is the feedback screen, any other kind the user search
     * screen (the kinds that callers pass).
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                String str = FeedbackActivity.feedbackPath;
                Object clicked = adapter.getItem(position);
                // Items that are not ContentData are ignored.
                if (clicked instanceof ContentData) {
                    ContentData contentData = (ContentData) clicked;
                    // The footer cell adds a new picture; any other cell opens a single-item
                    // preview of that content.
                    if (contentData.isFooter()) {
                        // Opens the gallery for one image, then sets compression, a 3:4 crop with
                        // visible frame and no rotation before asking for the result.
                        PictureSelectionModel builder = PictureSelector.create(feedbackActivity).openGallery(1);
                        builder.selectionMode(1);
                        // Free-style cropping is turned off only when
                        // AppUtils.isAllowedInterviewee() is true.
                        builder.freeStyleCropEnabled(!AppUtils.isAllowedInterviewee());
                        builder.isGif(false);
                        builder.isCompress(true);
                        // Compression quality on a 0 to 100 scale; 30 trades detail for a small
                        // upload.
                        builder.compressQuality(30);
                        builder.withAspectRatio(3, 4);
                        builder.rotateEnabled(false);
                        builder.showCropFrame(true);
                        builder.enableCrop(true);
                        builder.forResult(new MediaPickerCallback(feedbackActivity));
                        return;
                    }
                    int i = PreviewActivity.DEFAULT_INDEX;
                    PreviewActivity.Launcher.start(feedbackActivity, 0, CollectionsKt.arrayListOf(new PreviewMediaData[]{contentData.toPreviewMediaData()}));
                }
                return;
            default:
                UserSearchActivity searchActivity = (UserSearchActivity) obj;
                int i2 = UserSearchActivity.ZERO;
                // Reads data directly, so a position outside the list throws instead of being
                // skipped.
                Object item = adapter.getData().get(position);
                // Non-UserInfo entries are ignored instead of failing the cast.
                UserInfo userInfo = item instanceof UserInfo ? (UserInfo) item : null;
                if (userInfo != null) {
                    AppUtils.launchTracking(searchActivity, userInfo.getUid(), ChatSource.Query, null, null, null, 248);
                }
                return;
        }
    }


    /**
     * Long click ignores the item and position; the target must be a CallComponent.
     */
    @Override
    public final void onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        ((CallComponent) this.target).sendAudioPayEvent();
    }
}
