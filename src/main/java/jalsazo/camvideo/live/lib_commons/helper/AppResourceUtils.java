/*
 * Lazy, process-wide caches of resource descriptions that are stored as JSON strings in KvStore
 * and parsed with Gson on first request. Each getter returns its static field when it is already
 * filled. Otherwise it reads its key, parses the value, stores the result and returns it. Failures
 * are logged and leave the cache unfilled, so the next call tries again. The fields are plain
 * statics with no locking, so concurrent first calls may each parse.
 */
package jalsazo.camvideo.live.lib_commons.helper;

import app.flags.StringAppender;

import analytics.TagValidator;

import app.config13.Logger2;

import decoder.StringDecoder;

import app.kv.KvStore;

import app.newplayer.NewPlayerIcons;

import json.gson.GsonUtils2;

import gift.SpecieResource;
import gift.LuckyGiftBannerResource;
import gift.LuckyGiftSoundResource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AppResourceUtils {
    /**
     * Null until a successful parse; getAppResource searches it by specie type.
     */
    public static List<SpecieResource> appResourceList;
    public static LuckyGiftSoundResource slSoundResource;
    public static List<PrivateRoomThemeInfo> privateRoomThemeList;
    public static NewPlayerIcons gameResource;
    public static List<LuckyGiftBannerResource> slResourceList;
    public static final AppResourceUtils INSTANCE = new AppResourceUtils();

    public static SpecieResource getAppResource(int type) {
        // Zero and negative types fall back to type 1, so getAppResource(0) and getAppResource(-3)
        // both look up type 1.
        if (type <= 0) {
            type = 1;
        }
        if (appResourceList == null) {
            try {
                String key = "ap".concat("p_resource");
                String stored = KvStore.getString(key);
                // A missing key parses the empty string, which Gson turns into null, so the cache
                // stays null and the next call reads storage again.
                appResourceList = (List) new Gson().fromJson(stored != null ? stored : "", new TypeToken<List<? extends SpecieResource>>() {
                }.getType());
            } catch (Exception e) {
                Logger2.e("Ap".concat("pResourceUtils"), "ge".concat("tAppResourceList error: ") + e.getMessage());
            }
        }
        List<SpecieResource> list = appResourceList;
        Object obj = null;
        if (list != null) {
            // Linear search that returns the first entry whose specie type value equals type. With
            // no match the result is null, just as when the list never loaded.
            Iterator<SpecieResource> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SpecieResource next = it.next();
                if (next.getSpecieType().getValue() == type) {
                    obj = next;
                    break;
                }
            }
            return (SpecieResource) obj;
        }
        return null;
    }

    public static List<PrivateRoomThemeInfo> getPrivateRoomThemeList() {
        Collection<PrivateRoomThemeInfo> cached = privateRoomThemeList;
        // An empty cached list counts as unloaded, so a stored empty list is read and parsed again
        // on every call.
        if (cached != null && !cached.isEmpty()) {
            return privateRoomThemeList;
        }
        try {
            // key and log texts are stored rotated and reassembled at runtime
            String keyTail = "ivate_room_theme_resourcepr".substring(0, 25);
            String key = "ivate_room_theme_resourcepr".substring(25, 27).concat(keyTail);
            String stored = KvStore.getString(key);
            // Assigns and returns in one step; a failed parse returns null and leaves the cache as
            // it was.
            return privateRoomThemeList = (List) new Gson().fromJson(stored != null ? stored : "", new TypeToken<List<? extends PrivateRoomThemeInfo>>() {
            }.getType());
        } catch (Exception e) {
            String tagTail = "pResourceUtilsAp".substring(0, 14);
            // The 16-character tag is rebuilt by moving its last two characters in front of the
            // first 14; the other error paths build the same tag the same way.
            String tag = "pResourceUtilsAp".substring(14, 16).concat(tagTail);
            StringBuilder message = new StringBuilder();
            StringAppender.appendRotated("tPrivateRoomThemeList error: ge", 29, 31, "tPrivateRoomThemeList error: ge".substring(0, 29), message);
            Logger2.e(tag, message.append(e.getMessage()).toString());
            return null;
        }
    }

    public static LuckyGiftSoundResource getSlSoundResource() {
        // Only a non-null result is reused, so an absent or unparsable value is looked up again on
        // the next call.
        if (slSoundResource != null) {
            return slSoundResource;
        }
        try {
            String key = StringDecoder.decode("_sound_resourcesl");
            String string = KvStore.getString(key);
            if (string == null) {
                string = StringDecoder.decode("");
            }
            // Empty stored text parses to null, and the log line below then reports that null
            // value.
            slSoundResource = (LuckyGiftSoundResource) new Gson().fromJson(string, new TypeToken<LuckyGiftSoundResource>() {
            }.getType());
            Logger2.i(StringDecoder.decode("pResourceUtilsAp"), StringDecoder.decode("tSlSoundResource slSoundResource=ge") + slSoundResource);
        } catch (Exception e) {
            String tagTail = "pResourceUtilsAp".substring(0, 14);
            String tag = "pResourceUtilsAp".substring(14, 16).concat(tagTail);
            StringBuilder message = new StringBuilder();
            StringAppender.appendRotated("tSlSoundResource error: ge", 24, 26, "tSlSoundResource error: ge".substring(0, 24), message);
            Logger2.e(tag, message.append(e.getMessage()).toString());
        }
        // Reached on both paths, so after a failure this returns the field unchanged, which is
        // null here.
        return slSoundResource;
    }

    public static NewPlayerIcons getGameResource() {
        if (gameResource != null) {
            return gameResource;
        }
        try {
            String key = StringDecoder.decode("me_image_resourcega");
            String string = KvStore.getString(key);
            // Unlike the sound resource, a missing key returns null at once, without parsing or
            // logging.
            if (string == null) {
                return null;
            }
            // Parsed through GsonUtils2 rather than through a new Gson instance as the other
            // getters do.
            gameResource = (NewPlayerIcons) GsonUtils2.INSTANCE.fromJsonType(string, new TypeToken<NewPlayerIcons>() {
            });
            Logger2.i(StringDecoder.decode("pResourceUtilsAp"), StringDecoder.decode("tGameResource succeedge"));
        } catch (Exception e) {
            String tagTail = "pResourceUtilsAp".substring(0, 14);
            String tag = "pResourceUtilsAp".substring(14, 16).concat(tagTail);
            StringBuilder message = new StringBuilder();
            StringAppender.appendRotated("tGameResource failure ge", 22, 24, "tGameResource failure ge".substring(0, 22), message);
            // The error text and the exception go to TagValidator for logging, and the method then
            // returns the still-null field.
            TagValidator.appendErrorAndLog(message, e, tag);
        }
        return gameResource;
    }
}
