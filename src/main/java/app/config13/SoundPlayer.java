/*
 * Plays sounds through SoundPoolManager. play loads the fallback raw resource when the file is
 * null or missing. Otherwise it keys the file by its path hash and posts a SoundPlayTask with loop
 * count 0 and volume 1 to the manager's main handler. playGiftSound runs only when the stored
 * sound setting is on and the gift detail is non-empty; it maps the detail to a cache file and
 * plays that file with a bundled raw sound as the fallback. isOpenSlEnabled reads that setting,
 * which defaults to true.
 */
package app.config13;

import java.io.File;

import app.core4.AppContext;
import app.flags.StringAppender;
import app.logging.LogFormatter;
import app.kv.KvStore;
import app.share.ShareUtils;
import app.text.StringDecoder;
import app.utils.StringUtils;
import jalsazo.camvideo.live.R;

/**
 * 音频播放
 *
 */
public final class SoundPlayer {

    /**
     * 播放本地音频
     *
     * @param file 音频文件
     */
    public static void play(File file, int defaultRawRes) {
        // A null file is accepted, and the log then receives null as the path.
        if (null == file || !file.exists()) {
            String logTag = "perLuckySoundPoolManagerSu".substring(24, 26)
                    .concat("perLuckySoundPoolManagerSu".substring(0, 24));
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSlices("", 9, 11, "", builder);
            LogFormatter.appendAndLog(builder,
                    null != file ? file.getAbsolutePath() : null,
                    logTag);
            SoundPoolManager.loadResource(SoundPoolManager.FACTORY.getInstance(AppContext.application),
                    defaultRawRes);
            return;
        }

        String tag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("perLuckySoundPoolManagerSu")
                , StringDecoder.decode("") + file.getAbsolutePath());
        SoundPoolManager instance =
                SoundPoolManager.FACTORY.getInstance(AppContext.application);
        String tmpFile = file.getAbsolutePath();
        // The key is the path's hashCode as a decimal string, so playing the same path twice
        // reuses one key.
        String tmpKey = StringDecoder.decode("") + tmpFile.hashCode();
        Logger2.logDebug(StringDecoder.decode("undPoolManagerSo"),
                com.google.android.exoplayer2.util.u.g("ayFileSound path=pl", new StringBuilder(), tmpFile,
                        "key=, ", tmpKey));
        FileSoundLoader soundSource = new FileSoundLoader(tmpFile);
        // Posted to the manager's main handler so loading and playback start on the main thread.
        SoundPoolManager.mainHandler.post(new SoundPlayTask(tmpKey, instance, soundSource, 0, 1f));
    }

    public static void playGiftSound(String giftDetail) {
        if (!isOpenSlEnabled()) {
            return;
        }

        boolean isEmpty = StringUtils.isEmpty(giftDetail);
        if (isEmpty) {
            return;
        }

        // The cache file may not exist yet; play then falls back to R.raw.mw4.
        File soundCacheFile = ShareUtils.getCacheFile(giftDetail);
        String logTag = "perLuckySoundPoolManagerSu".substring(24, 26)
                .concat("perLuckySoundPoolManagerSu".substring(0, 24));
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSlices("aySendGiftSound pl", 16, 18,
                "aySendGiftSound pl".substring(0, 16), builder);
        Logger2.logDebug(
                logTag,
                builder.append(giftDetail).toString());
        SoundPlayer.play(soundCacheFile, R.raw.mw4);
    }

    /**
     * 判断系统声音播放
     *
     * @return 开启关闭
     */
    public static boolean isOpenSlEnabled() {
        KvStore instance = KvStore.INSTANCE;
        // A setting that has not been stored counts as enabled.
        boolean decryptionOrDefault =
                KvStore.getBooleanOrDefault(StringDecoder.decode("_sound_opensl"),
                        Boolean.TRUE);
        Logger2.logDebug(StringDecoder.decode("perLuckySoundPoolManagerSu"),
                StringDecoder.decode("eckOpenSound isOpen=ch")
                        + decryptionOrDefault);
        return decryptionOrDefault;
    }
}
