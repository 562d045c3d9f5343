/*
 * Logs the device's ringer settings and the app's sound and vibration switches as one analytics
 * event, then starts the ringer with those switches. It gets the audio service from the
 * application context, turns the ringer mode and stream volume into strings, and sends the event
 * before playback begins.
 */
package app.audio2;

import android.content.Context;
import android.media.AudioManager;

import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import kotlin.Lazy;

import app.analytics4.EventLogger;


import app.settings.AppFlags;

import codec.StringEncryptor;

import jalsazo.camvideo.live.DatingApplication;

public final class RingerSoundPlayer {
    public static void playRinger(String channelId, AVChatSoundPlayer.RingerTypeEnum ringerType) {
        Context appContext = DatingApplication.appContext;
        AudioManager audioManager = (AudioManager) (appContext == null ? null : appContext).getSystemService(StringEncryptor.decrypt("dioau"));
        String mode = String.valueOf(audioManager.getRingerMode());
        // Stream 2 is AudioManager.STREAM_RING, so this is the ring volume; the mode and the
        // volume are both sent as decimal strings.
        String volume = String.valueOf(audioManager.getStreamVolume(2));
        Object flags = AppFlags.getPrefs();
        String sound;
        // Each switch is logged as one of two encoded constants picked by its flag; playback below
        // reads the flags again rather than reusing these strings.
        if (AppFlags.INSTANCE.isToggleSound()) {
            sound = StringEncryptor.decrypt("0");
        } else {
            sound = StringEncryptor.decrypt("1");
        }
        String vibration;
        if (AppFlags.INSTANCE.isVibrationToggle()) {
            vibration = StringEncryptor.decrypt("0");
        } else {
            vibration = StringEncryptor.decrypt("1");
        }
        EventLogger eventLogger = new EventLogger(StringEncryptor.decrypt("ll_ringer_settingca"));
        EventLogger.addParams("nger_sound_toggleri", eventLogger, sound, "nger_vibration_toggleri", vibration);
        EventLogger.addParams("nger_moderi", eventLogger, mode, "nger_volumeri", volume);
        eventLogger.putParam(StringEncryptor.decrypt("nger_channel_idri"), channelId);
        // The event is sent before play is called, so it goes out whatever playback then does; the
        // false and 3 are passed to sendDefault unchanged.
        EventLogger.sendDefault(eventLogger, false, 3);
        AVChatSoundPlayer.instance().play(ringerType, AppFlags.INSTANCE.isToggleSound(), AppFlags.INSTANCE.isVibrationToggle());
    }
}
