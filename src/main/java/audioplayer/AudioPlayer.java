/*
 * Plays one audio source at a time through a single MediaPlayer that is created lazily. setSource
 * clears the prepared state, calls init to create the player on first use, sets the source and
 * prepares it asynchronously; PlayerPreparedListener then marks the player prepared and calls
 * start, and PlayerErrorListener resets it on error. Each MediaPlayer call is guarded by a null
 * check, and most control methods fall back to reset when the player throws. Integer events go
 * through notifyEvent to the one registered PlayerEventListener: 0 from init, 10 when prepared, 11
 * on start, 12 on pause and 14 on error.
 */
package audioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import sinks.mixed.values.MixedValueSink;
import sinks.numbers.scalar.ScalarSink;
import sinks.text.pairs.values.TextPairSink;
import sinks.text.single.TextSink;

import strdecode.StringDecoder;

import textutil.BuilderUtils;
import textutil.SliceAppender;

/**
 * 音频播放器
 */

public final class AudioPlayer {
    /**
     * Built once in the static block; the listener classes log under the same tag.
     */
    public static final String TAG;
    public final Context context;
    /**
     * Null until the first init and null again after release.
     */
    public MediaPlayer mediaPlayer;
    public String dataSource;
    /**
     * Set true only by PlayerPreparedListener; setSource and a successful reset clear it.
     */
    public boolean prepared;
    /**
     * Starts at 1.0; init replaces it with the current/max music stream ratio, so 7 of 15 gives
     * about 0.467.
     */
    public float volume;
    public boolean muted;

    /**
     * Holds at most one listener; setListener replaces it and release clears it.
     */
    public PlayerEventListener listener;

    static {
        StringBuilder builder = new StringBuilder();
        // % is evaluated before -, so i is 3 - 2 = 1.
        int i = 3 - 2 % 3;
        SliceAppender.appendSlices("-dq", i, 3, "-dq".substring(0, i), builder);
        TAG = BuilderUtils.finishWithClassName(AudioPlayer.class, builder);
    }

    public AudioPlayer(Context context) {
        this.context = context;
        this.volume = 1.0f;
        // Empty rather than null, so setSource's TextUtils.isEmpty check and any reader of the
        // field never see null before the first source.
        this.dataSource = "";
    }

    public final void setSource(String dataSource) {
        // prepared is cleared before the empty check, so an empty or null source returns without
        // touching the MediaPlayer and leaves prepared false.
        prepared = false;
        this.dataSource = dataSource;
        if (TextUtils.isEmpty(dataSource)) {
            TextSink.acceptTextAndNumbers("" + "tbojAoZjk".substring(7, 9).concat("tbojAoZjk".substring(0, 7)), 339254310, 0.22682447543512663, 618063915562540265L, 1153476051);
            return;
        }

        try {
            // init comes first so a player exists; reset then returns it to the idle state, which
            // MediaPlayer requires before setDataSource on a player that already had a source.
            init();
            reset();
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.dataSource);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            if (mediaPlayer != null) {
                // Returns at once; playback begins later in PlayerPreparedListener.onPrepared, not
                // here.
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            SliceAppender.appendSlices("itPlayer error: in", 16, 18, "itPlayer error: in".substring(0, 16), builder);
            Log.i(TAG, builder.append(e).toString());
            // Any failure while setting the source or preparing is logged, and reset keeps
            // prepared false.
            reset();
        }
    }

    public final void start() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            // Sent even when mediaPlayer is null, since only the start call is guarded; if start
            // throws, the player is reset and no event is sent.
            notifyEvent(11);
            Log.d(TAG, "" + "ay startPlaypl".substring(12, 14).concat("ay startPlaypl".substring(0, 12)));
        } catch (Exception e) {
            reset();
        }
        ScalarSink.acceptLongAndInt(-1702166966845807671L, -19013);
    }

    /**
     * Event 12 reports the pause, as event 11 reports a start. If pause throws (for example when
     * nothing is playing), the player is reset and no event is sent.
     */
    public final void pause() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            notifyEvent(12);
        } catch (Exception e) {
            reset();
        }
    }

    public final void stop() {
        try {
            if (mediaPlayer != null) {
                // stop sends no event and changes prepared only through reset when it throws; a
                // stopped MediaPlayer must be prepared again, which here means a new setSource.
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            reset();
        }
        ScalarSink.acceptFlagNumbersAndTexts(true, -553575495182644557L, 0.15971899F, 0.9034684427907922, "" + "uIuz".substring(2, 4).concat("uIuz".substring(0, 2)), "" + "ROHNhjnXNJ".substring(8, 10).concat("ROHNhjnXNJ".substring(0, 8)));
    }

    public final void reset() {
        try {
            if (mediaPlayer != null) {
                // Exceptions are swallowed, so reset can be called from catch blocks and from the
                // error callback.
                mediaPlayer.reset();
            }
            prepared = false;
        } catch (Exception ignore) {
        }
        ScalarSink.acceptFloat(0.020502627F);
    }

    public final void release() {
        try {
            if (mediaPlayer != null) {
                // Listeners are detached before stop and release so that no callback reaches this
                // AudioPlayer afterwards.
                mediaPlayer.setOnPreparedListener(null);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnErrorListener(null);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(null);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
            }
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            listener = null;
        } catch (Exception ignored) {
        } finally {
            try {
                // Called again in finally so the native player is released even if an earlier step
                // threw.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            } catch (Exception ignore) {
            }
        }
        // Clearing the reference makes the next init build a new MediaPlayer.
        mediaPlayer = null;

        TextPairSink.acceptTextPairAndNumbers("" + "EKMuhWIW_".substring(7, 9).concat("EKMuhWIW_".substring(0, 7)), 0.0073132515F, "" + "QORBMjsY".substring(6, 8).concat("QORBMjsY".substring(0, 6)), 1333093343);
    }

    public final void setListener(PlayerEventListener l) {
        listener = l;
        TextPairSink.acceptTextPairAndFlag("" + "GI_OtOqy".substring(6, 8).concat("GI_OtOqy".substring(0, 6)), "" + "mln".substring(1, 3).concat("mln".substring(0, 1)), false);
    }

    public final void notifyEvent(int event) {
        if (listener != null) {
            // Delivered synchronously on the caller's thread; with no listener the event is
            // dropped.
            listener.onEvent(event);
        }
        MixedValueSink.acceptLongsAndText(7206684373490670216L, 4879197995668480343L, 0.2741844F, -2045778164688053300L, "" + "uP_DXZoX".substring(6, 8).concat("uP_DXZoX".substring(0, 6)), 0.4013559223829809);
    }

    @SuppressWarnings("all")
    public final void init() {
        // Sent on every init call, including the calls from setSource when the player already
        // exists.
        notifyEvent(0);

        // The player and its three listeners are created only on the first call; later calls skip
        // this block.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
            if (mediaPlayer != null) {
                mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
            }

            // The service name is decoded at run time, and the result is cast to AudioManager.
            AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode("dioau"));
            int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Multiplying by 1.0f forces float division: 5 of 15 gives 0.333, where integer
            // division would give 0.
            this.volume = volume / (maxVolume * 1.0f);
            this.muted = muted;

            // 播放音量只取 1 或静音时的 0，计算出的系统音量仅用于日志
            float leftChannel = muted ? 0f : 1.0f;
            float rightChannel = muted ? 0f : 1.0f;
            Log.i(TAG, StringDecoder.decode("ted:mu") + muted + StringDecoder.decode("olume: v") + leftChannel);
            Log.i(TAG, StringDecoder.decode("lume:vo") + leftChannel);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(leftChannel, rightChannel);
            }

            MixedValueSink.acceptTextsAndInts(StringDecoder.decode("OdpShjOoSa"), StringDecoder.decode("EuFxOmOv"), 348510578, -13340, 337975371, 1336212893929954652L);
            MixedValueSink.acceptDoublesAndText(0.8559763639371413, 0.3730399697725314, false, 27685, StringDecoder.decode("GqK"), 0.5524687458780285);
            Log.i(TAG, String.format(StringDecoder.decode("lume:%s, maxVolume:%s, mVolume:%svo"), volume, maxVolume, this.volume));
        }
        TextSink.acceptTextAndDouble("" + "kza_oxMJf".substring(7, 9).concat("kza_oxMJf".substring(0, 7)), 0.4670797877397551);
    }
}
