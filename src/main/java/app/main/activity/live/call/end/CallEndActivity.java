/*
 * Shows the end-of-call screen by hosting a CallEndFragment in the content container.
 * CallEndLauncher.launch finishes any CallEndActivity that ActivityStack finds, logs an event that
 * carries finishFrom, and starts a new instance with the settle scene and channel id as extras.
 * setupViews reads those extras back with defaults and commits the fragment. Two EventBus
 * subscribers, run on the main thread, close the screen when their events arrive. The back key is
 * ignored, so those events are the ways out shown here.
 */
package app.main.activity.live.call.end;

import app.analytics4.EventLogger;

import app.dispatch.FieldAppender;

import app.base3.BaseActivity;

import callback.CallbackPageEvent;

import app.callend.CallEndFragment;

import claims.ClaimCallback;

import decoder.StringDecoder;

import intents.IntentExtras;

import app.user2.SpecieSettleScene;

import app.flags.StringAppender;

import app.live.stub.EmptyHolder;

import app.config13.ActivityStack;
import app.config13.Logger2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

import app.bus.AutoRegister;

import org.greenrobot.eventbus.Subscribe;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class CallEndActivity extends BaseActivity {
    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

	/**
	 * Starts as NONE and is replaced in setupViews by the scene passed through the intent.
	 */
	public SpecieSettleScene settleScene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE;

    @Override
    public final int getLayoutResId() {
        return R.layout.n5u;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnchorConnectSucEvent(EmptyHolder event) {
        String logTag = Logger2.logTag;
        Logger2.logInfo(StringDecoder.decode("veCallEndActivityLi"), StringDecoder.decode("AnchorConnectSucEventon"));
        EventLogger.sendDefault(new EventLogger(StringDecoder.decode("_anchor_connecton")), false, 3);
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallbackPage(CallbackPageEvent event) {
        EventLogger.sendDefault(new EventLogger(StringDecoder.decode("_callback_pageon")), false, 3);
        String logTag = Logger2.logTag;
        Logger2.logInfo(StringDecoder.decode("veCallEndActivityLi"), StringDecoder.decode("llBackPageEventCa"));
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String logTag = Logger2.logTag;
        String tagTail = "veCallEndActivityLi".substring(0, 17);
        String destroyLogTag = "veCallEndActivityLi".substring(17, 19).concat(tagTail);
        String message = "Destroyon";
        FieldAppender.logRotated(message, 7, 9, message.substring(0, 7), destroyLogTag);
    }

    @Override
    public final void setupViews() {
        Intent intent = this.getIntent();
        // Read under the same decoded key that launch uses to put the scene; a missing intent
        // yields null here.
        Serializable extra = intent != null ? intent.getSerializableExtra(StringDecoder.decode("enesc")) : null;
        // The instanceof test turns both a missing extra and an extra of another type into null,
        // which then falls back to NONE.
        SpecieSettleScene scene = extra instanceof SpecieSettleScene ? (SpecieSettleScene) extra : null;
        if (scene == null) {
            scene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE;
        }

        settleScene = scene;
        intent = this.getIntent();
        String channelId = intent != null ? IntentExtras.getRotatedStringExtra("annel_idch", 8, 10, "annel_idch".substring(0, 8), intent) : null;

        // The fragment always receives a non-null id, with an empty string when the extra is
        // absent.
        String id = channelId != null ? channelId : "";
        int fragmentFlag = CallEndFragment.DEFAULT_VALUE;
        CallEndFragment callEndFragment = CallEndFragment.Factory.newInstance(settleScene, id, FinishFrom.VideoFinish, false);

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The simple class name used as the tag lets the fragment be found later through
        // findFragmentByTag.
        transaction.replace(R.id.content, callEndFragment, CallEndFragment.class.getSimpleName());
        // commitAllowingStateLoss does not throw if state has already been saved. Since no
        // addToBackStack call was made, the int it returns is negative, and that value is what
        // gets logged below.
        int commitResult = transaction.commitAllowingStateLoss();
        String logTag = Logger2.logTag;
        String tagTail = "veCallEndActivityLi".substring(0, 17);
        String commitLogTag = "veCallEndActivityLi".substring(17, 19).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("mmitAllowingStateLoss=co", 22, 24, "mmitAllowingStateLoss=co".substring(0, 22), builder);
        ClaimCallback.appendAndLog(builder, commitResult, commitLogTag);
    }

    /**
     * An empty override swallows the back key, so the user cannot back out of this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    public static final class CallEndLauncher {
        /**
         * Only one CallEndActivity is expected on the stack: the one ActivityStack finds is
         * finished before the new one is started. context must be a live FragmentActivity, because
         * startActivity is called on it.
         */
        public static void launch(FragmentActivity context, SpecieSettleScene settleScene, String channelId, String finishFrom) {
            ActivityStack.instance.getClass();
            Activity activity = ActivityStack.findActivity(CallEndActivity.class);
            if (activity != null) {
                activity.finish();
            }

            EventLogger logger = new EventLogger(StringDecoder.decode("art_live_call_endst"));
            logger.putParam(StringDecoder.decode("omfr"), finishFrom);
            EventLogger.sendDefault(logger, false, 3);
            String logTag = Logger2.logTag;
            String faceTag = StringDecoder.decode("-facedq");
            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decode("edFinishAct=ne"));
            // activity may be null when no earlier instance exists, and it is then appended as the
            // text "null".
            message.append(activity);
            message.append(StringDecoder.decode("rom=,f"));
            message.append(finishFrom);
            Logger2.logInfo(faceTag, message.toString());
            // An explicit intent to CallEndActivity; its two extras are the values setupViews
            // reads back.
            Intent intent = new Intent(context, CallEndActivity.class);
            intent.putExtra(StringDecoder.decode("enesc"), settleScene);
            intent.putExtra(StringDecoder.decode("annel_idch"), channelId);
            context.startActivity(intent);
        }
    }
}
