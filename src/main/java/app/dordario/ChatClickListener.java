/*
 * Handles a tap on the chat icon of a video wall card. It disables the icon, finds the card's
 * video entity through the adapter and logs the tap. It then picks a path from the entity's
 * greeting status and the current user's state: a say-hi request plus chat dialog, the live
 * screen, or the recharge page. Whatever happens, re-enabling is posted 600 ms later through
 * ChatClickResetTask, so a second tap within that window is ignored.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import app.analytics4.EventLogger;
import kotlinx.coroutines.BuildersKt;
import app.ui.binding.TabVideoItemBindingBase;
import app.draw.AppUtils;
import app.ui.live.ChatDialogFragment;
import channel.CallChannelValues;
import app.call.SayHiRequest;
import app.config13.Logger2;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import message.MessageType;
import app.gift7.PayLauncher;
import app.gift7.ChatSource;
import app.ui.resource.ServiceLocator;
import app.user3.UserManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChatClickListener implements View.OnClickListener {
    public final View view;
    public final VideoWallAdapter presenter;
    public final TabVideoItemBindingBase holder;

    public ChatClickListener(ImageView imageView, VideoWallAdapter presenter, TabVideoItemBindingBase holder) {
        this.view = imageView;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        // Disabled before any work so that quick repeat taps cannot start a second request or
        // screen.
        view.setClickable(false);
        TabVideoItemBindingBase holder = this.holder;
        ConstraintLayout rootLayout = holder.rootLayout;
        VideoWallAdapter presenter = this.presenter;
        // The entity is looked up from the row's root layout at click time rather than captured at
        // bind time, so a recycled row acts on the item it currently shows. If the result is null,
        // only the reset is scheduled.
        RecoVideoEntity videoItem = VideoWallAdapter.findEntity(presenter, rootLayout);
        if (videoItem != null) {
            EventLogger logger = VideoWallAdapter.createLogger(videoItem);
            // Key and value are stored rotated; move the last two characters to the front
            String rawKey = "b_actionsu";
            String keyTail = rawKey.substring(0, 8);
            String key = rawKey.substring(8, 10).concat(keyTail);
            String rawValue = "y_hisa";
            String valueTail = rawValue.substring(0, 4);
            logger.putParam(key, rawValue.substring(4, 6).concat(valueTail));
            EventLogger.sendDefault(logger, false, 3);
            Context context = presenter.context;
            FragmentActivity activity = null;
            // Every path below needs a FragmentActivity (lifecycle scope, fragment manager). With
            // any other context the tap is only logged.
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            }
            if (activity != null) {
                String uid = videoItem.getUid();
                if (uid == null) {
                    // A missing uid becomes an empty string so that the calls below always receive
                    // a non-null id.
                    uid = "";
                }
                int greetingStatus = videoItem.getGreetingStatus();
                MessageType videoTabType = MessageType.VideoTab;
                CallChannelValues entrySource = CallChannelValues.FromVideoTab;
                EventScene scene = EventScene.VideoTab;
                ChatSource chatSource = presenter.chatSource;
                SayHiCallback callback = new SayHiCallback(videoItem, holder.imageView8, holder.svgaView1);
                // When isAllowedInterviewee is true, the greeting status is ignored and the live
                // screen opens with the video-tab message type. Otherwise the status picks the
                // path below.
                if (!AppUtils.isAllowedInterviewee()) {
                    String defaultTag = Logger2.defaultTag;
                    Logger2.logInfo("Sa".concat("yHiUtil"), "cl".concat("ick chatIc, status:") + greetingStatus);
                    // Status 0 sends say-hi and opens chat, 1 opens the live screen, and 2 opens
                    // recharge. Any other value falls to the user checks in the default branch.
                    switch (greetingStatus) {
                        case 0:
                            // The request runs in the activity lifecycle's coroutine scope, so it
                            // is cancelled if the activity is destroyed. The chat dialog is opened
                            // right away, without waiting for the request.
                            BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SayHiRequest(entrySource, uid, activity, scene, callback, null));
                            ChatDialogFragment.ChatDialogFactory.newInstance(activity.getSupportFragmentManager(), -1, uid);
                            break;
                        case 1:
                            ServiceLocator.startLiveScreen(activity, uid, MessageType.MatchWall, chatSource, null, 48);
                            break;
                        case 2:
                            PayLauncher.startRecharge(activity, "2", scene, uid);
                            break;
                        default:
                            // Say-hi plus chat is chosen only when the user flag is not set and
                            // the user info is missing or not a repurchase. In every other case
                            // the live screen opens.
                            if (!UserManager.isFlagSet()) {
                                UserInfo info = UserManager.getUserInfo2();
                                if (info == null || !info.isRepurchase()) {
                                    BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SayHiRequest(entrySource, uid, activity, scene, callback, null));
                                    ChatDialogFragment.ChatDialogFactory.newInstance(activity.getSupportFragmentManager(), -1, uid);
                                } else {
                                    ServiceLocator.startLiveScreen(activity, uid, MessageType.MatchWall, chatSource, null, 48);
                                }
                            } else {
                                ServiceLocator.startLiveScreen(activity, uid, MessageType.MatchWall, chatSource, null, 48);
                            }
                            break;
                    }
                } else {
                    ServiceLocator.startLiveScreen(activity, uid, videoTabType, chatSource, null, 48);
                }
            }
        }
        // Posted on every path, including a missing entity or activity, so the icon is re-enabled
        // after 600 ms.
        view.postDelayed(new ChatClickResetTask(view), 600L);
    }
}
