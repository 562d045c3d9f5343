/*
 * Handles a tap on the call button of a video wall item. It disables the button and looks up the
 * video entity bound to the item's root layout. It then sends a click event and a flow event, and
 * starts a network call to the entity's user when the adapter's context is a FragmentActivity. The
 * button is re-enabled 600 ms later whether or not an entity was found, so repeated taps in that
 * window are ignored.
 */
package app.dordario;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import app.analytics4.EventLogger;
import app.call3.CallHelper;
import app.files.SystemUtils;
import tracking.ParamChain;
import app.player.util.VideoUtils;
import app.ui.binding.TabVideoItemBindingBase;
import decode.StringDecoder;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

public final class RecoVideoClickListener implements View.OnClickListener {
    public final View view;
    public final VideoWallAdapter owner;
    public final TabVideoItemBindingBase holder;

    public RecoVideoClickListener(SVGAImageView sVGAImageView, VideoWallAdapter videoWallAdapter, TabVideoItemBindingBase tabVideoItemBindingBase) {
        this.view = sVGAImageView;
        this.owner = videoWallAdapter;
        this.holder = tabVideoItemBindingBase;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        // Disabled before any work, so taps during handling and during the 600 ms delay are
        // dropped.
        view3.setClickable(false);
        ConstraintLayout rootLayout = this.holder.rootLayout;
        VideoWallAdapter videoWallAdapter = this.owner;
        RecoVideoEntity entity = VideoWallAdapter.findEntity(videoWallAdapter, rootLayout);
        // When no entity matches the root layout, nothing is logged and no call starts; only the
        // re-enable is scheduled.
        if (entity != null) {
            EventLogger logger = VideoWallAdapter.createLogger(entity);
            logger.putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("ll_btca"));
            EventLogger.sendDefault(logger, false, 3);
            String uid = entity.getUid();
            // A null uid or item id is replaced by a decoded default, so the flow event always
            // carries non-null values.
            if (uid == null) {
                uid = StringDecoder.decode("");
            }
            String itemId = entity.getItemId();
            if (itemId == null) {
                itemId = StringDecoder.decode("");
            }
            EventLogger flowLogger = new EventLogger(StringDecoder.decode("deo_flowvi"));
            EventLogger.putParams(StringDecoder.decode("b_typesu"), flowLogger, "deo_call_clickvi", "chor_uidan", uid);
            flowLogger.putParam(ParamChain.putAndGetKey("em_idit", flowLogger, itemId, "ssionIdse"), VideoUtils.sessionId);
            EventLogger.sendDefault(flowLogger, false, 3);
            Context context = videoWallAdapter.context;
            // The call starts only from a FragmentActivity context; from any other context only
            // the two events are sent.
            if (context instanceof androidx.fragment.app.FragmentActivity) {
                EventScene eventScene = EventScene.VideoTab;
                // The static SystemUtils.defaultText is set from the entity's live status before
                // startNetCall runs, so the value is already in place when the call starts.
                if (entity.isLivingStatus()) {
                    SystemUtils.defaultText = StringDecoder.decode("deoTabVi");
                } else {
                    SystemUtils.defaultText = StringDecoder.decode("");
                }
                androidx.fragment.app.FragmentActivity hostActivity = (androidx.fragment.app.FragmentActivity) context;
                String uid2 = entity.getUid();
                // The call uses the VideoTab scene and passes on the entity's experience-call
                // flag.
                CallHelper.startNetCall(hostActivity, uid2 == null ? StringDecoder.decode("") : uid2, null, eventScene, null, null, 0L, null,
                        entity.getCanExperienceCall(), null, null, 0, null);
            }
        }
        // Scheduled on every path, so the button never stays disabled after a tap.
        view3.postDelayed(new RecoClickResetTask(view3), 600L);
    }
}
