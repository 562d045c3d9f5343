package app.config13;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import app.device.JsonUtils;
import app.image3.ImageLoader;
import app.kv.KvStore;

import kotlin.collections.EmptyList;

import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Holds level configs loaded from the key-value store, with lookups by level number.
 */
public final class LevelConfigHelper {

    public static List<LevelConfig> primaryLevels;
    /**
     * Both lists start as the shared empty list so lookups work before or after a failed load.
     */
    public static List<LevelConfig> secondaryLevels = primaryLevels = EmptyList.INSTANCE;

    /**
     * Initializes the level configuration by loading primary and secondary level configurations.
     */
    static {
        // Loading happens when the class is first used.
        loadLevelConfigs();
    }

    /**
     * Retrieves the icon of a level configuration by its level identifier and type.
     *
     * @param level     The level identifier to search for in the configurations.
     * @param isPrimary If true, searches primary level configurations; if false, searches secondary configurations.
     * @return The icon if found, otherwise null.
     */
    public static Drawable getLevelIcon(int level, boolean isPrimary) {
        // Returns the icon of the first config with a matching level, or null when none matches.
        Drawable drawable = null;
        if (isPrimary) {
            Iterator iterator = primaryLevels.iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (((LevelConfig) element).getLevel() != level);
            LevelConfig levelConfig = (LevelConfig) element;
            if (levelConfig != null) {
                drawable = levelConfig.getIconRes();
            }
            return drawable;
        }
        Iterator iterator = secondaryLevels.iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (((LevelConfig) element).getLevel() != level);
        LevelConfig levelConfig = (LevelConfig) element;
        if (levelConfig != null) {
            drawable = levelConfig.getIconRes();
        }
        return drawable;
    }

    /**
     * Retrieves the URL of a level configuration by its level identifier and type.
     *
     * @param level     The level identifier to search for in the configurations.
     * @param isPrimary If true, searches primary level configurations; if false, searches secondary configurations.
     * @return The URL string if found, otherwise an empty string.
     */
    public static String getLevelUrl(int level, boolean isPrimary) {
        // Unknown levels give an empty string, never null.
        return isPrimary ? getPrimaryLevelUrl(level) : getSecondaryLevelUrl(level);
    }

    /**
     * Loads level icons into a provided ImageView for the specified level configuration.
     *
     * @param level     The level identifier to search for in the configurations.
     * @param imageView The ImageView where the icon will be loaded.
     * @param isPrimary If true, searches primary level configurations; if false, searches secondary configurations.
     */
    public static void loadLevelIcon(int level, ImageView imageView, boolean isPrimary) {
        // A null ImageView is ignored.
        if (imageView != null) {
            if (isPrimary) {
                // The URL may be empty when the level is unknown; that empty value is still passed
                // to the loader.
                ImageLoader.INSTANCE.loadWithOptions(imageView.getContext(), imageView, getPrimaryLevelUrl(level), null, null, null, true);
            } else {
                ImageLoader.INSTANCE.loadWithOptions(imageView.getContext(), imageView, getSecondaryLevelUrl(level), null, null, null, true);
            }
        }
    }

    /**
     * Looks up the icon URL of a level in the primary level configurations.
     *
     * @param level The level identifier to search for in the configurations.
     * @return The icon URL string if found, otherwise an empty string.
     */
    public static String getPrimaryLevelUrl(int level) {
        Iterator iterator = primaryLevels.iterator();
        String levelUrl;
        Object element;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on each pass so a miss leaves the result null, which is then turned into an
            // empty string.
            levelUrl = null;
            if (!hasNext) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (((LevelConfig) element).getLevel() != level);

        LevelConfig levelConfig = (LevelConfig) element;
        if (levelConfig != null) {
            levelUrl = levelConfig.getIconUrl();
        }
        return levelUrl == null ? "" : levelUrl;
    }

    /**
     * Populates the primary and secondary level configuration lists from the key-value storage,
     * then starts a LevelIconLoader coroutine.
     */
    public static void loadLevelConfigs() {
        String primaryKey = "chor_level_listan".substring(15, 17).concat("chor_level_listan".substring(0, 15));
        String primaryJson = KvStore.getString(primaryKey);

        try {
            if (primaryJson != null && primaryJson.length() != 0) {
                LevelConfigHelper.primaryLevels = JsonUtils.parseList(LevelConfig.class, primaryJson);
            } else {
                LevelConfigHelper.primaryLevels = EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            LevelConfigHelper.primaryLevels = EmptyList.INSTANCE;
        }

        String secondaryKey = "er_level_listus".substring(13, 15).concat("er_level_listus".substring(0, 13));
        String secondaryJson = KvStore.getString(secondaryKey);

        try {
            if (secondaryJson != null && secondaryJson.length() != 0) {
                secondaryLevels = JsonUtils.parseList(LevelConfig.class, secondaryJson);
            } else {
                secondaryLevels = EmptyList.INSTANCE;
            }
        } catch (Exception ignored) {
            secondaryLevels = EmptyList.INSTANCE;
        }

        // Start the LevelIconLoader coroutine
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LevelIconLoader(2, null));
    }

    /**
     * Looks up the icon URL of a level in the secondary level configurations.
     *
     * @param level The level identifier to search for in the configurations.
     * @return The icon URL string if found, otherwise an empty string.
     */
    public static String getSecondaryLevelUrl(int level) {
        Iterator iterator = secondaryLevels.iterator();
        String levelUrl;
        Object element;
        do {
            boolean hasNext = iterator.hasNext();
            levelUrl = null;
            if (!hasNext) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (((LevelConfig) element).getLevel() != level);

        LevelConfig levelConfig = (LevelConfig) element;
        if (levelConfig != null) {
            levelUrl = levelConfig.getIconUrl();
        }
        return levelUrl == null ? "" : levelUrl;
    }
}
