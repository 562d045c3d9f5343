/*
 * Shows a prompt to call back a user named in the launching intent. setupViews binds the views,
 * starts a ringer, reads the CallBackCmd extra and turns it into the UserInfo that onPrepareData
 * shows in the user card. It also records the scene with FromPageTracker and logs a show event.
 * Because onPrepareData reads userInfo, setupViews has to run before it. Pressing back starts a
 * CallHistoryLoader with the command and user before the screen closes, and an incoming-call event
 * shows a toast and closes the screen.
 */
package app.call.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import app.live2.ClickActionListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.event4.CallComingEvent;

import app.callreport.FromPageTracker;

import org.greenrobot.eventbus.Subscribe;

import app.base3.BaseActivity;

import app.call.TextResHelper;

import app.config13.ToastUtil;

import app.ui6.SwitchClickListener;

import app.call4.CallHistoryLoader;

import app.audio2.RingerSoundPlayer;

import app.live.stub.EmptyHolder;

import app.user3.UserManager;

import app.analytics4.EventLogger;

import app.bus.EventBus;
import app.bus.AutoRegister;

import app.image3.ImageLoader;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.LoadingTextView;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.MyChronometer;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

@AutoRegister
public final class CallBackActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;
    /**
     * Fixed to CallBackByFinish; its scene code is sent as a parameter of the show event logged in
     * setupViews.
     */
    public final EventScene scene = EventScene.CallBackByFinish;
    public ConstraintLayout rootLayout;
    public View contentView;
    public View userCard;
    public TextView titleText;
    /**
     * Read from the intent in setupViews. Together with userInfo, which is derived from it, it is
     * handed to CallHistoryLoader on back press.
     */
    public CallBackCmd callBackCmd;
    public UserInfo userInfo;
    public ImageView closeButton;
    public View hangupButton;

    @Override
    public final int getLayoutResId() {
        return R.layout.n3e;
    }

    @Override
    public final void afterInitViews() {
        // The buttons are null until setupViews binds them, so these checks skip wiring a listener
        // when a view is missing from the layout.
        View view = this.hangupButton;
        if (view != null) {
            view.setOnClickListener(new ClickActionListener(this, 4));
        }
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchClickListener(this, 1));
        }
    }

    @Override
    public final void onPrepareData() {
        View view = this.rootLayout;
        if (view != null) {
            // -16777216 below is 0xFF000000, opaque black.
            view.setVisibility(View.VISIBLE);
        }
        View view2 = this.rootLayout;
        if (view2 != null) {
            view2.setBackgroundColor(-16777216);
        }

        String title = TextResHelper.getStringById(R.string.mvp);
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setText(title);
        }
        View card = this.userCard;
        UserInfo user = this.userInfo;
        // The four views are looked up inside the card, so the card layout must contain each of
        // these ids with the type it is cast to.
        if (card != null) {
            ImageView avatarView = (ImageView) card.findViewById(R.id.ky7);
            TextView nicknameView = (TextView) card.findViewById(R.id.igg);
            TextView genderView = (TextView) card.findViewById(R.id.i61);
            TextView locationView = (TextView) card.findViewById(R.id.i60);
            String avatarUrl = user.getAvatarUrl();
            ImageLoader.loadWithTransforms(this, avatarView, avatarUrl, 10.0f, R.mipmap.lip);
            nicknameView.setText(user.getNickName());
            TextResHelper.setGenderBackground(genderView, user);
            // An age of 0 hides the badge; an age of 25 shows the text 25 on the background set by
            // setGenderBackground just above.
            if (Integer.valueOf(user.getAge()) == null || user.getAge() == 0) {
                genderView.setVisibility(View.GONE);
            } else {
                genderView.setText(String.valueOf(user.getAge()));
                genderView.setVisibility(View.VISIBLE);
            }
            String address = user.getAddressNew();
            // A null or empty address hides the location line instead of showing an empty label.
            if (address == null || address.length() == 0) {
                locationView.setVisibility(View.GONE);
            } else {
                locationView.setText(address);
                locationView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        CallBackCmd cmd = this.callBackCmd;
        UserInfo user = this.userInfo;
        // The loader runs on GlobalScope, so its work is not tied to this activity and keeps going
        // after the activity is gone.
        CallHistoryLoader loader = new CallHistoryLoader(cmd, user, null);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
        super.onBackPressed();
    }

    /**
     * Delivered on the main thread, which the toast and finish need; events with isComing false
     * leave the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallingEvent(CallComingEvent event) {
        if (event.isComing()) {
            ToastUtil.showLongRes(R.string.mvk);
            finish();
        }
    }

    @Override
    public final void onPostInit() {
    }

    @Override
    public final void setupViews() {
        // Each cast assumes the view with that id has that type; a mismatch throws
        // ClassCastException here.
        View findViewById = this.findViewById(R.id.k7k);
        this.rootLayout = (ConstraintLayout) findViewById;

        View findViewById2 = this.findViewById(R.id.iqi);
        this.contentView = findViewById2;

        View findViewById3 = this.findViewById(R.id.io2);
        this.titleText = (TextView) findViewById3;

        View findViewById4 = this.findViewById(R.id.hba);
        LoadingTextView loadingTextView = (LoadingTextView) findViewById4;

        View findViewById5 = this.findViewById(R.id.iqv);
        MyChronometer myChronometer = (MyChronometer) findViewById5;

        View findViewById6 = this.findViewById(R.id.h6y);
        this.closeButton = (ImageView) findViewById6;

        View findViewById7 = this.findViewById(R.id.h6x);
        this.hangupButton = findViewById7;

        View findViewById8 = this.findViewById(R.id.idb);
        TextView textView = (TextView) findViewById8;

        View findViewById9 = this.findViewById(R.id.ide);
        TextView textView2 = (TextView) findViewById9;

        View findViewById10 = this.findViewById(R.id.k7j);
        this.userCard = findViewById10;

        EventBus.post(new EmptyHolder());
        // The ringer starts as soon as the views are bound, right after an EmptyHolder is posted
        // on the app bus.
        RingerSoundPlayer.playRinger(StringDecoder.decode("ke_channelid_callbackfa"), AVChatSoundPlayer.RingerTypeEnum.RING);

        // The intent must carry this extra, because toUserInfo is called on it two lines below
        // without a null check.
        CallBackCmd cmd = (CallBackCmd) this.getIntent().getSerializableExtra(StringDecoder.decode("Y_CALL_BACK_CMDKE"));
        this.callBackCmd = cmd;

        this.userInfo = this.callBackCmd.toUserInfo();

        String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode("Y_CALL_BACK_SCENEKE"));
        // A missing scene extra is replaced by a decoded default before it is passed to
        // FromPageTracker.
        if (stringExtra == null) {
            stringExtra = StringDecoder.decode("");
        }


        FromPageTracker.update(null,stringExtra,1);

        // The show event carries the current user's id from UserManager, the target user's uid and
        // the scene code of this screen.
        EventLogger eventLoger = new EventLogger(StringDecoder.decode("ll_back_dialog_showca"));
        String userIdKey = StringDecoder.decode("dui");
        String userId = UserManager.getUid();
        eventLoger.putParam(userIdKey, userId);
        eventLoger.putParam(StringDecoder.decode("rgetUidta"), this.userInfo.getUid());
        eventLoger.putParam(StringDecoder.decode("omfr"), this.scene.getSceneCode());
        EventLogger.reportWithCommonParams(eventLoger, false, 3);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
