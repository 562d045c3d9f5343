// Stand-in for com.netease.nim.uikit.common.util.file.FileUtil of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.util.file;

public final class FileUtil {
    private FileUtil() {
    }

    /** The file name's extension without the dot, or "" when the name has none. */
    public static String getExtensionName(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash && dot < path.length() - 1 ? path.substring(dot + 1) : "";
    }
}
