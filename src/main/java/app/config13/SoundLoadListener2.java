/*
 * Sound pool load listener that plays a sound once its sample has loaded. Every load event is
 * logged. Only when the status is 0 and the loaded sample id matches soundId does it play the
 * stored resource with the stored loop count and volume; any other event is logged as a warning.
 */
package app.config13;

import android.media.SoundPool;

import app.logging.LogFormatter;
import app.text.StringDecoder;

/**
 * 音频加载完成后播放
 *
 */
public final class SoundLoadListener2
        implements SoundPool.OnLoadCompleteListener {
    public final int soundId;

    public final float volume;

    public final int loops;

    public final SoundPoolManager player;
    public final SoundPoolManager.SoundResource completion;

    public SoundLoadListener2(
            int soundId,
            SoundPoolManager player,
            SoundPoolManager.SoundResource resource,
            int loops,
            float volume
    ) {
        this.soundId = soundId;
        this.player = player;
        this.completion = resource;
        this.loops = loops;
        this.volume = volume;
    }

    @Override
    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
        Logger2.logDebug(StringDecoder.decode("undPoolManagerSo"),
                LogFormatter.join("aySound  loading completed soundId=pl", new StringBuilder(),
                        sampleId, "status=, ", status));
        // A SoundPool reports every sample's load completion to its one listener, so the id check
        // stops other samples' loads from starting this playback.
        if (status == 0 &&
                sampleId == soundId) {
            SoundPoolManager.playSound(completion,
                    loops, volume);
        } else {
            Logger2.logWarning(StringDecoder.decode("undPoolManagerSo"),
                    LogFormatter.join("aySound loading fail soundId=pl", new StringBuilder(),
                            sampleId, "status=, ", status));
        }
    }
}
