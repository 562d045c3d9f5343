/*
 * Handles a tap on a match wall card's animated view. It reads the card's user from the card
 * view's tag. If the adapter context is a FragmentActivity, it logs the tap and starts a network
 * call to that user. It then stores a preference flag recording that the match call was tapped and
 * hides the hint view. Re-enabling is posted 600 ms later through MatchWallClickResetTask.
 */
package app.dordario;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.opensource.svgaplayer.SVGAImageView;

import app.analytics4.EventLogger;
import kotlin.Lazy;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import app.settings.AppFlags;
import app.prefs2.LazyPreferences;
import strings.StringDecoder;
import app.ui4.ViewUtils;
import app.call3.CallHelper;

public final class MatchWallClickListener implements View.OnClickListener {
    public final View view;
    public final MatchWallAdapter adapter;
    public final MatchWallAdapter.MatchWallHolder holder;

    public MatchWallClickListener(SVGAImageView skeletonSvgaView, MatchWallAdapter matchWallAdapter, MatchWallAdapter.MatchWallHolder matchWallHolder) {
        this.view = skeletonSvgaView;
        this.adapter = matchWallAdapter;
        this.holder = matchWallHolder;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        MatchWallAdapter.MatchWallHolder holder = this.holder;
        // Precondition: the card view's tag must hold this row's UserInfo, because the cast and
        // the getUid calls below depend on it.
        UserProperties user = (UserInfo) holder.cardView.getTag();
        Context context = this.adapter.context;
        // Logging and the call happen only with a FragmentActivity context. The preference write
        // and the hint hiding below happen in every case.
        if (context instanceof FragmentActivity) {
            EventLogger logger = new EventLogger(StringDecoder.decode("tch_wallma"));
            logger.putParam(StringDecoder.decode("rget_uidta"), user.getUid());
            logger.putParam(StringDecoder.decode("pety"), StringDecoder.decode("4"));
            EventLogger.sendDefault(logger, false, 3);
            EventScene scene = EventScene.MatchWallVideo;
            CallHelper.startNetCall((FragmentActivity) context, user.getUid(), null, scene, null, null);
        }
        LazyPreferences recorderHolder = AppFlags.getPrefs();
        // The flag is written as true on every tap, so once set it stays set here. The hint is
        // hidden in the same step.
        recorderHolder.putBoolean("cl".concat("ick_match_call"), true);
        ViewUtils.setGone(holder.hintView);
        view.postDelayed(new MatchWallClickResetTask(view), 600L);
    }
}
