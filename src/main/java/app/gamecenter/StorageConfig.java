/*
 * Creates a private storage folder under the app's files directory on each init call and records
 * its path in a singleton map under the info key; init also sets the static isDebug flag. init
 * must run before getInfoPath, which returns an empty string until then.
 */
package app.gamecenter;

import app.callbacks.ImageUtils;

import app.reward.ListAppender;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

public final class StorageConfig extends HashMap<String, String> {
    private static final String BASE_PATH_NAME = "Game" + "Center";
    private static final String G_PATH_INFO = "in" + "fo";

    private static StorageConfig mInstance;
    public static boolean isDebug;

    public static String getInfoPath() {
        return mInstance == null ? "" : mInstance.get(G_PATH_INFO);
    }

    public static void init(Context context, boolean isDebug) {
        StorageConfig config = new StorageConfig();
        StorageConfig.isDebug = isDebug;
        File filesDir = context.getFilesDir();
        // Falls back first to a private app directory with the base name, then to the device data
        // directory, so a base path exists before building the folder path.
        if (filesDir == null) {
            filesDir = context.getDir(BASE_PATH_NAME, 0);
        }

        if (filesDir == null) {
            filesDir = Environment.getDataDirectory();
        }

        String sb = ImageUtils.newBuilderWith(filesDir.getAbsolutePath()).
                append(File.separator).append(BASE_PATH_NAME).
                append(File.separator).toString();
        String path = ListAppender.append("in", "fo", ImageUtils.newBuilderWith(sb), (Object) File.separator);
        File fDir = new File(path);
        if (!fDir.exists()) {
            fDir.mkdirs();
        }
        // The instance is published only after the mkdirs attempt, replacing any earlier config.
        config.put(G_PATH_INFO, path);
        mInstance = config;
    }
}
