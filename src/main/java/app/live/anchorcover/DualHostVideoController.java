/*
 * Lays out and renders a two-host video view inside a live room. attachRenderViews finds or
 * inflates the container views once, then posts AnchorRenderTask. That task (directly, or through
 * LayoutRenderListener) calls renderVideo with the root's height and the other host's uid.
 * renderVideo sizes both host containers and binds them to RTC remote video, or, in
 * picture-in-picture, only reports code 4148. releaseRenderViews empties the containers; anchorUid
 * comes from the room params and is then kept in step with room info updates.
 */
package app.live.anchorcover;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import app.roomui.UiActionRunner;
import app.rtc.RtcHelper;

import org.greenrobot.eventbus.Subscribe;

import app.bus.AutoRegister;
import app.bus.EventBus;

import live.party.ParamTag;

import liveroom.controller.BaseRoomController;

import logtools.PartLogger;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

import strings.ClassTags;
import app.flags.StringAppender;

import app.config13.Logger2;

import app.kv.ViewUtils;

@AutoRegister
public final class DualHostVideoController extends BaseRoomController {
    /**
     * Shared log tag, also used by AnchorRenderTask and LayoutRenderListener.
     */
    public static final String TAG;
    /**
     * Uid rendered into currentHostContainer; 0 when no anchor uid is known.
     */
    public int anchorUid;
    public ViewGroup currentHostContainer;
    public ViewGroup otherHostContainer;
    public View overlayView;
    public ViewGroup rootContainer;
    /**
     * Serves as the "views already looked up" marker in attachRenderViews. It stays null when
     * R.id.ixh is not a ViewStub, so in that case the lookup repeats on every call.
     */
    public ViewStub hostStub;

    static {
        StringBuilder builder = new StringBuilder();
        int i = 3 - 2 % 3;
        StringAppender.appendParts("-dq", i, 3, "-dq".substring(0, i), builder);
        TAG = ClassTags.of(DualHostVideoController.class, builder);
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void onInitView() {
        BaseRoomParams baseRoomParams = this.roomParams;
        // Taken from the room params when they exist, otherwise 0. onRoomInfoUpdated replaces it
        // later.
        this.anchorUid = baseRoomParams != null ? baseRoomParams.getAnchorUidAsInt() : 0;
    }

    @Override
    public void onRelease() {
        String prefix = Logger2.PREFIX;
        String head = "Destroyon".substring(0, 7);
        String message = "Destroyon".substring(7, 9).concat(head);
        Logger2.i(TAG, message);
        // Passing false keeps rootContainer's children, so only the two host containers are
        // emptied.
        releaseRenderViews(false);
    }

    @Override
    public void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
        AnchorInfo anchorInfo = liveRoomInfo.getAnchorInfo();
        String anchorUid2;
        if (anchorInfo != null && (anchorUid2 = anchorInfo.getAnchorUid()) != null) {
            // Integer.parseInt throws NumberFormatException if the anchor uid string is not a
            // decimal int, including values outside int range.
            this.anchorUid = Integer.parseInt(anchorUid2);
        } else {
            this.anchorUid = 0;
        }
    }

    public final void attachRenderViews(int i) {
        if (this.hostStub == null) {
            View view = getRootView();
            View findViewById = view.findViewById(R.id.ixh);
            ViewStub viewStub;
            if (findViewById instanceof ViewStub) {
                viewStub = (ViewStub) findViewById;
            } else {
                viewStub = null;
            }
            this.hostStub = viewStub;
            // Inflating replaces the stub in the hierarchy. If there is no stub, the existing
            // R.id.htw view is used, and if that is also missing, the next line fails on null.
            View inflate = viewStub != null ? viewStub.inflate() : null;
            if (inflate == null) {
                inflate = view.findViewById(R.id.htw);
            }
            // View.findViewById also matches the view itself. When inflate is already the R.id.htw
            // view, rootContainer is that view.
            this.rootContainer = (ViewGroup) inflate.findViewById(R.id.htw);
            this.currentHostContainer = (ViewGroup) inflate.findViewById(R.id.jva);
            this.otherHostContainer = (ViewGroup) inflate.findViewById(R.id.jvb);
            String prefix = Logger2.PREFIX;
            String message = "mC".concat("urHostContainer=") + this.currentHostContainer
                    + ",m".concat("AnotherHostContainer=") + this.otherHostContainer;
            Logger2.i(TAG, message);
        }
        if (this.overlayView == null) {
            Activity activity = this.activity;
            // The overlay is looked up from the activity rather than the root view. Because
            // releaseRenderViews clears it, the next attach finds it again.
            this.overlayView = activity.findViewById(R.id.htv);
        }
        View view2 = this.overlayView;
        if (view2 != null) {
            view2.post(new UiActionRunner(this, 5));
        }
        ViewGroup viewGroup = this.rootContainer;
        if (viewGroup != null) {
            // Rendering is posted rather than run inline so the root container can be measured
            // first. AnchorRenderTask handles the case where it still has no height.
            viewGroup.post(new AnchorRenderTask(i, viewGroup, this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(ParamTag paramTag) {
        int i = paramTag.position;
        String tag = TAG;
        if (i != 4148) {
            if (i == 4158) {
                ViewGroup viewGroup = this.currentHostContainer;
                if (viewGroup != null && viewGroup.getVisibility() == 0) {
                    String prefix = Logger2.PREFIX;
                    PartLogger.logParts(" pip enterpk", 10, 12, " pip enterpk".substring(0, 10), tag);
                }
            }
        } else if (PipUtils.isInPipMode(this.activity)) {
            ViewGroup viewGroup2 = this.currentHostContainer;
            if (viewGroup2 != null && viewGroup2.getVisibility() == 0) {
                String prefix = Logger2.PREFIX;
                PartLogger.logParts(" pip enterpk", 10, 12, " pip enterpk".substring(0, 10), tag);
            }
        }
    }

    /**
     * i is the available height and i2 is the other host's uid. Each container height is set to
     * (int)(i * 0.39), so 1000 px gives 390 px. A non-positive i leaves the layout params
     * untouched.
     */
    public final void renderVideo(int i, int i2) {
        if (i > 0) {
            View currentHost = this.currentHostContainer;
            ViewGroup.LayoutParams layoutParams = currentHost != null ? currentHost.getLayoutParams() : null;
            if (layoutParams != null) {
                layoutParams.height = (int) (i * 0.39);
            }
            View otherHost = this.otherHostContainer;
            ViewGroup.LayoutParams layoutParams1 = otherHost != null ? otherHost.getLayoutParams() : null;
            if (layoutParams1 != null) {
                layoutParams1.height = (int) (i * 0.39);
            }
        }
        View view = this.currentHostContainer;
        if (view != null) {
            view.post(new ViewHeightLogger(this, i, 1));
        }
        ViewGroup currentHostContainer = this.currentHostContainer;
        String tag = TAG;
        if (currentHostContainer != null) {
            ViewUtils.setGoneIfHidden(currentHostContainer, true);
            // In picture-in-picture mode, no RTC view is bound; b2 is called with 4148 instead,
            // the same code onLiveRoomEvent handles.
            if (PipUtils.isInPipMode(this.activity)) {
                String prefix = Logger2.PREFIX;
                Logger2.i(tag, "re".concat("nderCurHostVideo pip mode"));
                EventBus eventBus = EventBus.INSTANCE;
                com.google.android.exoplayer2.util.u.b2(4148, null);
            } else {
                RtcHelper rtcHelper = RtcHelper.INSTANCE;
                int anchorUid = this.anchorUid;
                // The return code from setRemoteVideoRender is only logged; a failure code does
                // not change the flow.
                int remoteVideoRender = RtcHelper.engineWrapper.setRemoteVideoRender(anchorUid, currentHostContainer, false);
                String prefix = Logger2.PREFIX;
                Logger2.i(tag, "re".concat("nderCurHostVideo=") + remoteVideoRender);
            }
        }
        ViewGroup otherHostContainer = this.otherHostContainer;
        if (otherHostContainer != null) {
            ViewUtils.setGoneIfHidden(otherHostContainer, true);
            // The mute call for the other uid runs with false on every render, in
            // picture-in-picture mode or not, before its video is bound.
            RtcHelper.INSTANCE.muteAudioAndVideo(i2, false);
            if (PipUtils.isInPipMode(this.activity)) {
                String prefix = Logger2.PREFIX;
                Logger2.i(tag, "re".concat("nderAnotherHostVideo pip mode"));
                EventBus eventBus = EventBus.INSTANCE;
                com.google.android.exoplayer2.util.u.b2(4148, null);
            } else {
                int remoteVideoRender = RtcHelper.engineWrapper.setRemoteVideoRender(i2, otherHostContainer, false);
                String prefix = Logger2.PREFIX;
                Logger2.i(tag, "re".concat("nderAnotherHostVideo =") + remoteVideoRender);
            }
        }
    }

    /**
     * Empties both host containers and sets them INVISIBLE rather than GONE, so they keep their
     * layout space. Only when z is true is rootContainer emptied as well. The container fields and
     * hostStub are kept, so the next attach reuses them.
     */
    public final void releaseRenderViews(boolean z) {
        ViewGroup viewGroup = this.currentHostContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.INVISIBLE);
        }
        ViewGroup viewGroup2 = this.otherHostContainer;
        if (viewGroup2 != null) {
            viewGroup2.removeAllViews();
            viewGroup2.setVisibility(View.INVISIBLE);
        }
        String prefix = Logger2.PREFIX;
        String head = "deDoubleRenderViewhi".substring(0, 18);
        String message = "deDoubleRenderViewhi".substring(18, 20).concat(head);
        Logger2.d(TAG, message);
        if (z) {
            ViewGroup viewGroup3 = this.rootContainer;
            if (viewGroup3 != null) {
                viewGroup3.removeAllViews();
            }
        }
        ViewGroup viewGroup4 = this.rootContainer;
        if (viewGroup4 != null) {
            ViewUtils.setGoneIfHidden(viewGroup4, false);
        }
        // Clearing this makes attachRenderViews look the overlay up again next time.
        this.overlayView = null;
    }

    public DualHostVideoController(View view, LifecycleOwner owner, boolean z) {
        super(view, owner, z);
    }
}
