package app.dordario;

import app.velvoto.invite.VelvoToActivity;

import app.ui.binding.ProfileHeaderBaseBinding;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import jalsazo.camvideo.live.capture.ui.screens.placeholder.LifecycleCallback;

/**
 * Playback callback set on the card's animView; only onOpen does anything, the other lifecycle
 * events are ignored.
 */
public final class ProfileOpenCallback implements LifecycleCallback {
    public final UserCardAdapter2 adapter;
    public final ProfileHeaderBaseBinding holder;

    public ProfileOpenCallback(UserCardAdapter2 adapter, ProfileHeaderBaseBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onOpen() {
        UserCardAdapter2 adapter = this.adapter;
        // The handler's tag holds the adapter position written in bindItem, so this looks up the
        // user currently bound to this holder, not the one bound when the callback was attached.
        UserProperties properties = adapter.users.get((Integer) this.holder.handler.getTag());
        int i = VelvoToActivity.ZERO_CODE;
        String uid = properties.getUid();
        VelvoToActivity.Companion.start(adapter.context, uid);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onPause() {
    }
}
