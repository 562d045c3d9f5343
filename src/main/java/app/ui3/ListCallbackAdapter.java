/*
 * Acts as both a list item click listener and a swipe-refresh listener. onRefresh ignores kind and
 * always treats the target as the photo wall, logging a pull-refresh event before reloading.
 * onItemClick uses kind 0 for the content list, where tapping the footer item opens a bottom
 * photo-picker dialog. Any other kind is the fans rank list, where a tap opens that user's card.
 */
package app.ui3;

import app.anchor.income.ContentListFragment;
import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.dialog4.ButtonActionClick;
import app.live.model2.UserListInfo;
import app.liveroom.ui.FansRankFragment;
import app.photowall2.PhotoWallFragment;
import app.ui.UiUtils;

import android.view.View;


import com.jalsazo.lib.images.InflaterHelper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;



import com.chad.library.adapter.base.BaseQuickAdapter;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ContentData;






import com.jalsazo.lib.ralratia.ServiceLocator;

import usercard.UserCardHandler;

public final class ListCallbackAdapter implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;

    public final Object target;

    public ListCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        PhotoWallFragment fragment = (PhotoWallFragment)target;
        int initialPage = PhotoWallFragment.INITIAL_PAGE;
        EventLogger eventLogger = new EventLogger("pi".concat("c_wall_pull_fresh"));
        // The source type's enum name is logged as the origin of the refresh.
        eventLogger.putParam("fr".concat("om"), fragment.sourceType.name());
        EventLogger.sendDefault(eventLogger, false, 3);
        // The reload starts only after the event has been sent.
        fragment.refreshData();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ContentListFragment fragment = (ContentListFragment)target;
                int defaultIndex = ContentListFragment.DEFAULT_INDEX;
                Object item = adapter.getItem(position);
                // Only a ContentData footer reacts; ordinary content items and other item types
                // are ignored.
                if ((item instanceof ContentData) && ((ContentData)item).isFooter()) {
                    PhotoPickerDialogCallback pickerCallback = new PhotoPickerDialogCallback(fragment);
                    View footerView = InflaterHelper.inflateWithAssets(fragment).inflate(R.layout.n8m, null);
                    LtrDialog dialog = app.config13.DialogHelper.showBottomDialog(fragment, footerView, false, 28);
                    // The button listener is given the picker callback and the dialog it sits in.
                    footerView.findViewById(R.id.ijb).setOnClickListener(new ButtonActionClick(0, pickerCallback, dialog));
                    dialog.show();
                }
                break;
            default:
                FansRankFragment rankFragment = (FansRankFragment)target;
                int defaultTab = FansRankFragment.DEFAULT_TAB;
                androidx.fragment.app.FragmentActivity hostActivity = rankFragment.getHostActivity();
                // The keyboard is hidden before the item is read, so it closes even when the user
                // id is missing.
                UiUtils.hideKeyboard(hostActivity != null ? hostActivity : null);
                // Data is read from the adapter's list at the tapped position and cast to
                // UserListInfo.
                String userId = ((UserListInfo)adapter.getData().get(position)).getUserId();
                // A null user id skips the card.
                if (userId != null) {
                    ServiceLocator.get(UserCardHandler.class).showUserInfoCard(
                            rankFragment.requireActivity(), userId, false, false
                    );
                }
                break;
        }
    }
}
