// Stand-in for com.netease.nim.base.common.sound.AVChatSoundPlayer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.netease.nimlib.SdkContext;

public class AVChatSoundPlayer {

    private static AVChatSoundPlayer instance;

    public static com.netease.nim.base.common.sound.AVChatSoundPlayer instance() {
        if (instance == null) {
            instance = new AVChatSoundPlayer();
        }
        return instance;
    }

    /** The ringer now playing, or null. */
    private RingerTypeEnum playing;
    private MediaPlayer player;
    private Vibrator vibrator;

    public synchronized void stop() {
        playing = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    /**
     * Starts the given ringer, looping until stop: the device's ringtone for an incoming call, its
     * notification sound for the outgoing connecting tone; with vibrate, a repeating vibration.
     */
    public synchronized void play(RingerTypeEnum type, boolean sound, boolean vibrate) {
        stop();
        playing = type;
        Context context = SdkContext.getContext();
        if (context == null) {
            return;
        }
        if (sound) {
            Uri uri = RingtoneManager.getDefaultUri(type == RingerTypeEnum.RING
                    ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
            if (uri != null) {
                try {
                    MediaPlayer mp = new MediaPlayer();
                    mp.setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(type == RingerTypeEnum.RING ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                                    : AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                            .build());
                    mp.setDataSource(context, uri);
                    mp.setLooping(true);
                    mp.prepare();
                    mp.start();
                    player = mp;
                } catch (Exception e) {
                    player = null;
                }
            }
        }
        if (vibrate) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && v.hasVibrator()) {
                v.vibrate(new long[]{0, 1000, 1000}, 0);
                vibrator = v;
            }
        }
    }

    /** The ringers the call screens play: the incoming ring and the outgoing connecting tone. */
    public static enum RingerTypeEnum {
        RING,
        CONNECTING
    }
}
