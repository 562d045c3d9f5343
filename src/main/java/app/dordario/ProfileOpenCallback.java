/*
 * When the card's animView finishes playing, onFinished looks up the user at the position held in
 * the handler tag and starts VelvoToActivity for that uid through its Launcher, using the
 * adapter's context.
 */
package app.dordario;

import app.velvoto.invite.VelvoToActivity;

import app.ui.binding.ProfileHeaderBaseBinding;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Playback callback set on the card's animView; only onFinished does anything, the other playback
 * events are ignored.
 */
public final class ProfileOpenCallback implements SVGACallback {
    public final UserCardAdapter2 adapter;
    public final ProfileHeaderBaseBinding holder;

    public ProfileOpenCallback(UserCardAdapter2 adapter, ProfileHeaderBaseBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFinished() {
        UserCardAdapter2 adapter = this.adapter;
        // The tag is read when playback ends, not when the callback was attached, so it reflects
        // the latest bindItem for this holder.
        UserProperties properties = adapter.users.get((Integer) this.holder.handler.getTag());
        int i = VelvoToActivity.$stable;
        String uid = properties.getUid();
        VelvoToActivity.Launcher.INSTANCE.start(adapter.context, uid);
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep() {
    }

    @Override
    public final void onPause() {
    }
}
