/*
 * Runs mix push tasks strictly one at a time. enqueueTask appends a PendingTask, and dispatchTasks
 * posts to a main-thread handler; that handler moves the queue head into runningTask only when
 * nothing is running, then calls startTask. startTask takes one of two branches. The async branch
 * gets a platform token under a 30-second timeout and may submit it to the server. The other
 * branch submits a token with an empty value. Each branch ends in finishTask, called directly,
 * from the timeout, or from a server reply. finishTask reports the code to the task's callback,
 * clears runningTask and dispatches again. taskQueue, runningTask and timeoutTask are guarded by
 * this instance's monitor.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.dispatch.RequestTask;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.token.MixPushTokenRequest;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.NetworkUtils;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Handles mix push tasks.
 */
class MixPushManager {

    /**
     * INSTANCE is created only when getInstance first touches this holder class.
     */
    public static class InstanceHolder {
        // thread safety of INSTANCE's init is guaranteed by JVM
        public static final MixPushManager INSTANCE = new MixPushManager();
    }

    public static MixPushManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The async flag chooses the branch startTask takes. A pushType of -1 means "use the stored
     * push type and submit the token to the server". pushCallback receives the result code and may
     * be null.
     */
    public class PendingTask {
        final boolean async;
        final MigrationRequest pushCallback;
        final int pushType;

        public PendingTask(boolean async, MigrationRequest pushCallback, int pushType) {
            this.async = async;
            this.pushCallback = pushCallback;
            this.pushType = pushType;
        }
    }

    /**
     * FIFO of waiting tasks. dispatchTasks drains it one task at a time.
     */
    private Queue<PendingTask> taskQueue = new LinkedList<>();

    /**
     * Holds the task being processed, or null when idle. While it is non-null, no queued task is
     * started.
     */
    private PendingTask runningTask;

    private Handler handler;

    /**
     * Holds the timeout pending for the current async task. Callbacks compare against it to tell
     * whether they are stale. finishTask sets it to null without removing the posted runnable, and
     * the runnable's identity check then turns it into a no-op.
     */
    private Runnable timeoutTask = null;

    public MixPushManager() {
    }

    /**
     * Creates the main-thread handler on first use from MixPushRegistry's application context. It
     * is reused after that.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = ThreadHandlers.newMainHandler(MixPushRegistry.getAppContext());
        }

        return handler;
    }

    /**
     * Callers set runningTask before calling this. Every literal below is rotated at run time:
     * split is the literal's length minus 2, so its last two characters are moved to the front
     * before it is logged.
     */
    synchronized private void startTask() {
        if (runningTask == null) {
            int tagSplit = 20 - 2 % 20;
            String tag = "xPushSwitchManagerMi".substring(tagSplit, 20)
                    .concat("xPushSwitchManagerMi".substring(0, tagSplit));
            int split = 31 - 2 % 31;
            Logger.logVerbose(tag, "nTask but runningTask is nullru".substring(split, 31)
                    .concat("nTask but runningTask is nullru".substring(0, split)));
            return;
        }

        StatusCode statusCode = SdkStatusHolder.getStatus();
        // The task fails at once with code 1 only when all three hold: the SDK is not logged in,
        // no network is available, and the task's pushType is -1. No request is attempted in that
        // case.
        if (statusCode != StatusCode.LOGINED && !NetworkUtils.isNetworkAvailable(SdkContext.getContext())
                && runningTask.pushType == -1) {
            String message;
            if (runningTask.async) {
                int split = 6 - 2 % 6;
                message = "ableen".substring(split, 6).concat("ableen".substring(0, split));
            } else {
                int split = 40 - 2 % 40;
                message = "sable mix push failed, reason: offlinedi".substring(split, 40)
                        .concat("sable mix push failed, reason: offlinedi".substring(0, split));
            }
            NimLog.error(message);
            finishTask(1);
        } else {
            // A fresh one-permit semaphore is made per task. The background runnable acquires it,
            // waiting at most 30 seconds, and the server reply releases it.
            final Semaphore semaphore = new Semaphore(1);
            if (runningTask.async) {
                int pushTypeValue = runningTask.pushType;
                // The token is sent to the server only for -1 tasks. For an explicit push type, a
                // received token is reported as success with code 200.
                final boolean withDeviceId = pushTypeValue == -1;
                if (pushTypeValue == -1) {
                    // Resolves -1 to the push type PushTokenService holds. For example, -1 with a
                    // stored type of 0 ends below with code 2.
                    pushTypeValue = PushTokenService.getPushType();
                }
                int beginSplit = 24 - 2 % 24;
                NimLog.info("able mix push begin...en".substring(beginSplit, 24)
                        .concat("able mix push begin...en".substring(0, beginSplit)));

                if (pushTypeValue == 0) {
                    int split = 41 - 2 % 41;
                    NimLog.error("able mix push failed, reason: unsupporten".substring(split, 41)
                            .concat("able mix push failed, reason: unsupporten".substring(0, split)));
                    finishTask(2);
                } else {
                    final int pushTypeCache = pushTypeValue;
                    // The task is captured so a token callback that arrives after a later task has
                    // started can recognise that it no longer owns runningTask.
                    final PendingTask ownTask = runningTask;

                    final ManualPushCallback pushCallback = new ManualPushCallback<CachedPushToken>() {
                        @Override
                        public void onToken(final CachedPushToken token) {
                            synchronized (MixPushManager.this) {
                                // If timeoutTask is null, the timeout has already finished this
                                // task, or it was finished some other way. Either way, a late
                                // token is dropped here.
                                if (timeoutTask == null || runningTask != ownTask) {
                                    return;
                                }

                                // The timeout is cancelled under the lock before the token is
                                // handled, so the timeout and this callback cannot both finish the
                                // same task.
                                getHandler().removeCallbacks(timeoutTask);
                                timeoutTask = null;
                            }

                            // A null or invalid token finishes the task with code 3.
                            if (token == null || token.isInvalid()) {
                                int split = 42 - 2 % 42;
                                NimLog.error("able mix push failed, reason: token nullen".substring(split, 42)
                                        .concat("able mix push failed, reason: token nullen".substring(0, split)));
                                finishTask(3);
                                return;
                            }

                            if (withDeviceId) {
                                // The server request is made from AsyncTask's executor, not from
                                // the thread that delivered the token.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            semaphore.tryAcquire(30, TimeUnit.SECONDS);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        PacketSender.getInstance().submit(new RequestTask(new MixPushTokenRequest(token)) {
                                            @Override
                                            public void onResult(BizPacket packet) {
                                                NimLog.error(CommonUtils.decode("mmit mix push token on resultco"));
                                                semaphore.release();
                                                // Only a successful reply caches the token and sets
                                                // the pushed flag. Either way, the task finishes
                                                // with the packet's response code.
                                                if (packet.isStatusOk()) {
                                                    CachedPushToken.save(token);
                                                    Settings2.setPushed(true);
                                                    NimLog.error(CommonUtils.decode("able mix push success, pushType=en") + token.getPushTypeValue()
                                                            + CommonUtils.decode("pushToken=, ") + token.getToken());
                                                } else {
                                                    NimLog.error(CommonUtils.decode("able mix push failed, error code=en") + (int) packet.getResponseCode());
                                                }
                                                finishTask(packet.getResponseCode());
                                            }
                                        });
                                    }
                                });
                            } else {
                                // No server call is needed here, so 200 is reported directly.
                                finishTask(200);
                            }
                        }
                    };

                    // The timeout fires after 30 seconds. If it is still the current timeout, it
                    // finishes the task with code 8. The nested finishTask call re-enters the same
                    // monitor, which Java allows.
                    timeoutTask = new Runnable() {
                        @Override
                        public void run() {
                            int split = 24 - 2 % 24;
                            synchronized (MixPushManager.this) {
                                if (timeoutTask != this) {
                                    return;
                                }
                                NimLog.error("able mix push time outen".substring(split, 24)
                                        .concat("able mix push time outen".substring(0, split)));
                                finishTask(8);
                            }
                        }
                    };

                    // 30 * 1000 = 30000 ms.
                    getHandler().postDelayed(timeoutTask, 30 * 1000);

                    MixPushConfig config = MixPushRegistry.getConfig();
                    // The token comes from one of three sources. With manual provision it is
                    // requested for the resolved type. With auto-select, every platform is
                    // registered. Otherwise only the resolved type is registered.
                    if (config != null && config.manualProvidePushToken) {
                        PushManager.requestToken(pushTypeValue, pushCallback);
                    } else {
                        Context appContext = MixPushRegistry.getAppContext();
                        if (config != null && config.autoSelectPushType) {
                            PushManager.registerAll(appContext, pushCallback);
                        } else {
                            PushManager.register(appContext, pushTypeCache, pushCallback);
                        }
                    }
                }
            } else {
                // This branch skips the offline and timeout handling. It builds a token carrying
                // the stored type's channel name and an empty token value, then submits it.
                final int pushType = PushTokenService.getPushType();
                int beginSplit = 25 - 2 % 25;
                NimLog.info("sable mix push begin...di".substring(beginSplit, 25)
                        .concat("sable mix push begin...di".substring(0, beginSplit)));
                final String tokenName = MixPushRegistry.getChannelName(pushType);
                final CachedPushToken token = new CachedPushToken(pushType, tokenName, "");
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            semaphore.tryAcquire(30, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        PacketSender.getInstance().submit(new RequestTask(new MixPushTokenRequest(token)) {
                            @Override
                            public void onResult(BizPacket packet) {
                                semaphore.release();
                                NimLog.error(CommonUtils.decode("mmit mix push token on resultco"));
                                // A successful reply clears the cached token, clears the pushed
                                // flag and resets PushTokenService's push state. A failure only
                                // logs the response code.
                                if (packet.isStatusOk()) {
                                    CachedPushToken.save(null);
                                    Settings2.setPushed(false);
                                    PushTokenService.resetPushState();
                                    NimLog.error(CommonUtils.decode("sable mix push successdi"));
                                } else {
                                    NimLog.error(CommonUtils.decode("sable mix push failed, error code=di") + (int) packet.getResponseCode());
                                }
                                finishTask(packet.getResponseCode());
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * This ends the running task. It clears the timeout, passes the code to the callback, logs,
     * clears runningTask, and then schedules the next task. If runningTask is already null, it
     * only logs and returns.
     */
    synchronized private void finishTask(int code) {
        if (runningTask == null) {
            int tagSplit = 20 - 2 % 20;
            String tag = "xPushSwitchManagerMi".substring(tagSplit, 20)
                    .concat("xPushSwitchManagerMi".substring(0, tagSplit));
            int split = 33 - 2 % 33;
            Logger.logVerbose(tag, "plyTask but runningTask is nullre".substring(split, 33)
                    .concat("plyTask but runningTask is nullre".substring(0, split)));
            return;
        }

        timeoutTask = null;

        MigrationRequest reply = runningTask.pushCallback;
        if (reply != null) {
            // The result code is set, and the callback finishes in one chained call.
            reply.setResultCode(code).finish();
            String message;
            if (runningTask.async) {
                int split = 6 - 2 % 6;
                message = "ableen".substring(split, 6).concat("ableen".substring(0, split));
            } else {
                int split = 20 - 2 % 20;
                message = "sable mix push enddi".substring(split, 20)
                        .concat("sable mix push enddi".substring(0, split));
            }
            NimLog.info(message);
        } else {
            // With no callback, there is nowhere to report the code. It is logged together with
            // the task's async flag instead.
            int prefixSplit = 23 - 2 % 23;
            String prefix = "nningTask with null: ru".substring(prefixSplit, 23)
                    .concat("nningTask with null: ru".substring(0, prefixSplit));
            int formatSplit = 10 - 2 % 10;
            NimLog.error(prefix + String.format("s, null][%".substring(formatSplit, 10)
                    .concat("s, null][%".substring(0, formatSplit)), runningTask.async));
        }

        // runningTask must be cleared before dispatching, or the posted runnable would see a task
        // still running and never start the next one.
        runningTask = null;

        dispatchTasks();
    }

    /**
     * Polling and startTask run in a runnable posted to the main handler, not inline. This keeps
     * finishTask from recursing straight into startTask, and every task starts on the main thread.
     */
    private void dispatchTasks() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (MixPushManager.this) {
                    // A task starts only when the manager is idle and the queue is non-empty.
                    // Extra dispatches are therefore harmless no-ops.
                    if (runningTask == null && !taskQueue.isEmpty()) {
                        runningTask = taskQueue.poll();
                        startTask();
                    }
                }
            }
        });
    }

    /**
     * Tasks start in the order they are enqueued. Each waits until the one before it has called
     * finishTask.
     */
    public void enqueueTask(boolean async, MigrationRequest pushCallback, int pushType) {
        taskQueue.offer(new PendingTask(async, pushCallback, pushType));
        dispatchTasks();
    }

}
