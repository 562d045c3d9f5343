/*
 * SoundPool load callback that logs each finished load and, 5 seconds later on SoundPoolManager's
 * main handler, runs a DispatchRunnable2 carrying the manager and the stored pool.
 */
package app.config13;

import android.media.SoundPool;

import app.dispatch.DispatchRunnable2;
import app.strings.StringDecoder;

/**
 * 音效加载回调
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPool soundPool;
    public final SoundPoolManager manager;

    public SoundLoadListener(SoundPool soundPool, SoundPoolManager manager) {
        this.soundPool = soundPool;
        this.manager = manager;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool pool, int i, int i2) {
        // The log shows the stored pool's hash code rather than the pool argument, along with the
        // sound id.
        Logger2.logWarning(StringDecoder.decode("undPoolManagerSo"), StringDecoder.decode("eateNewPool SoundPool loading complete pool=cr") + soundPool.hashCode() + StringDecoder.decode("soundId=, ") + i);
        // The status argument i2 is not read, so the delayed task is posted for every load
        // completion.
        SoundPoolManager.mainHandler.postDelayed(new DispatchRunnable2(4, manager, soundPool), 5000L);
    }
}
