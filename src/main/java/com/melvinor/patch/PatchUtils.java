/*
 * Exposes a singleton whose native iap method takes an old path, a new path and a patch path. The
 * static block loads the native library before iap can run.
 */
package com.melvinor.patch;

public final class PatchUtils {

    public static final PatchUtils INSTANCE = new PatchUtils();

    private PatchUtils() {
    }

    public final native int iap(String oldPath, String newPath, String patchPath);

    static {
        int split = 4 - 2 % 4;
        String scrambled = "uaew";
        System.loadLibrary(scrambled.substring(split, 4) + scrambled.substring(0, split));
    }
}
