// Stand-in for the FaceUnity beauty SDK's controller (no registry serves the SDK). There is no
// native engine here: it keeps the log settings and the set-up callback it is given, and does no
// rendering.
package facesdk;

import facelog.FaceUnityLog;

public final class FaceUnityController {
    /** Told the outcome of the engine set-up. */
    public static OperateCallback callback;

    /** The engine's log level, and its file log (size limit, file count, path) when opened. */
    public static FaceUnityLog.Level logLevel = FaceUnityLog.Level.DEBUG;
    public static String fileLogPath;
    public static int fileLogMaxSize;
    public static int fileLogMaxFiles;

    private FaceUnityController() {
    }

    public static void setLogLevel(FaceUnityLog.Level level) {
        logLevel = level;
    }

    public static void openFileLog(int maxSize, int maxFiles, String path) {
        fileLogMaxSize = maxSize;
        fileLogMaxFiles = maxFiles;
        fileLogPath = path;
    }
}
