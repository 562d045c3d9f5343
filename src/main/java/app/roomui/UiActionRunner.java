/*
 * Performs one deferred UI action on a target object, with the action picked by the integer kind
 * and the target's type depending on that kind. As a Runnable it can be handed to anything that
 * runs tasks later. Kind 0 wires up a search screen, 2 opens a payment flow, 3 attaches an emoji
 * panel's list, 4 clears a room's multi-touch flag, 5 moves two host containers below an overlay,
 * 6 calls a two-argument callback, 7 starts a video call's playback and event handling, and 8
 * focuses an input panel and shows the keyboard. Values outside 0 to 8 run queued room game script
 * work. A target of the wrong type for its kind fails with ClassCastException when run.
 */
package app.roomui;

import strbuild.BuilderPairs;


import app.search.ui.SearchActivity;
import app.search.ui.SearchActivity.ClearSearchClick;
import app.search.ui.SearchActivity.UserListObserver;
import app.search.ui.SearchActivity.CloseClick;
import app.search.ui.SearchActivity.SearchEditorActionListener;
import app.search.ui.SearchActivity.ItemClickHandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;

import app.kv.ViewExtensions;

import kotlin.jvm.functions.Function2;

import app.payment.handlers.HalfPaymentActivityCheck;

import app.ui.binding.SearchBarBaseBinding;
import app.ui.binding.TextRecyclerBinding;

import app.display.DisplayUtils;

import app.base3.RecyclerClicksKt;

import emoji.EmojiPanel;

import app.gift7.PayLauncher;

import live.room.ui.RoomTouchController;

import app.live.anchorcover.DualHostVideoController;


import app.config13.ActivityStack;
import app.config13.ClickUtils;
import app.config13.ConfigHolder;
import app.config13.Logger2;
import utils.ViewAttacher;

import app.chat.inputpanel.BaseInputPanel;

import fakecall.CallEventHandler;
import app.call8.FakeCallController;

import app.ui.users.NewUserItemModel;
import app.ui4.ViewUtils;
import app.call.video.VideoCallFragment;
import kotlinx.coroutines.JobKt;
import app.bus.EventBus;
import callevents.CallStateEvent;

import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment;
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.web.RoomGameJsImp;

import unnamed.BuilderTail;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class UiActionRunner implements Runnable {
    /**
     * Selects the switch case in run: 0 to 8 have their own branches and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the kind expects: SearchActivity, PayDialogFragment, EmojiPanel,
     * RoomTouchController, DualHostVideoController, Function2, VideoCallFragment, BaseInputPanel
     * or RoomGameJsImp.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public UiActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // In case 5 this holds the overlay's height, and it stays 0 when there is no overlay view.
        int i = 0;
        RecyclerView view = null;
        PaymentParamModel model = null;
        SearchBarBaseBinding noBinding = null;
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    SearchActivity searchActivity = (SearchActivity) obj;
                    // Each step rereads the activity's binding field instead of keeping one
                    // reference.
                    SearchBarBaseBinding binding = searchActivity.binding;
                    // The search input sits 17 dp below the status bar.
                    ViewUtils.setMargins((binding == null ? null : binding).inputField, null, searchActivity.getStatusBarHeight() + (int) app.kv.ViewUtils.intDpToPx(17), null, null);
                    SearchBarBaseBinding binding1 = searchActivity.binding;
                    (binding1 == null ? null : binding1).listView.setAdapter(searchActivity.getAdapter());
                    LiveData<java.util.List<jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo>> results = searchActivity.getViewModel().getUserList();
                    UserListObserver userListObserver = new UserListObserver(searchActivity);
                    // The activity is the lifecycle owner, so results reach the observer only
                    // while the activity is active, and the observer is removed when the activity
                    // is destroyed.
                    results.observe(searchActivity, userListObserver::invoke);
                    SearchBarBaseBinding binding2 = searchActivity.binding;
                    // Taps on the label view close the search through a throttled listener, so
                    // rapid repeat taps are filtered.
                    ClickUtils.setThrottledClickListener((binding2 == null ? null : binding2).labelView, new CloseClick(searchActivity));
                    SearchBarBaseBinding binding3 = searchActivity.binding;
                    // Row clicks in the result list go to the activity's item handler.
                    RecyclerClicksKt.setOnItemClickListener((binding3 == null ? null : binding3).listView, true, new ItemClickHandler(searchActivity));
                    SearchBarBaseBinding binding4 = searchActivity.binding;
                    ClickUtils.setThrottledClickListener((binding4 == null ? null : binding4).iconView, new ClearSearchClick(searchActivity));
                    SearchBarBaseBinding binding5 = searchActivity.binding;
                    (binding5 != null ? binding5 : noBinding).inputField.setOnEditorActionListener(new SearchEditorActionListener(searchActivity));
                    return;
                }
            case 1:
                throw null;
            case 2:
                {
                    PayDialogFragment payDialogFragment = (PayDialogFragment) obj;
                    int i2 = PayDialogFragment.DEFAULT_INDEX;
                    ActivityStack tracker = ActivityStack.INSTANCE;
                    HalfPaymentActivityCheck check = HalfPaymentActivityCheck.INSTANCE;
                    tracker.getClass();
                    // Looks up an activity matched by HalfPaymentActivityCheck; when none is
                    // found, the whole case does nothing.
                    Activity activity = ActivityStack.findActivity(check);
                    if (activity != null) {
                        String defaultTag = Logger2.DEFAULT_TAG;
                        Logger2.d("xh".concat("s-log"), "sh".concat("ow pay coin it=") + activity);
                        PaymentParamModel paymentParamModel = payDialogFragment.paymentParam;
                        // The pay scene is read here for the last argument of startPayFlow and
                        // read again below for the PayExtraInfo flag.
                        EventScene payScene = (paymentParamModel == null ? null : paymentParamModel).getPayScene();
                        PaymentParamModel paymentParamModel1 = payDialogFragment.paymentParam;
                        PaymentParamModel paymentParamModel2;
                        // The fifth PayExtraInfo argument is true exactly when the pay scene is
                        // not EventScene.MeGems.
                        PayLauncher.startPayFlow(activity, (paymentParamModel1 == null ? null : paymentParamModel1).getTargetUid(),
                                new PayExtraInfo(false, null, 0, ConfigHolder.INSTANCE.getRechargeActType(),
                                ((paymentParamModel2 = payDialogFragment.paymentParam) != null ? paymentParamModel2 : model).getPayScene() != EventScene.MeGems, false, null,
                                false, true, false, false, null, payDialogFragment.paymentParam.getWType(), false, null, null, true, null),
                                payScene);
                    }
                    return;
                }
            case 3:
                {
                    EmojiPanel panel = (EmojiPanel) obj;
                    ViewAttacher attacher = panel.attacher;
                    // Without an attacher nothing is attached; with one but no panel binding, null
                    // is passed in place of the list view.
                    if (attacher != null) {
                        TextRecyclerBinding panelBinding = panel.panelBinding;
                        attacher.attach(panelBinding != null ? panelBinding.listView : view);
                    }
                    return;
                }
            case 4:
                ((RoomTouchController) obj).multiTouch = false;
                return;
            case 5:
                {
                    DualHostVideoController controller = (DualHostVideoController) obj;
                    View overlayView = controller.overlayView;
                    int y;
                    if (overlayView != null) {
                        // The overlay's y position is truncated to whole pixels.
                        y = (int) overlayView.getY();
                    } else {
                        y = 0;
                    }
                    View overlayView1 = controller.overlayView;
                    if (overlayView1 != null) {
                        i = overlayView1.getHeight();
                    }
                    // The top margin is the overlay's bottom edge plus 20 dp in pixels, for
                    // example y 100, height 300 and 20 dp as 40 px at density 2 give 440. With no
                    // overlay, y and height are both 0 and only the 20 dp term is left.
                    int marginTop = y + i + (int) app.kv.ViewUtils.intDpToPx(20);
                    String defaultTag = Logger2.DEFAULT_TAG;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds a log line with the margin, the y position and the height.
                    BuilderPairs.appendIntPair("rginTop=ma", stringBuilder, marginTop, "y=, ", y);
                    String s = BuilderTail.appendAndBuild("eight= h", stringBuilder, i);
                    Logger2.d(DualHostVideoController.TAG, s);
                    // A margin of zero or less, possible with a negative y, leaves both containers
                    // where they are.
                    if (marginTop > 0) {
                        ViewGroup currentHostContainer = controller.currentHostContainer;
                        if (currentHostContainer != null) {
                            // Only the top margin is passed; the other margins stay as they are.
                            ViewUtils.setMargins(currentHostContainer, null, marginTop, null, null);
                        }
                        // Both host containers get the same top margin, so they line up below the
                        // overlay.
                        ViewGroup otherHostContainer = controller.otherHostContainer;
                        if (otherHostContainer != null) {
                            ViewUtils.setMargins(otherHostContainer, null, marginTop, null, null);
                        }
                    }
                    return;
                }
            case 6:
                {
                    ((Function2) obj).invoke(Boolean.FALSE, null);
                    return;
                }
            case 7:
                {
                    VideoCallFragment videoCallFragment = (VideoCallFragment) obj;
                    // The playback view is made over the call's video url before it is started.
                    videoCallFragment.startVideoPlayback();
                    // The video view may be null, and then only its start is skipped; the camera
                    // preview binding below still runs.
                    BaseVideoView baseVideoView = videoCallFragment.getVideoView();
                    if (baseVideoView != null) {
                        baseVideoView.start();
                    }
                    // Binds the RTC engine's camera preview into the fragment's background preview
                    // view once playback has been started.
                    videoCallFragment.bindCameraPreview(videoCallFragment.getRtcEngine(), videoCallFragment.getBackgroundPreviewView());
                    FakeCallController callViewModel = videoCallFragment.getCallViewModel();
                    // Call events are registered only when the fragment has a call view model.
                    if (callViewModel != null) {
                        // Call state events are handled on the main thread while the call view
                        // model's scope lives: the handler leaves the bus when that scope ends.
                        CallEventHandler handler = new CallEventHandler(callViewModel);
                        EventBus.register(handler);
                        // invokeOnCompletion calls the handler when the view model scope's job
                        // completes, which happens when that scope is cancelled.
                        JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(callViewModel).getCoroutineContext()).invokeOnCompletion(handler);
                    }
                    String defaultTag = Logger2.DEFAULT_TAG;
                    String s = "pl".concat("ayVideoView start");
                    Logger2.d(videoCallFragment.getLogTag(), s);
                    return;
                }
            case 8:
                {
                    BaseInputPanel panel = (BaseInputPanel) obj;
                    EditText editText = panel.editText;
                    // When the panel has no edit text, the focus, keyboard and expand steps are
                    // all skipped.
                    if (editText != null) {
                        editText.requestFocus();
                        // The caret is moved to the end only when the panel's input is not marked
                        // focused yet; later calls keep the user's caret position.
                        if (!panel.isInputFocused) {
                            editText.setSelection(editText.getText().length());
                            panel.isInputFocused = true;
                        }
                        Container container = panel.container;
                        ((InputMethodManager) container.activity.getSystemService("in".concat("put_method")))
                                .showSoftInput(editText, 0);
                        // The container's proxy is told the input panel is expanding after the
                        // keyboard has been requested.
                        container.proxy.onInputPanelExpand();
                    }
                    return;
                }
            default:
                // Runs the game bridge's queued work on whatever thread runs this Runnable.
                RoomGameJsImp.runQueued((RoomGameJsImp) obj);
                return;
        }
    }
}
