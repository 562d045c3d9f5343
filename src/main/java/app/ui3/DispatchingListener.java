/*
 * Acts as both the item-click and the item-long-click listener for BaseQuickAdapter lists. The
 * kind code fixed at construction picks the screen, and the shared target is cast to match. An
 * item click does one of four things: on the feedback screen it opens the image picker or a
 * preview; for a searched user it passes the uid to AppUtils.launchTracking; it changes the
 * pending language choice; or, for any other kind, it enters a live room from the party wall and
 * reports the click. A long click ignores kind and always casts the target to CallComponent.
 */
package app.ui3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.income.FeedbackActivity;
import app.call.TextResHelper;
import app.call.component.CallComponent;
import app.callreport.FromPageTracker;
import app.codec.StringDecoder;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import app.draw.AppUtils;
import app.event6.EventReporter;
import kotlin.collections.CollectionsKt;
import app.follow5.UserRepository;
import app.gift7.ChatSource;
import app.liveroom.audit.LiveRoomHost;
import app.live.user.PreviewActivity;
import app.live.user.UserSearchActivity;
import app.dordario.LanguageAdapter;
import app.dalvolia.PartyWallFragment;
import com.jalsazo.lib.ralratia.ServiceLocator;
import message.ListJoiner;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.me.MyLanguageActivity;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import jalsazo.camvideo.live.lib_commons.model.PartyWallItemInfo;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import jalsazo.camvideo.live.lib_commons.model.TransParams;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

// Class: DispatchingListener

public final class DispatchingListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * 0, 1 and 4 select their own branches in onItemClick; 2, 3 and every other value go to the
     * party-wall branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingListener(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                String str = FeedbackActivity.Launcher.feedbackPath;
                // Items that are not ContentData are ignored.
                Object clicked = adapter.getItem(position);
                if (clicked instanceof ContentData) {
                    ContentData contentData = (ContentData) clicked;
                    // A footer item opens the gallery picker; any other ContentData opens a
                    // preview of that one item.
                    if (contentData.isFooter()) {
                        PictureSelectionModel builder = PictureSelector.create(feedbackActivity).openGallery(1);
                        builder.selectionMode(1);
                        // Free-style cropping is turned off only when
                        // AppUtils.isAllowedInterviewee() is true.
                        builder.freeStyleCropEnabled(!AppUtils.isAllowedInterviewee());
                        builder.isGif(false);
                        builder.isCompress(true);
                        // The picked image is compressed at quality 30 and cropped in a fixed 3:4
                        // frame that cannot be rotated. MediaPickerCallback then receives the
                        // result on the feedback activity.
                        builder.compressQuality(30);
                        builder.withAspectRatio(3, 4);
                        builder.rotateEnabled(false);
                        builder.showCropFrame(true);
                        builder.enableCrop(true);
                        builder.forResult(new MediaPickerCallback(feedbackActivity));
                        return;
                    }
                    int i = PreviewActivity.DEFAULT_INDEX;
                    // The preview gets a one-element list built from the clicked item and starts
                    // at index 0.
                    PreviewActivity.Launcher.start(feedbackActivity, 0, CollectionsKt.arrayListOf(new PreviewMediaData[]{contentData.toPreviewMediaData()}));
                }
                return;
            case 1:
                UserSearchActivity searchActivity = (UserSearchActivity) obj;
                int i2 = UserSearchActivity.ZERO;
                // Entries that are not UserInfo leave the click without effect.
                Object item = adapter.getData().get(position);
                UserInfo userInfo = item instanceof UserInfo ? (UserInfo) item : null;
                if (userInfo != null) {
                    AppUtils.launchTracking(searchActivity, userInfo.getUid(), ChatSource.Query, null, null, null, 248);
                }
                return;
            case 4:
                MyLanguageActivity languageActivity = (MyLanguageActivity) obj;
                // The pending index is stored even when the position is past the end of the items
                // list.
                languageActivity.setPendingIndex(position);
                LanguageAdapter languageAdapter = languageActivity.getAdapter();
                // This check guards the get call below. For example, with 5 items, positions 0 to
                // 4 update the current language and redraw the list, while position 5 skips both.
                if (position <= languageAdapter.getItems().size() - 1) {
                    languageAdapter.setCurrentLanguage(languageAdapter.getItems().get(position).getLanguageCode());
                    languageAdapter.notifyDataSetChanged();
                }
                TextView confirmView = languageActivity.getHolder().getActionView();
                if (confirmView != null) {
                    // Both the colour and the enabled state compare the clicked position with the
                    // saved selected index. A different row enables the view and colours it with
                    // R.color.cv2; clicking the saved row disables it and uses R.color.cmw.
                    confirmView.setTextColor(languageActivity.getSelectedIndex() != position ? TextResHelper.getColorById(R.color.cv2) : TextResHelper.getColorById(R.color.cmw));
                }
                TextView confirmView2 = languageActivity.getHolder().getActionView();
                if (confirmView2 != null) {
                    confirmView2.setEnabled(languageActivity.getSelectedIndex() != position);
                }
                return;
            default:
                PartyWallFragment fragment = (PartyWallFragment) obj;
                int i3 = PartyWallFragment.initialPage;
                // Each missing piece (no entry at the position, an entry that is not
                // PartyWallItemInfo, or a null user) ends the click without effect.
                Object wallItem = ListJoiner.getOrNull(position, adapter.getData());
                if (wallItem == null) {
                    return;
                }
                PartyWallItemInfo wallItemInfo = wallItem instanceof PartyWallItemInfo ? (PartyWallItemInfo) wallItem : null;
                if (wallItemInfo == null) {
                    return;
                }
                UserInfo userInfo2 = wallItemInfo.getUserInfo();
                if (userInfo2 == null) {
                    return;
                }
                int type = ((PartyWallItemInfo) wallItem).getType();
                String uid = userInfo2.getUid();
                UserProperties userProperties = UserRepository.getCachedUser(uid);
                // A user cached as deleted gets a toast instead of entering the room; a user with
                // no cached record goes ahead.
                if (userProperties != null && userProperties.isDeleted()) {
                    ToastUtil.showLong(ResourceUtils.getString3(R.string.r9p));
                } else {
                    // Type 3 updates FromPageTracker and uses its own from label; for other types
                    // the label depends on isFollowMode.
                    boolean isGuess = type == 3;
                    if (isGuess) {
                        FromPageTracker.update("pa".concat("rty_guess"), null, 2);
                    }
                    LiveRoomHost liveRoomHost = ServiceLocator.get(LiveRoomHost.class);
                    FragmentActivity hostActivity = fragment.requireActivity();
                    String from = isGuess ? "ne".concat("w_follow_room_may_like") : fragment.isFollowMode ? "ne".concat("w_follow_room") : "fr".concat("om_party_wall");
                    int roomType = userInfo2.getRoomType();
                    // Collect the uids of all party-type entries currently in the wall
                    Iterable<PartyWallItemInfo> wallItems = (Iterable) fragment.getAdapter().data;
                    ArrayList<PartyWallItemInfo> partyItems = new ArrayList<>();
                    for (PartyWallItemInfo candidate : wallItems) {
                        if (candidate.isPartyType()) {
                            partyItems.add(candidate);
                        }
                    }
                    // The uid list follows the party-type items in order and holds an empty string
                    // where a user or uid is missing, so its size equals the number of party
                    // items.
                    ArrayList<String> partyUids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partyItems, 10));
                    for (PartyWallItemInfo partyItem : partyItems) {
                        UserProperties partyUser = partyItem.getUserInfo();
                        String partyUid = partyUser != null ? partyUser.getUid() : null;
                        partyUids.add(partyUid != null ? partyUid : "");
                    }
                    // The live room host obtained from ServiceLocator receives the clicked user,
                    // the from label, the room type and the party uid list.
                    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(liveRoomHost, hostActivity, userInfo2, from, roomType, partyUids, 0, null, null, null, 480);
                    String modeType = null;
                    TransParams params = fragment.params;
                    if (params != null) {
                        modeType = params.getModeType();
                    }
                    // The wall event sends the follow mode, room type and request id as strings,
                    // together with the tab name. When params or its mode type is null, it sends
                    // StringDecoder's result for an empty input instead.
                    EventReporter.sendWallViewEvent(StringDecoder.decode("ickcl"), userInfo2.getUid(), null, String.valueOf(fragment.isFollowMode), String.valueOf(userInfo2.getRoomType()), fragment.tabType.name(), null, null, null, String.valueOf(userInfo2.getReqId()), modeType == null ? StringDecoder.decode("") : modeType, userInfo2.getLiveId(), 1988);
                    OperationTag operationTag = userInfo2.getOperationTag();
                    // A recommendation event is sent only for users whose operation tag has a
                    // positive operation id.
                    if (operationTag != null && operationTag.getOperId() > 0) {
                        EventReporter.sendRecommendationEvent(StringDecoder.decode("ickcl"), StringDecoder.decode("rtypa"), userInfo2.getLiveId());
                    }
                }
                return;
        }
    }


    /**
     * Ignores kind, the adapter and the position: every long click makes the target, which must be
     * a CallComponent, send its audio pay event.
     */
    @Override
    public final void onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        ((CallComponent) this.target).sendAudioPayEvent();
    }
}
