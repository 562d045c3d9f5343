/*
 * Turns a play-audio request from the JS side into a GameSoundModel and hands it to the
 * SoundEventListener. It reads a sound URL, a loop count and optional extra data from the params.
 * When offline resources are initialised and the package holds a cached copy of that URL, the
 * model points at the local file instead. It returns null, so the caller gets no payload.
 */
package app.bridge2;

import app.game.bridge.SoundEventListener;

import com.jalsazo.lib.game.model.status.GameSoundModel;
import com.jalsazo.lib.offline_resource.model.CacheStatus;
import com.jalsazo.lib.offline_resource.model.ResourceInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garvefen.OfflineResources;

import app.core.Logger;
import app.media.MediaExtractorFactory;
import app.misc.MessageFilter;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * PlayAudio 命令处理器
 */
public final class PlayAudioHandler implements BridgeCommand {

    /**
     * Computed once in the static block, where split 9 - 2 = 7 moves the last two characters of
     * the literal to the front.
     */
    public static final String EVENT_NAME;
    public final String packageId;
    public final SoundEventListener soundCallback;
    public final String tag;

    static {
        int split = 9 - 2 % 9;
        String head = "ayAudiopl".substring(0, split);
        EVENT_NAME = "ayAudiopl".substring(split, 9).concat(head);
    }

    public PlayAudioHandler(@NonNull String packageId, @NonNull SoundEventListener soundCallback) {
        this.packageId = packageId;
        this.soundCallback = soundCallback;
        tag = PlayAudioHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        return EVENT_NAME;
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        Object urlValue = params != null ? MessageFilter.get("undUrlso", 6, 8, "undUrlso".substring(0, 6), params) : null;
        // A non-string or missing value becomes an empty string, which skips the offline lookup
        // below.
        String fileName = urlValue instanceof String ? (String) urlValue : null;
        if (fileName == null) {
            fileName = "";
        }
        Object countValue = params != null ? MessageFilter.get("mesti", 3, 5, "mesti".substring(0, 3), params) : null;
        // Only a Long is accepted; any other type, or a missing value, leaves loopCount at its
        // default of 1.
        Long count = countValue instanceof Long ? (Long) countValue : null;
        int loopCount = count != null ? (int) count.longValue() : 1;
        Object extData = params != null ? MessageFilter.get("tada", 2, 4, "tada".substring(0, 2), params) : null;
        Map extraData = extData instanceof Map ? (Map) extData : null;
        String filePath = null;
        if (fileName.length() > 0) {
            // The cache is queried only when the name is non-empty and OfflineResources is
            // initialised; otherwise filePath stays null.
            if (OfflineResources.initialized) {
                ResourceInfo info = androidx.transition.GarveFenHelper.queryResource(packageId, fileName);
                // The null-safe read treats a missing ResourceInfo like an uncached one.
                if ((info != null ? info.getCacheStatus() : null) == CacheStatus.CACHED) {
                    // 资源已缓存，修改 URL 为文件路径
                    filePath = info.getFilePath();
                }
            }
        }
        // The first argument falls back to the original URL when not cached, but the second stays
        // null, so listeners can tell these cases apart.
        GameSoundModel soundModel = new GameSoundModel(
                filePath != null ? filePath : fileName,
                filePath,
                loopCount,
                extraData);
        // The listener is called directly on the calling thread before handle returns.
        soundCallback.onSoundChanged(soundModel);
        return null;
    }
}
