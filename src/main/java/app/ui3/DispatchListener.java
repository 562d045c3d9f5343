/*
 * Routes adapter item clicks, child clicks and tab setup to several screens, and casts target to
 * the type that each path expects. For item clicks, kind 0 selects an income period and posts a
 * kind 0 DispatchRunnable to scroll and reload. Kind 4 logs a private-room click and then starts a
 * call or asks for audio permission. Any other kind passes the position to a SquareItemView. Tab
 * setup always treats target as a ProfileInfoDialog, and child clicks always treat it as a
 * PhotoWallFragment, whatever the kind, so a mismatched target throws ClassCastException.
 */
package app.ui3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.income.AnchorIncomeActivity;
import app.analytics4.EventLogger;
import app.call3.CallHelper;
import app.telterix.ui.ProfileInfoDialog;
import androidx.core.content.ContextCompat;
import app.config13.ToastUtil;
import app.draw.AppUtils;
import app.callreport.FromPageTracker;
import app.flags.StringAppender;
import app.dalvolia.PrivateWallListFragment;
import app.permission.PermissionHelper;
import app.photowall2.ImageWallFragment;
import app.photowall2.PhotoWallFragment;
import app.strings.StringCodec;
import message.ListJoiner;
import lazy.LazyValue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsazo.lib.images.InflaterHelper;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import jalsazo.camvideo.live.lib_commons.model.HotAndLiveSubTag;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.square.view.SquareItemView;

public final class DispatchListener implements BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy {
  /**
   * Selects the branch in onItemClick only; onConfigureTab and onItemChildClick never read it.
   */
  public final int kind;
  /**
   * Its runtime type must match whichever callback this instance is registered for, because every
   * path casts it without a check.
   */
  public final Object target;

  public DispatchListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    switch (this.kind) {
      case 0: {
        AnchorIncomeActivity activity = (AnchorIncomeActivity) this.target;
        int stable = AnchorIncomeActivity.DEFAULT_VALUE;
        // Storing selectedIndex and then redrawing the whole list moves the highlight to the
        // tapped row before the delayed scroll reads the same index.
        activity.getIncomeAdapter().selectedIndex = position;
        activity.getIncomeAdapter().notifyDataSetChanged();
        // When incomeList is null, neither the scroll nor the income reload done by
        // DispatchRunnable kind 0 is scheduled.
        View recyclerView = activity.incomeList;
        if (recyclerView != null) {
          // Scroll to the new selection once the list has been redrawn
          recyclerView.postDelayed(new DispatchRunnable(activity, 0), 100L);
        }
        return;
      }
      case 4: {
        PrivateWallListFragment fragment = (PrivateWallListFragment) this.target;
        int stable = PrivateWallListFragment.STABLE;
        // While isAllowedInterviewee is true, the tap only shows a short toast, and no event is
        // logged and no call is attempted.
        if (AppUtils.isAllowedInterviewee()) {
          kotlin.Lazy toast = app.config13.ToastUtil.INSTANCE.getMainLooper();
          ToastUtil.showShortRes(R.string.rtz);
        } else {
          // The tapped room's uid becomes the fragment's source id, which is read back a few lines
          // below as the anchor uid in the event.
          PrivateRoomInfo info = fragment.getAdapter().data.get(position);
          fragment.setSourceId(String.valueOf(info.getUid()));
          String action = "cl".concat("ick");
          PrivateRoomThemeInfo themeInfo = info.getUseTheme();
          String themeName;
          if (themeInfo != null) {
            themeName = themeInfo.getThemeName();
          } else {
            themeName = null;
          }
          // A room with no theme, or a theme whose name is null, is logged with an empty theme
          // string.
          String theme = themeName == null ? "" : themeName;
          String anchorUid = fragment.getSourceId();
          EventLogger logger = new EventLogger(StringCodec.decode("ivateRoom_listPr"));
          EventLogger.putPairs("ent_actionev", logger, action, "gta", theme);
          logger.put(StringCodec.decode("rget_anchor_uidta"), anchorUid);
          // The event carries the action, the theme and the anchor uid, and it is sent with the
          // same false, 3 arguments that the photo wall event uses.
          EventLogger.send(logger, false, 3);
          // A result of 0 is PackageManager.PERMISSION_GRANTED; only in that case does the call
          // dialog open at once.
          if (ContextCompat.checkSelfPermission(fragment.requireActivity(),
              (new String[]{"an".concat("droid.permission.RECORD_AUDIO")})[0]) == 0) {
            fragment.handleCallDialog();
          } else {
            // The pending flag is set before the request with code 5007 goes out, so it stays set
            // whatever the user answers.
            fragment.setPendingCall(true);
            String string = fragment.getString(R.string.sd7);
            PermissionHelper.requestPermissions(fragment.requireActivity(), string, 5007,
                "an".concat("droid.permission.RECORD_AUDIO"));
          }
        }
        return;
      }
      default: {
        // Every kind other than 0 and 4 lands here, so the target must be a SquareItemView.
        SquareItemView itemView = (SquareItemView) this.target;
        int stable = SquareItemView.STABLE;
        itemView.selectItem(position);
        return;
      }
    }
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int i) {
    // A null tabTitles list, or a null result from getOrNull, gives an empty label instead of a
    // null text.
    ProfileInfoDialog dialog = (ProfileInfoDialog) this.target;
    ArrayList titles = dialog.tabTitles;
    String title;
    if (titles != null) {
      title = (String) ListJoiner.getOrNull(i, titles);
    } else {
      title = null;
    }
    String text = title == null ? "" : title;
    // Each tab gets a freshly inflated custom view with no parent, and its text view holds the
    // title.
    View view = InflaterHelper.inflateWithAssets(dialog.requireContext()).inflate(R.layout.ldl, null);
    ((TextView) view.findViewById(R.id.ii2)).setText(text);
    tab.setCustomView(view);
  }

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
    PhotoWallFragment fragment = (PhotoWallFragment) this.target;
    int stable = PhotoWallFragment.STABLE;
    // Work happens only for a non-null item whose tapped child has id h6w, and only while
    // getActivity is non-null, that is, while the fragment is attached.
    UserInfo item = fragment.getWallAdapter().getItem(i);
    if (item != null && view.getId() == R.id.h6w) {
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        EventScene scene = EventScene.PhotoWallVideo;
        // FromPageTracker.source is a shared static, so each such tap overwrites it: it is set for
        // a user who is live and cleared otherwise.
        if (item.isLivingStatus()) {
          FromPageTracker.source = "Ph".concat("otoWall");
        } else {
          FromPageTracker.source = "";
        }
        // The item's canExperienceCall is kept on the fragment and is also passed straight into
        // startNetCall.
        fragment.canExperienceCall = item.getCanExperienceCall();
        String uid = item.getUid();
        boolean canExperienceCall = item.getCanExperienceCall();
        Fragment parentFragment = fragment.getParentFragment();
        // The page source is taken only from an ImageWallFragment parent; any other parent, no
        // parent, or a null pageSource gives an empty string.
        boolean isWallParent = parentFragment instanceof ImageWallFragment;
        String noTag = null;
        ImageWallFragment wallFragment;
        if (isWallParent) {
          wallFragment = (ImageWallFragment) parentFragment;
        } else {
          wallFragment = null;
        }
        String pageSource;
        if (wallFragment == null || (pageSource = wallFragment.pageSource) == null) {
          pageSource = "";
        }
        // Converts the rebate minutes into a 0/1 flag: 5 minutes gives 1, and 0 or fewer gives 0.
        int hasRebate = item.getCallRebateMinute() > 0 ? 1 : 0;
        HotAndLiveSubTag tag = fragment.getSubTag();
        String tagEnum;
        if (tag != null) {
          tagEnum = tag.getTagEnum();
        } else {
          tagEnum = null;
        }
        // The call is started first and the click event is built afterwards; a null tagEnum is
        // sent here as an empty string.
        CallHelper.startNetCall(activity, uid, null, scene, null, null, 0L, null, canExperienceCall, null, pageSource,
            hasRebate, tagEnum == null ? "" : tagEnum);
        EventLogger logger = new EventLogger(StringCodec.decode("oto_wall_video_clickph"));
        logger.put(StringCodec.decode("rget_uidta"), item.getUid());
        String flagKey = StringCodec.decode("s_animateha");
        // (i + 1) % 6 equals 1 or 4 for positions 0, 3, 6, and so on: i = 0 gives 1 (true), i = 3
        // gives 4 (true), and i = 1 gives 2 (false). appendFlag receives this boolean and returns
        // the key used for the tag value.
        int slot = (i + 1) % 6;
        String nextKey = StringAppender.appendFlag(slot == 1 || slot == 4, logger, flagKey, "aits_typetr");
        HotAndLiveSubTag tag1 = fragment.getSubTag();
        // A missing sub tag is logged as null here, while startNetCall above got an empty string
        // for the same case.
        logger.put(nextKey, tag1 != null ? tag1.getTagEnum() : noTag);
        EventLogger.send(logger, false, 3);
      }
    }
  }

}
