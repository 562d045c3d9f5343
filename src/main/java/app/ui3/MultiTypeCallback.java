/*
 * Routes item clicks, child-view clicks, country picks and tab setup from several screens through
 * one listener object, whose integer tag and target object are fixed at construction. Only
 * onItemClick reads the tag: 0 toggles a tag on a profile-edit screen, 6 opens a live room from a
 * game wall, 8 dispatches a Me-screen menu entry by its icon resource, and any other value updates
 * a live-mode selection panel. The other three callbacks ignore the tag and each casts the target
 * to one fixed screen type. Every cast of target is unchecked, so the tag and the target's type
 * must agree at the creating site, or a ClassCastException is thrown on the first callback.
 */
package app.ui3;

import app.telnerix.ui.WebPageActivity;
import app.bag.tabs.BagTabsFragment;
import app.phoneverify.PhoneVerifyActivity;
import app.feature.pages.call.beauty.BeautyPageActivity;
import app.anchor.income.FeedbackActivity;
import app.anchor.income.AccountSettingsFragment;
import app.anchor.income.ProfileEditActivity;
import app.live.ui.module.feature.reward.RewardMyActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;
import jalsazo.camvideo.live.lib_commons.model.Country;
import jalsazo.camvideo.live.lib_commons.model.MeItem;
import jalsazo.camvideo.live.lib_commons.model.QualityReviewType;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

// Shared callback; the tag chosen at the creating site selects which behaviour runs.
public final class MultiTypeCallback implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, app.outfit.CountryAdapter.OnCountryClickListener,
        TabLayoutMediator.TabConfigurationStrategy, com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read only by onItemClick; any value other than 0, 6 or 8 selects the live-mode panel branch.
     */
    public final int tag;
    /**
     * Screen object the callbacks act on; its runtime type must match whatever the running branch
     * casts it to.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a tag and target that do not match only fail
     * when a callback casts the target.
     */
    public MultiTypeCallback(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Tags outside 0, 6 and 8 all reach the default branch, so for example tag 3 also treats
        // the target as an ItemListPanel.
        switch (tag) {
            case 0: {
                ProfileEditActivity activity = (ProfileEditActivity) target;
                app.dordario.SelectableTagAdapter tagAdapter = activity.tagAdapter;
                // The item is cast to String, so the tag adapter's data must hold strings.
                String item = (String) tagAdapter.getItem(position);
                // A null item skips the toggle, but the save button below is still refreshed.
                if (item != null) {
                    tagAdapter.toggle(item);
                }
                // Runs after every click in this branch, so the save button's state reflects the
                // toggle just made.
                activity.updateSaveButton();
                return;
            }
            case 6: {
                app.game.entrance.GameWallFragment2 fragment = (app.game.entrance.GameWallFragment2) target;
                // Clicks on anything that is not a LiveRoom, including a null item, do nothing at
                // all, not even the guide request.
                Object item = adapter.getItem(position);
                app.live.LiveRoom liveRoom;
                if (item instanceof app.live.LiveRoom) {
                    liveRoom = (app.live.LiveRoom) item;
                } else {
                    liveRoom = null;
                }
                if (liveRoom != null) {
                    // Read before navigating away and sent as a string with the click event below.
                    long lastUpdateTime = fragment.getLastUpdateTime();
                    lat.GameRankGuideViewModel viewModel = fragment.viewModel;
                    app.game.GameInfo2 gameInfo = liveRoom.getGame_info();
                    String id;
                    // A room with no game info, or with a null game id, sends an empty id to
                    // requestGuide.
                    if (gameInfo == null || (id = gameInfo.getId()) == null) {
                        id = "";
                    }
                    // The guide request is sent before the deleted-user check, so it also runs for
                    // rooms whose owner is deleted.
                    viewModel.requestGuide(id);
                    // A deleted owner gets a toast and no navigation or click event; missing
                    // properties are treated as not deleted.
                    UserProperties properties = app.follow5.UserRepository.getUserProperties(liveRoom.getUid());
                    if (properties != null && properties.isDeleted()) {
                        app.config13.ToastUtil.showLong(fragment.getString(R.string.r9p));
                    } else {
                        app.liveroom.audit.LiveRoomHost host = com.jalsazo.lib.ralratia.ServiceLocator.get(app.liveroom.audit.LiveRoomHost.class);
                        FragmentActivity activity = fragment.requireActivity();
                        // Only the uid is filled in on the UserInfo passed to the live-room
                        // starter.
                        UserInfo info = new UserInfo();
                        info.setUid(liveRoom.getUid());
                        app.liveroom.audit.LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(host, activity, info, "fr".concat("om_live_game_wall"),
                                liveRoom.getRoom_type(), null, 0, null, null, null, 496);
                        // The click event is reported only after the room start call, and only for
                        // owners that are not deleted.
                        app.event6.EventReporter.sendWallViewEvent("cl".concat("ick"), liveRoom.getUid(), null, null,
                                String.valueOf(liveRoom.getRoom_type()), null, null, null, null,
                                String.valueOf(lastUpdateTime), null, null, 14316);
                    }
                }
                return;
            }
            case 8: {
                app.profile3.MeFragment fragment = (app.profile3.MeFragment) target;
                Object item = adapter.getItem(position);
                // Menu entries are identified by their picture resource id, so the icon decides
                // the action; entries with icons not listed below fall through to the default and
                // do nothing.
                if (item != null && item instanceof MeItem) {
                    MeItem meItem = (MeItem) item;
                    switch (meItem.getPicResId()) {
                        // Unlike most branches, this one passes getActivity() as returned, without
                        // a null check.
                        case R.mipmap.lqs: {
                            promo.PromoDialog.Companion.show(fragment.getActivity(), "fr".concat("om_me"));
                            break;
                        }
                        case R.mipmap.ly5: {
                            // getActivity() returns null while the fragment is detached, so most
                            // branches here guard on it and do nothing in that case.
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.GEMS_CENTER_URL, false);
                                String s = "cl".concat("ick");
                                app.analytics4.EventLogger eventLogger = new app.analytics4.EventLogger("Ge".concat("ms_center"));
                                eventLogger.put("ty".concat("pe"), s);
                                app.analytics4.EventLogger.sendDefault(eventLogger, false, 3);
                            }
                            break;
                        }
                        case R.mipmap.lzv: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.HELP_EDIT_DESC_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.lz0: {
                            app.config13.ToastUtil.show(app.config13.ResourceUtils.getString(R.string.ra2));
                            break;
                        }
                        case R.mipmap.lz1:
                            // The null check comes first because requireActivity() throws when the
                            // fragment is detached; once it passes, both calls return the same
                            // activity.
                            if (fragment.getActivity() != null) {
                                WebPageActivity.Launcher.start(fragment.requireActivity(), WebPageActivity.CUSTOMER_RELATION_URL);
                            }
                            break;
                        case R.mipmap.m22: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                com.jalsazo.lib.ralratia.ServiceLocator.get(extras.MeEntryService.class).open(activity);
                            }
                            break;
                        }
                        case R.mipmap.m25: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.CUSTOMER_CENTER_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.m26: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // Logs the event, then starts log handling on the IO dispatcher in
                                // GlobalScope, so that work is not cancelled when the fragment or
                                // its view model goes away.
                                app.analytics4.EventLogger.sendDefault(new app.analytics4.EventLogger(app.text.StringDecoder.decode("edback_clickfe")), false, 3);
                                app.debug.LogZipper feedbackReporter = new app.debug.LogZipper();
                                BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new app.debug.HandleLocalLogsCoroutine(feedbackReporter, null));
                                // The red dot is cleared locally first, then on the server; the
                                // server call's flow is collected in the view model's scope and is
                                // cancelled if that model is cleared first.
                                if (fragment.hasFeedbackRedDot) {
                                    fragment.hasFeedbackRedDot = false;
                                    fragment.updateMeItem(false, R.mipmap.m26, null);
                                    app.profile2.UserInfoViewModel userViewModel = fragment.userViewModel;
                                    String key = app.text.StringDecoder.decode("_feedbackme");
                                    kotlinx.coroutines.flow.FlowKt.launchIn(app.net9.ApiServiceFactory.create2(app.api3.UserApi.class, true, true).deleteRedPoint(key),
                                            ViewModelKt.getViewModelScope(userViewModel));
                                }
                                FeedbackActivity.Launcher.INSTANCE.start(activity, app.text.StringDecoder.decode("me"));
                            }
                            break;
                        }
                        case R.mipmap.m27: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                app.util.ActivityHelper.startActivityWithExtras(activity, BagTabsFragment.class, null);
                                // Same pattern as the feedback entry, but updateMeItem also
                                // receives a MeItemResetter bound to this fragment.
                                if (fragment.hasBagRedDot) {
                                    fragment.hasBagRedDot = false;
                                    fragment.updateMeItem(false, R.mipmap.m27, new app.profile3.MeItemResetter(fragment));
                                    app.profile2.UserInfoViewModel userViewModel = fragment.userViewModel;
                                    String key = "me".concat("_bag");
                                    kotlinx.coroutines.flow.FlowKt.launchIn(app.net9.ApiServiceFactory.create2(app.api3.UserApi.class, true, true).deleteRedPoint(key),
                                            ViewModelKt.getViewModelScope(userViewModel));
                                }
                                String s = "cl".concat("ick");
                                app.analytics4.EventLogger eventLogger = new app.analytics4.EventLogger("pe".concat("rsonal_center_package"));
                                eventLogger.put("ev".concat("ent_action"), s);
                                app.analytics4.EventLogger.sendDefault(eventLogger, false, 3);
                            }
                            break;
                        }
                        case R.mipmap.m28: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                String s = "my".concat("_pirce_has_show");
                                // Stores a persistent boolean, then redraws the entry before
                                // opening the page.
                                app.kv.KvStore.putBoolean(s, true);
                                fragment.updateMeItem(false, R.mipmap.m28, null);
                                WebPageActivity.Launcher.start(activity, WebPageActivity.MY_PRICE_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.m2c: {
                            // Only posts a bus event with a fixed string; the screen does not
                            // navigate itself.
                            app.bus.EventBus.post(new app.event4.SingleStringEvent("Me".concat("Fragment")));
                            break;
                        }
                        case R.mipmap.m2d: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.TRANSLATE_SETTING_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.m2b: {
                            Context activity = fragment.getActivity();
                            if (activity != null) {
                                activity.startActivity(new Intent(activity, AccountSettingsFragment.class));
                            }
                            break;
                        }
                        case R.mipmap.m2g: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.INVITATION_REWARD_URL, false);
                                String s = "cl".concat("ick");
                                app.analytics4.EventLogger eventLogger = new app.analytics4.EventLogger("In".concat("vitation_reward"));
                                eventLogger.put("ev".concat("ent_action"), s);
                                app.analytics4.EventLogger.sendDefault(eventLogger, false, 3);
                            }
                            break;
                        }
                        case R.mipmap.m2h: {
                            // The event is logged before the activity check, so it is sent even
                            // while the fragment is detached.
                            app.analytics4.EventLogger.sendDefault(new app.analytics4.EventLogger("up".concat("date_enter_click")), false, 3);
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // With an update handler registered the update check and dialog
                                // run and the branch ends; without one a short toast is shown
                                // instead.
                                if (app.download4.UpdateRegistry.hasHandler(activity)) {
                                    update.UpdateChecker.UpdateGate.checkAndShow(activity);
                                    break;
                                }
                                app.config13.ToastUtil.showShortRes(R.string.slu);
                            }
                            break;
                        }
                        case R.mipmap.m2e: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.NOTIFICATION_SETTINGS_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.m9h: {
                            Context activity = fragment.getActivity();
                            if (activity != null) {
                                activity.startActivity(new Intent(activity, BeautyPageActivity.class));
                                // The flag is set and the entry redrawn only after the beauty page
                                // has been started.
                                String s = "ha".concat("s_show_beauty_setting");
                                app.kv.KvStore.putBoolean(s, true);
                                fragment.updateMeItem(false, R.mipmap.m9h, null);
                            }
                            break;
                        }
                        case R.mipmap.m_h: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.SELLER_ACCOUNT_RECORD_URL, false);
                                String s = app.text.StringDecoder.decode("ickcl");
                                String s1 = app.text.StringDecoder.decode("ade_accounttr");
                                app.analytics4.EventLogger eventLogger = new app.analytics4.EventLogger(app.text.StringDecoder.decode("seller_trade_accountre"));
                                app.analytics4.EventLogger.putParams("pety", eventLogger, s, "ent_actionev", s1);
                                app.analytics4.EventLogger.sendDefault(eventLogger, false, 3);
                            }
                            break;
                        }
                        case R.mipmap.m_e: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.ABOUT_US_URL, true);
                            }
                            break;
                        }
                        case R.mipmap.mih: {
                            // Runs before the activity check, so the help red dot is updated even
                            // while detached.
                            app.profile3.MeFragment.setHelpRedDot(fragment, 12);
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.HELP_USE_GUIDE_URL, true, "Ho".concat("stUsageGuide"));
                            }
                            break;
                        }
                        case R.mipmap.mif: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.AIGC_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.mj2: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.BEAN_HELP_URL, true);
                            }
                            break;
                        }
                        case R.mipmap.mo2: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                WebPageActivity.Launcher.start(activity, WebPageActivity.SERVICE_URL, false);
                            }
                            break;
                        }
                        case R.mipmap.mp4: {
                            // The entry's custom data must be a QualityReviewType or null; null
                            // maps to -1, otherwise the switch map turns the enum ordinal into a
                            // case number.
                            QualityReviewType customData = (QualityReviewType) meItem.getCustomData();
                            int reviewCase;
                            if (customData == null) {
                                reviewCase = -1;
                            } else {
                                reviewCase = app.profile3.MeFragment.SwitchMaps.$SwitchMap$jalsazo$camvideo$live$lib_commons$model$QualityReviewType[customData.ordinal()];
                            }
                            // Case 1 and any unmatched value, including -1, both open the
                            // anchor-quality page through requireActivity(), which throws while
                            // detached; for example, null custom data gives -1 and opens that
                            // page. Only case 2 opens the verify guide, with a null guard.
                            if (reviewCase != 1) {
                                if (reviewCase != 2) {
                                    WebPageActivity.Launcher.start(fragment.requireActivity(), WebPageActivity.ANCHOR_QUALITY_URL);
                                    break;
                                }
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    WebPageActivity.Launcher.start(activity, WebPageActivity.VERIFY_GUIDE_URL);
                                }
                                break;
                            }
                            WebPageActivity.Launcher.start(fragment.requireActivity(), WebPageActivity.ANCHOR_QUALITY_URL);
                            break;
                        }
                        case R.mipmap.mta: {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                Bundle bundle = new Bundle();
                                // The target activity receives one string extra in its bundle.
                                bundle.putString(app.text.StringDecoder.decode("sk_fromta"), app.text.StringDecoder.decode("rsonal_centerpe"));
                                app.util.ActivityHelper.startActivityWithExtras(activity, RewardMyActivity.class, bundle);
                                // The sign-in-first marker is cleared once: the in-memory flag,
                                // the redrawn entry and the stored boolean are all switched off
                                // together.
                                if (fragment.hasSignInFirst) {
                                    fragment.hasSignInFirst = false;
                                    fragment.updateMeItem(false, R.mipmap.mta, null);
                                    String s = app.text.StringDecoder.decode("_sign_in_firstme");
                                    app.kv.KvStore.putBoolean(s, false);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                app.call.ui.ItemListPanel panel = (app.call.ui.ItemListPanel) target;
                // The guide title is hidden on every click and shown again below only when a
                // first-time guide applies to the clicked mode.
                app.ui4.ViewUtils.setGoneOf(panel.titleView);
                ArrayList items = panel.items;
                // The index is kept by hand alongside the loop so each element can be compared
                // with the clicked position.
                int index = 0;
                for (Object element : items) {
                    int next = index + 1;
                    // The index can only go negative after int overflow; throwIndexOverflow
                    // throws, so the following throw is never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // An already selected entry is cleared; otherwise only the clicked entry gets selected.
                    if (((app.live.model2.LiveModeType) items.get(index)).getSelected()) {
                        ((app.live.model2.LiveModeType) items.get(index)).setSelected(false);
                    } else {
                        ((app.live.model2.LiveModeType) items.get(index)).setSelected(index == position);
                    }
                    // Example: with four entries and entry 1 selected, clicking 3 sets 0, 1 and 2
                    // to false and 3 to true; clicking 3 again clears it, leaving no entry
                    // selected.
                    index = next;
                }
                RecyclerView recyclerView = panel.recyclerView;
                recyclerView.smoothScrollToPosition(position);
                // The whole list is redrawn because several entries may have changed their
                // selected state.
                adapter.notifyDataSetChanged();
                app.ui.UiUtils.hideKeyboard(panel.getActivity());
                // The mode is read from the adapter's data rather than from panel.items; when the
                // entry at that position is not a LiveModeType, no guide is shown.
                Object selected = message.ListJoiner.getOrNull(position, adapter.getData());
                app.live.model2.LiveModeType modeType;
                if (selected instanceof app.live.model2.LiveModeType) {
                    modeType = (app.live.model2.LiveModeType) selected;
                } else {
                    modeType = null;
                }
                if (modeType != null) {
                    // Each guide is shown at most once: the stored flag defaults to false when
                    // absent and is set to true right after the title is shown.
                    if (modeType.isModeType2() && !app.kv.KvStore.getBooleanOrDefault(app.text.StringDecoder.decode("_show_live_theme_sing_guideis"), false)) {
                        app.ui4.ViewUtils.setVisibleOf(panel.titleView);
                        panel.titleView.setText(app.config13.ResourceUtils.getString(R.string.sbo));
                        TextView titleView = panel.titleView;
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        // The cast assumes the title view sits in a ConstraintLayout; any other
                        // parent makes it throw ClassCastException.
                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                        params.setMarginStart(app.kv.ViewUtils.dpToPxInt(8));
                        // Setting the params back on the view applies the new start margin;
                        // changing the object alone would not trigger a new layout.
                        titleView.setLayoutParams(params);
                        String s = app.text.StringDecoder.decode("_show_live_theme_sing_guideis");
                        app.kv.KvStore.putValue(Boolean.TRUE, s);
                    } else if (modeType.isModeType3() && !app.kv.KvStore.getBooleanOrDefault(app.text.StringDecoder.decode("_show_live_theme_dance_guideis"), false)) {
                        app.ui4.ViewUtils.setVisibleOf(panel.titleView);
                        panel.titleView.setText(app.config13.ResourceUtils.getString(R.string.sbj));
                        TextView titleView = panel.titleView;
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                        params.setMarginStart(app.kv.ViewUtils.dpToPxInt(120));
                        titleView.setLayoutParams(params);
                        String s = app.text.StringDecoder.decode("_show_live_theme_dance_guideis");
                        app.kv.KvStore.putValue(Boolean.TRUE, s);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Ignores the tag; the target must be a MomentVideoListActivity, and the item is read from
        // that activity's own adapter.
        MomentVideoListActivity activity = (MomentVideoListActivity) target;
        PublishMomentRecordContent item = (PublishMomentRecordContent) activity.getAdapter().getItem(position);
        int id = view.getId();
        // Selecting sets the index for the current media type and -1 for the other, so at most one
        // video or one image is selected across both lists.
        if (id == R.id.h2v) {
            if (activity.isVideoType()) {
                activity.setVideoSelectedIndex(position);
                activity.setImageSelectedIndex(-1);
            } else {
                activity.setImageSelectedIndex(position);
                activity.setVideoSelectedIndex(-1);
            }
            // The adapter's selected position is set directly and the whole list redrawn so that
            // the previous highlight is cleared.
            activity.getAdapter().selectedPosition = position;
            activity.getAdapter().notifyDataSetChanged();
            String s = "se".concat("lect");
            String s1 = "an".concat("chor");
            app.analytics4.EventLogger eventLogger = new app.analytics4.EventLogger(app.text.StringDecoder.decode("ment_edit_page_vedio_listmo"));
            app.analytics4.EventLogger.putParams("ent_actionev", eventLogger, s, "lero", s1);
            app.analytics4.EventLogger.sendDefault(eventLogger, false, 3);
        } else if (id == R.id.h60) {
            // The record position is stored even when the item is null and no dialog
            // appears.
            activity.setPublishRecordPosition(position);
            // Only a non-null item gets the delete confirmation dialog and the delete event.
            if (item != null) {
                String s;
                // Video records and every other content type get different prompt texts.
                if (item.getType() == app.moment.MomentContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO) {
                    s = app.config13.ResourceUtils.getString(R.string.sbs);
                } else {
                    s = app.config13.ResourceUtils.getString(R.string.sbn);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                // The span colours the prompt from its first asterisk to the end, so the text must
                // contain an asterisk; without one indexOf gives -1 and setSpan throws. Example:
                // in "abc*def", with length 7, the range 3 to 7 colours "*def".
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F".concat("F7728"))),
                        s.indexOf("*"), s.length(), 33);
                // DeleteRecordsAction receives the item and the activity for the confirming
                // action; the delete event below is logged when the dialog is shown, not when
                // deletion is confirmed.
                app.offline.GarveFenCleaner.showDialog(activity, builder, null, app.config13.ResourceUtils.getString(R.string.r64), null, null, null,
                        new app.moment.ui.DeleteRecordsAction(item, activity), 116);
                String s1 = "de".concat("lete");
                String s2 = "an".concat("chor");
                app.analytics4.EventLogger eventLogger = new app.analytics4.EventLogger(app.text.StringDecoder.decode("ment_edit_page_vedio_listmo"));
                app.analytics4.EventLogger.putParams("ent_actionev", eventLogger, s1, "lero", s2);
                app.analytics4.EventLogger.sendDefault(eventLogger, false, 3);
            }
        }
    }

    @Override
    public final void onCountryClick(Country country) {
        // Ignores the tag; the target must be a PhoneVerifyActivity.
        PhoneVerifyActivity activity = (PhoneVerifyActivity) target;
        app.login.thirdparty.ThirdLoginPresenter presenter = activity.getPresenter();
        // The presenter is told about the selection even when country is null, while the views and
        // popup below are changed only for a non-null country.
        if (presenter != null) {
            presenter.onCountrySelected(country);
        }
        if (country != null) {
            activity.getBinding().actionView.setText(country.getCode());
            // Formatting with a lone %s gives the same text as String.valueOf, so a null mcc is
            // shown as "null".
            activity.getBinding().mccView.setText(String.format("".concat("%s"), Arrays.copyOf(new Object[]{country.getMcc()}, 1)));
            PopupWindow countryPopup = activity.getCountryPopup();
            // The popup may not exist yet; when it does it is closed after a country is picked.
            if (countryPopup != null) {
                countryPopup.dismiss();
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores the tag; the target must be a HomeFragment whose tab ids are indexed by tab
        // position.
        app.photowall2.HomeFragment fragment = (app.photowall2.HomeFragment) target;
        List<Integer> tabIds = fragment.getTabIds();
        // When the id list is null or has no id for this position the tab is left unconfigured,
        // without a custom view.
        if (tabIds != null) {
            Integer tabId = message.ListJoiner.getOrNull(position, tabIds);
            if (tabId != null) {
                int intValue = tabId;
                // Every tab is inflated in its unselected state, with the colour returned for the
                // unselected case.
                int color = app.tab.select.TabUtils.getTabSelectedColor(false);
                app.tab.select.TabUtils.inflateTabView(fragment.getLayoutInflater(), tab, intValue, false, color, 0);
            }
        }
    }
}
