/*
 * Routes four kinds of UI callback to the object held in target, which is cast to a different
 * class in each one. Chronometer ticks update a call cover fragment's charge notice, avatar and
 * top-up prompt. Pull-to-refresh reports a party wall view event and reloads the wall from page
 * one. List item clicks go to a coin pay dialog or a task reward dialog, and load-more requests go
 * to a live list fragment's view model.
 */
package app.ui3;

import app.call.component.CallCoverFragment;
import app.dialog6.TaskRewardDialog;
import app.event6.EventReporter;
import app.finish.CallState;
import app.dalvolia.PartyWallFragment;
import app.drasatec.NewUserEvbeRoTaskDetail;
import app.live.model.NotificationCmdMessage;
import app.anchor.income.LiveListFragment;
import app.analytics4.EventLogger;
import app.bus.EventBus;
import pay.dialog.CoinPayDialog;
import app.profile2.BlockListViewModel;
import app.ui4.ViewUtils;
import java.util.List;
import jalsazo.camvideo.live.lib_commons.model.PayDialogLayoutBean;
import live.party.ParamTag;
import app.live.model2.GiftSendEvent;
import app.ui.binding.ViewPagerRefreshBinding2;
import app.config11.LiveFeatureConfig;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nimlib.util.f;


import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType;
import jalsazo.camvideo.live.lib_commons.model.TransParams;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product;
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.MyChronometer;

public final class ActionCallback implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, MyChronometer.OnTickListener {
    /**
     * Only onItemClick reads this: 7 selects the coin pay branch and every other value selects the
     * task reward branch.
     */
    public final int type;
    /**
     * Each callback casts this to its own class, so an instance must be registered only for the
     * callback its target fits; any other pairing throws ClassCastException.
     */
    public final Object target;

    public ActionCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTick(MyChronometer chronometer) {
        CallCoverFragment fragment = (CallCoverFragment) target;
        // The elapsed whole seconds, narrowed to int, are stored on the fragment on every tick
        // before any notice logic runs.
        fragment.anchorLimit = (int) chronometer.getSecond();
        // random-match calls show a charge notice during their first minute
        if (chronometer.getSecond() < 60L) {
            CallState call = fragment.getCallState();
            if (call != null) {
                CallExtraInfo callExtraInfo = call.extraInfo;
                if (callExtraInfo != null && callExtraInfo.getRandomMatch()) {
                    // Within the first minute the charge notice starts only after second 40. For
                    // example, at second 45 it shows a countdown of 60 - 45 = 15, followed by the
                    // call's durationSeconds value.
                    if (chronometer.getSecond() > 40L) {
                        UserInfo userInfo = fragment.getLocalUserInfo();
                        // && binds tighter than ||, so the notice shows when the local user is a
                        // repurchaser, or payment has completed, or shadow calls are switched off.
                        if (userInfo != null && userInfo.isRepurchase() || fragment.payCompleted || !LiveFeatureConfig.shadowCallOpen) {
                            TextView textView = fragment.statusText;
                            if (textView != null) {
                                StringBuilder append = new StringBuilder().append(StringDecoder.Text.decode("ter Af"))
                                        .append(60 - chronometer.getSecond())
                                        .append(StringDecoder.Text.decode("econds, the call will be charged  s"));
                                CallState call2 = fragment.getCallState();
                                textView.setText(append.append(call2 != null ? Integer.valueOf(call2.durationSeconds) : null)
                                        .append(StringDecoder.Text.decode("ems/min  g")).toString());
                            }
                            fragment.setStatusVisible(true);
                        }
                    }
                    // The avatar is shown on every random-match tick under 60 seconds, whether or
                    // not the notice above was shown.
                    ImageView imageView = fragment.avatarImage;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        long second = chronometer.getSecond();
        // Random-match calls under one minute return here, so the top-up prompt below never
        // replaces their charge notice. From second 60 on they fall through like any other call.
        if (second < 60L) {
            CallState call3 = fragment.getCallState();
            if (call3 != null) {
                CallExtraInfo callExtraInfo2 = call3.extraInfo;
                if (callExtraInfo2 != null && callExtraInfo2.getRandomMatch()) {
                    return;
                }
            }
        }
        // Every tick that reaches this point hides the avatar.
        ImageView imageView2 = fragment.avatarImage;
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE);
        }
        int totalSeconds = fragment.totalSeconds;
        // A totalSeconds of zero or less hides the status line and shows no top-up prompt.
        if (totalSeconds > 0) {
            // For example, totalSeconds 100 at second 70 gives 30, which is shown, while second
            // 130 gives -30, which hides the status. A remaining value of exactly 0 is still
            // shown.
            long remaining = totalSeconds - chronometer.getSecond();
            if (remaining < 0L) {
                fragment.setStatusVisible(false);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringDecoder.Text.decode("e call will end after Th") + remaining
                        + StringDecoder.Text.decode("top up to continue >>s,"));
                // The colour span runs from index 24 to the digit count plus 25. For example,
                // remaining 125 gives an end of 28, so indices 24 to 27 are coloured. Flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.Text.decode("f0606#f"))), 24,
                        String.valueOf(remaining).length() + 25, 18);
                TextView textView2 = fragment.statusText;
                if (textView2 != null) {
                    textView2.setText(spannableStringBuilder);
                }
                fragment.setStatusVisible(true);
            }
        } else {
            fragment.setStatusVisible(false);
        }
    }

    /**
     * The mode type sent with the event falls back to an empty string when params or the mode are
     * missing.
     */
    @Override
    public final void onRefresh() {
        PartyWallFragment wallFragment = (PartyWallFragment) target;
        int mode = PartyWallFragment.initialPage;
        String action = "fr".concat("esh");
        String tab = wallFragment.tabType.name();
        TransParams params = wallFragment.params;
        String modeType;
        if (params != null) {
            modeType = params.getModeType();
        } else {
            modeType = null;
        }
        EventReporter.sendWallViewEvent(action, null, null, null, null, tab, null, null, null, null, modeType == null ? "" : modeType, null, 12254);
        // The page is reset to 1 and the load-more flag is cleared before loadPartyList, so the
        // load that follows sees page 1 with no load-more in progress.
        wallFragment.pageNumber = 1;
        ViewPagerRefreshBinding2 viewPagerRefreshBinding2 = wallFragment.binding;
        (viewPagerRefreshBinding2 != null ? viewPagerRefreshBinding2 : null).refreshLayout.setRefreshing(true);
        wallFragment.isLoadingMore = false;
        wallFragment.loadPartyList(null);
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        int type = this.type;
        Object target = this.target;
        Product product = null;
        // Type 7 handles a product tap in the coin pay dialog, and every other type treats target
        // as the task reward dialog.
        switch (type) {
            case 7: {
                CoinPayDialog payDialog = (CoinPayDialog) target;
                CoinPayDialog.ProductAdapter productAdapter = payDialog.getProductAdapter();
                if (productAdapter != null) {
                    productAdapter.selectPosition(position);
                }
                // A direct product tap clears the opened-from-promo state and hides the container
                // view before the buy button is updated.
                payDialog.setOpenedFromPromo(false);
                ViewUtils.setGone(payDialog.getContainerView());
                com.chad.library.adapter.base.BaseQuickAdapter adapterRef = payDialog.getProductAdapter();
                if (adapterRef != null) {
                    List data = adapterRef.data;
                    if (data != null) {
                        // product stays null when the adapter, its data or the item at this
                        // position is missing, and updateBuyButton is still called with that null.
                        PayDialogLayoutBean bean = (PayDialogLayoutBean) message.ListJoiner.getOrNull(position, data);
                        if (bean != null) {
                            product = bean.getProduct();
                        }
                    }
                }
                payDialog.updateBuyButton(product);
                // The analytics event is sent on every product tap, even when no product was
                // found.
                EventLogger.sendDefault(new EventLogger("vi".concat("ew_item_list")), false, 3);
                return;
            }
            default: {
                TaskRewardDialog dialog = (TaskRewardDialog) target;
                int DEFAULT_INDEX = TaskRewardDialog.DEFAULT_INDEX;
                // An item that is not a NewUserEvbeRoTaskDetail, or a position the lookup returns
                // null for, leaves taskDetail null, and the tap then does nothing.
                Object item = message.ListJoiner.getOrNull(position, adapter.data);
                NewUserEvbeRoTaskDetail taskDetail;
                if (item instanceof NewUserEvbeRoTaskDetail) {
                    taskDetail = (NewUserEvbeRoTaskDetail) item;
                } else {
                    taskDetail = null;
                }
                // Tasks with status 1 are ignored. Any other status posts the bus event for its
                // code, reports the tap with the task code string and dismisses the dialog, and an
                // unmatched code still reports and dismisses without posting.
                if (taskDetail != null && taskDetail.getTaskStatus() != 1) {
                    switch (taskDetail.getTaskCode()) {
                        case NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC: {
                            EventBus.post(new ParamTag(4199, null));
                            break;
                        }
                        case NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM: {
                            EventBus.post(new ParamTag(4201, null));
                            break;
                        }
                        case NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT: {
                            // The give-gift task posts a gift send event wrapped in a notification
                            // command, with SendGiftFromType.NewUserTask as its source.
                            EventBus.post(new NotificationCmdMessage(8216,
                                    new GiftSendEvent(true, SendGiftFromType.NewUserTask.getType(), null, null, null, -1)));
                            break;
                        }
                        default:
                            break;
                    }
                    dialog.reportTaskEvent("".concat("go"), taskDetail.getTaskCodeStr());
                    // dismissAllowingStateLoss lets the dialog close even after its state has been
                    // saved.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        // Paging is left to the view model, and this listener keeps no page state of its own.
        BlockListViewModel viewModel = ((LiveListFragment) target).viewModel;
        (viewModel != null ? viewModel : null).refresh(false, false);
    }
}
