/*
 * Applies the volume slider's value when the user lets go of it, then sends an analytics event
 * with the room type, role name, the adapter's audience label and the room id. Moving the slider
 * during a drag does nothing. The release is ignored while the panel's info layout is dimmed to
 * the controller's dimAlpha.
 */
package app.call.ui;

import android.widget.SeekBar;

import app.analytics4.EventLogger;
import app.ui.binding2.PlayerPanelBaseBinding;
import decoding.StringDecoder;
import app.callbacks.ImageUtils;

import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;

/**
 * SeekBar.OnSeekBarChangeListener for volume slider.
 */
public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerPanelBaseBinding panel;
    public final RoomMusicPlayerController controller;

    public VolumeChangeListener(PlayerPanelBaseBinding panel, RoomMusicPlayerController controller) {
        this.panel = panel;
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            // Exact float comparison: the panel counts as disabled only while its alpha equals
            // dimAlpha, and then the release changes no volume and sends no event.
            if (this.panel.infoLayout.getAlpha() == this.controller.dimAlpha) {
                return;
            }
            // The slider's raw progress is used as the mixing volume.
            this.controller.setMixingVolume(seekBar.getProgress());
            String s = "lume_adjustvo".substring(0, 11);
            String volumeAdjust = "lume_adjustvo".substring(11, 13).concat(s);
            BaseRoomParams baseRoomParams = this.controller.roomParams;
            // -1 is sent as the room type when there are no room params.
            String valueOf = String.valueOf(baseRoomParams != null ? baseRoomParams.getRoomType() : -1);
            RoomMusicPlayerController musicPlayerController = this.controller;
            String roleName = musicPlayerController.getRoleName();
            String label = musicPlayerController.getMusicAdapter().audience;
            BaseRoomParams baseRoomParams3 = this.controller.roomParams;
            String roomId = null;
            if (baseRoomParams3 != null) {
                roomId = ImageUtils.roomIdString(baseRoomParams3);
            }
            // A missing room id is sent as an empty string.
            String roomId2 = roomId == null ? "" : roomId;
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("ay_toolpl"));
            EventLogger.track("ent_actionev", eventLogger, volumeAdjust, "om_typero", valueOf);
            EventLogger.track("lero", eventLogger, roleName, "_micon", label);
            eventLogger.putParam(StringDecoder.decode("de_typemo"), roomId2);
            EventLogger.sendDefault(eventLogger, false, 3);
        }
    }
}
