/*
 * Starts a native high-availability environment, unless it has already started, and exposes a
 * file-transfer service built on it. init calls startHighAvailable, and its callback creates the
 * service only once the static initialized flag is true. startHighAvailable is synchronized on the
 * class. It calls back at once when the environment has already started or the native library
 * failed to load. The environment's logs go to NimLog, and its exception reports go to
 * ReportManager in the main process or over IPC from other processes.
 */
package com.netease.nimlib.highavailable;

import android.text.TextUtils;

import text.StringDecoder;

import com.netease.nim.highavailable.HighAvailableEnvironmentSettings;
import com.netease.nim.highavailable.HighAvailableExceptionCallback;
import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableLogCallback;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.HighAvailableVoidCallback;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.storage.dir.StorageType;
import com.netease.nimlib.storage.dir.StorageUtil;

import org.json.JSONObject;

/**
 * 高可用
 */

public class HighAvailableManager {
    /**
     * Static, so every caller shares one flag; it becomes true from the native start callback, and
     * init reads it to decide whether to build the service.
     */
    private static volatile boolean initialized = false;

    private static final HighAvailableManager instance = new HighAvailableManager();

    /** The file-transfer service, made once the environment has started; null before that. */
    private volatile HighAvailableFCSService fcsService;

    public static HighAvailableManager getInstance() {
        return instance;
    }

    /**
     * Returns the value just assigned, so the result equals the new flag state.
     */
    public static boolean setInitialized(boolean initialized) {
        return HighAvailableManager.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public HighAvailableFCSService getFcsService() {
        return fcsService;
    }

    /**
     * Starts the environment if needed, then makes the file-transfer service and tells the callback
     * whether it is ready. When the environment could not start (no native library), the service
     * stays null and the callback gets false.
     */
    public void init(final HighAvailableFCSCallback callback) {
        startHighAvailable(new HighAvailableVoidCallback() {
            @Override
            public void onCallBack() {
                // Checked inside the callback because initialized turns true only when the native
                // start finishes; the null check keeps an existing service on repeated init calls.
                if (initialized && fcsService == null) {
                    fcsService = new HighAvailableFCSService();
                }
                callback.onInitCallback(fcsService != null);
            }
        });
    }

    public static synchronized void startHighAvailable(final HighAvailableVoidCallback onFinished) {
        // Already started: completes at once without calling native code again, and init then
        // reuses or builds the service.
        if (initialized) {
            onFinished.onCallBack();
            return;
        }
        HighAvailableObject.setContext(SdkContext.getContext());
        boolean isInitSuccess = HighAvailableObject.isLoadLibSuccess();
        // A failed library load still runs the callback, but initialized stays false, so init
        // reports false and fcsService stays null.
        if (!isInitSuccess) {
            onFinished.onCallBack();
            return;
        }
        String basePath = StorageUtil.getDirPath(StorageType.TYPE_BASE);
        // Both directory arguments are the same base path plus the same suffix; the numeric
        // arguments go unchanged to the native settings.
        HighAvailableEnvironmentSettings settings = new HighAvailableEnvironmentSettings(1,
                StringDecoder.gO("_g1im"),
                basePath + StringDecoder.gO("gh_availablehi"),
                basePath + StringDecoder.gO("gh_availablehi"),
                SdkContext.getSdkKey(), StringDecoder.gO("16.9009."), 92500, 1, 1);
        HighAvailableObject.startHighAvailableEnvironment(settings,
                new HighAvailableLogCallback() {
                    @Override
                    public void onLog(String s) {
                        NimLog.logHighAvailable(s);
                    }
                },
                new HighAvailableVoidCallback() {
                    @Override
                    public void onCallBack() {
                        // Set before onFinished runs, so init's callback already sees initialized
                        // as true and can create the service.
                        setInitialized(true);
                        // 日志标签与内容在运行时重新拼接
                        int tagSplit = 26 - 2 % 26;
                        String tagTail = "ghAvailableObjectManagerHi".substring(0, tagSplit);
                        String tag = "ghAvailableObjectManagerHi".substring(tagSplit, 26).concat(tagTail);
                        int messageSplit = 64 - 2 % 64;
                        String messageTail = "artHighAvailableEnvironment onCallBack,SDKCache.getAppKey() = st".substring(0, messageSplit);
                        Logger.logInfo(tag,
                                "artHighAvailableEnvironment onCallBack,SDKCache.getAppKey() = st".substring(messageSplit, 64).concat(messageTail)
                                + SdkContext.getSdkKey());
                        if (onFinished != null) {
                            onFinished.onCallBack();
                        }
                    }
                },
                new HighAvailableExceptionCallback() {
                    @Override
                    public void onExceptionDataReport(String json) {
                        // Logged before the empty check, so empty reports still reach the log.
                        NimLog.logException(StringDecoder.gO("ExceptionDataReport json = on")+json);
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        try {
                            // In the main process the report is parsed and handed straight to
                            // ReportManager.
                            if (SdkStatusHolder.isMainProcess()) {
                                ReportManager.getInstance().receiveExceptionEvent(new JSONObject(json));
                            } else {
                                // 非当前进程时通过 IPC 转发
                                JSONObject jsonObject = new JSONObject();
                                JSONObject jsonExpansion = new JSONObject(json);
                                // The outer object holds a fixed value under one key and the
                                // parsed report under another, and it is sent to IpcSender as a
                                // string.
                                jsonObject.put(StringDecoder.gO("entKeyev"), StringDecoder.gO("ceptionsex"));
                                jsonObject.put(StringDecoder.gO("entev"), jsonExpansion);
                                IpcSender.sendEvent(jsonObject.toString());
                            }
                        } catch (Throwable e) {
                            // Fixed splits 24 and 25 do the same rotation on these strings, moving
                            // the last two characters to the front.
                            String tagTail = "ghAvailableObjectManagerHi".substring(0, 24);
                            String tag = "ghAvailableObjectManagerHi".substring(24, 26).concat(tagTail);
                            String messageTail = "ExceptionDataReport erroron".substring(0, 25);
                            Logger.logError(tag, "ExceptionDataReport erroron".substring(25, 27).concat(messageTail), e);
                        }
                    }
                });
    }
}
