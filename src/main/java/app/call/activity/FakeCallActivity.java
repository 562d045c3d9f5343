/*
 * Runs a call screen whose call details come from intent extras packed by CallLauncher.startCall.
 * On top of what the parent class parses, parseIntent reads the video URL, event, duration and
 * free-card flag. onPrepareData copies all of these into a CallState, builds a nested chain of
 * call and payment components, hands it the state and keeps it as presenter. The activity's
 * result, new-intent, start, resume, pause, stop and destroy callbacks then forward to that
 * presenter. The static isCallActive flag is set in onPrepareData and cleared at launch, on stop
 * and on destroy. Offline downloads are paused for the call and restarted on destroy unless a room
 * screen remains.
 */
package app.call.activity;

import app.dispatch.FieldAppender;
import app.dispatch.StringHelper;

import app.draw.AppUtils;

import app.live.ui.LiveRoomActivity;

import android.content.ContextWrapper;
import android.content.Intent;

import app.callreport.ChatStateManager;
import app.callreport.FromPageTracker;

import app.base3.LifecycleDelegate2;

import app.config13.ActivityStack;
import app.config13.Logger;
import app.config13.OfflineDownloadManager;

import app.call.component.CallPayComponent;
import app.call.component.VideoCallPayFragment;
import app.analytics4.EventLogger;
import app.call.video.VideoCallFragment2;
import app.finish.CallState;
import app.call4.AvCallActivity;
import app.ref.ComponentMap;
import app.bus.EventBus;
import app.media.EventParams;
import app.strings.StringDecoder;
import lifecycle.LifecycleListener;
import lifecycle.ListenerBinder;
import live.party.ParamTag;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity;

public final class FakeCallActivity extends AvCallActivity {

    /**
     * Shared across instances. It is true from onPrepareData until onStop or onDestroy, and
     * startCall resets it before each launch attempt.
     */
    public static boolean isCallActive;
    public CallPayComponent presenterView;
    /**
     * Set to the same object as presenterView in onPrepareData. It is null before then, which is
     * why each forwarding callback checks it.
     */
    public LifecycleListener<CallState> presenter;
    public String videoUrl;
    public boolean isFreeCard;
    public String cmdEvent;
    /**
     * Read from the intent with a default of 0 and carried in CallState.errorCode.
     */
    public int videoDuration;

    @Override
    public final int getLayoutResId() {
        return R.layout.n5b;
    }

    @Override
    public final boolean isTransparentStatus() {
        return false;
    }

    @Override
    public final void onPrepareData() {
        super.onPrepareData();
        isCallActive = true;
        OfflineDownloadManager.stopDownload();
        // CallState fields hold values under other names: the video URL goes into remark, the
        // duration into errorCode, the caller into nickname, the page source into avatarUrl, the
        // incoming flag into muted, rate into durationSeconds and the free-card flag into
        // speakerOn. Components reading the state must follow this mapping.
        CallState callStateData = new CallState();
        // Null string inputs become empty strings, so these CallState string fields are not left
        // null.
        String channelName = this.channelId;
        if (channelName == null) {
            channelName = "";
        }
        callStateData.channelName = channelName;
        String userId = this.targetUid;
        if (userId == null) {
            userId = "";
        }
        callStateData.userId = userId;
        String remark = this.videoUrl;
        if (remark == null) {
            remark = "";
        }
        callStateData.remark = remark;
        callStateData.errorCode = this.videoDuration;
        String nickname = this.callFrom;
        if (nickname == null) {
            nickname = "";
        }
        callStateData.nickname = nickname;

        // the source name wins over the from page when it is set
        String fromPage = FromPageTracker.source;
        String sourceName = FromPageTracker.subSource;

        // With source set to home and subSource empty, avatarUrl becomes home; with subSource set
        // to banner, it becomes banner.
        if(sourceName.length() > 0){
            fromPage = sourceName;
        }
        callStateData.avatarUrl = fromPage;

        callStateData.muted = this.incoming;
        callStateData.extraInfo = this.callExtraInfo;
        callStateData.callType = this.sceneHandler;
        String extra = this.cmdEvent;
        callStateData.extra = extra != null ? extra : "";
        callStateData.durationSeconds = this.rate;
        // retryCount is fixed at 1 for every call prepared here.
        callStateData.retryCount = 1;
        callStateData.speakerOn = this.isFreeCard;
        ComponentMap eventListenerBuilder = new ComponentMap();
        ListenerBinder listenerBinder;
        // The component type passed to the binder is 1 for incoming calls and 2 otherwise, along
        // with the interviewee check from AppUtils.
        if(this.incoming){
            listenerBinder = eventListenerBuilder.loadingComponent(1, AppUtils.isAllowedInterviewee());
        }else{
            listenerBinder = eventListenerBuilder.loadingComponent(2, AppUtils.isAllowedInterviewee());
        }


        CallPayComponent presenterView = new CallPayComponent();
        this.presenterView = presenterView;
        // Components are nested from the inside out. The binder wraps VideoCallFragment2,
        // VideoCallPayFragment subscribes that delegate, and CallPayComponent subscribes
        // VideoCallPayFragment, so presenterView is the outermost layer.
        LifecycleDelegate2 couponDelegate = listenerBinder.createSubscription(new VideoCallFragment2());
        LifecycleDelegate2<CallState> callPayFragment = new VideoCallPayFragment();
        callPayFragment.createSubscription(couponDelegate);
        presenterView.createSubscription(callPayFragment);


        this.presenter = presenterView;

        // The host activity and the call state are handed over before the lifecycle calls below,
        // so the components have both when onViewCreated runs.
        presenterView.onFragmentManagerChanged(this);
        presenterView.onPreviewCancelled(callStateData);
        // During setup the components receive onViewCreated, onCreate, onAttach, onBackPressed and
        // onDetach in this order, with the inherited rootView passed as the view.
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onViewCreated(this.rootView);
        }
        LifecycleListener<CallState> lifecycleListener2 = this.presenter;
        if (lifecycleListener2 != null) {
            lifecycleListener2.onCreate();
        }
        LifecycleListener<CallState> lifecycleListener3 = this.presenter;
        if (lifecycleListener3 != null) {
            lifecycleListener3.onAttach();
        }
        LifecycleListener<CallState> lifecycleListener4 = this.presenter;
        if (lifecycleListener4 != null) {
            lifecycleListener4.onBackPressed();
        }
        LifecycleListener<CallState> lifecycleListener5 = this.presenter;
        if (lifecycleListener5 != null) {
            lifecycleListener5.onDetach();
        }

        // The launch event records the channel, the target uid, the call tag id and whether the
        // call uses a free card.
        EventLogger launchEvent = new EventLogger(StringDecoder.decode("ke_video_call_launchfa"));
        launchEvent.putParam(StringDecoder.decode("at_idch"), this.channelId);
        launchEvent.putParam(StringDecoder.decode("rget_uidta"), this.targetUid);
        String callTagIdKey = StringDecoder.decode("ll_tag_idca");
        // putAndGetKey receives the tag id, the event and its key, and returns the key under which
        // the free-card or other label is stored.
        launchEvent.putParam(EventParams.putAndGetKey(this.callExtraInfo.getCallTagId(), launchEvent, callTagIdKey, "entev"), this.isFreeCard ? StringDecoder.decode("ee_card_callfr") : StringDecoder.decode("ssivepa"));
        EventLogger.reportWithCommonParams(launchEvent, false, 3);
    }

    @Override
    public final void onLogout() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        // Forwarded so that components which started another screen for a result receive it.
        if (lifecycleListener != null) {
            lifecycleListener.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared before the parent teardown, so the flag is already false while the presenter is
        // being destroyed.
        isCallActive = false;

        super.onDestroy();
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        }
        // downloads resume only when no room screen is still open
        Class[] roomActivities = {LiveRoomActivity.class, PrivateRoomActivity.class}; // LiveRoomActivity hosts the party room too
        if (!ActivityStack.containsAny(roomActivities)) {
            OfflineDownloadManager.startDownload();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onNewIntent(intent);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String prefix = "keCallActivityFa".substring(0, 14);
        String tag = "keCallActivityFa".substring(14, 16).concat(prefix);
        StringHelper.log("-pay onResume1dq", 14, 16, "-pay onResume1dq".substring(0, 14), tag);
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleListener<CallState> lifecycleListener = this.presenter;
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        }
        // Clearing the flag here as well means it is false as soon as the screen leaves the
        // foreground, even if the activity is not destroyed.
        isCallActive = false;
    }

    /**
     * Entry point for opening this screen from any context.
     */
    public static final class CallLauncher {
        public static void startCall(ContextWrapper context, String channelId, String targetUid, String videoUrl, int videoDuration, String cmdEvent, String callFrom, CallExtraInfo extraInfo, int rate, boolean incoming, boolean isFreeCard) {
            // The flag is reset before the top-activity check, so it is false even when the launch
            // is skipped.
            FakeCallActivity.isCallActive = false;

            // no new call screen while a call screen is already on top
            if (ActivityStack.topActivity instanceof CallActivity) {
                // In this branch the request is only logged and no screen opens.
                String prefix = "keCallActivityFa".substring(0, 14);
                String tag = "keCallActivityFa".substring(14, 16).concat(prefix);
                FieldAppender.log("-call,is call,return fake calldq", 30, 32, "-call,is call,return fake calldq".substring(0, 30), tag);
            } else {

                // A ParamTag with code 4182 is posted on the app bus before the screen starts.
                EventBus.post(new ParamTag(4182, null));

                Intent intent = new Intent();
                intent.setClass(context, FakeCallActivity.class);
                // The new-task bit is needed because the context is not always an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Keys here must match the ones read on the receiving side. parseIntent below
                // reads the video URL, event, duration and free-card keys with the same strings.
                intent.putExtra(StringDecoder.decode("Y_TARGET_UIDKE"), targetUid);
                intent.putExtra(StringDecoder.decode("Y_CHANNEL_IDKE"), channelId);
                intent.putExtra(StringDecoder.decode("Y_VIDEO_URLKE"), videoUrl);
                intent.putExtra(StringDecoder.decode("Y_CALL_FROMKE"), callFrom);
                intent.putExtra(StringDecoder.decode("Y_CMD_EVENTKE"), cmdEvent);
                intent.putExtra(StringDecoder.decode("Y_VIDEO_DURATIONKE"), videoDuration);
                intent.putExtra(StringDecoder.decode("Y_IS_INCOMINGKE"), incoming);
                intent.putExtra(StringDecoder.decode("Y_CALL_EXTRA_INFOKE"), extraInfo);
                intent.putExtra(StringDecoder.decode("Y_RATEKE"), rate);
                intent.putExtra(StringDecoder.decode("Y_IS_FREE_CARD_CALLKE"), isFreeCard);

                // Because of the single-top flag, an intent that arrives while this activity is
                // already on top reaches onNewIntent, which forwards it to the presenter. No
                // second instance is created.
                context.startActivity(intent);

                Logger.logInfo(StringDecoder.decode("keCallActivityFa"), StringDecoder.decode("art server callst"));

                ChatStateManager.ChatStateHolder.getInstance();
            }
        }
    }

    @Override
    public final void parseIntent() {
        super.parseIntent();
        // Missing extras fall back to decoded defaults for the strings, 0 for the duration and
        // false for the free-card flag.
        String contestAnswer = getIntent().getStringExtra(StringDecoder.decode("Y_VIDEO_URLKE"));
        this.videoUrl = contestAnswer == null ? StringDecoder.decode("") : contestAnswer;
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("Y_CMD_EVENTKE"));
        this.cmdEvent = stringExtra == null ? StringDecoder.decode("") : stringExtra;
        this.videoDuration = getIntent().getIntExtra(StringDecoder.decode("Y_VIDEO_DURATIONKE"), 0);
        this.isFreeCard = getIntent().getBooleanExtra(StringDecoder.decode("Y_IS_FREE_CARD_CALLKE"), false);

        // The page name recorded with FromPageTracker depends on the free-card flag, with one
        // decoded name for each case.
        String videoFa = this.isFreeCard ? StringDecoder.decode("ke_videofa") : StringDecoder.decode("ke_video_callfa");

        FromPageTracker.update(null,videoFa,1);


    }
}
