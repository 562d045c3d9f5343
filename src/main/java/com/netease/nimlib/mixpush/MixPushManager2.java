/*
 * Runs requests to turn offline push on or off one at a time, in the order they were queued.
 * enqueueTask adds a task under the instance lock and posts to a main-thread handler, whose
 * runnable starts the next task only when no task is current. registerPushToken either asks the
 * push platform for a token, guarded by a 30-second timeout, and uploads it through the chat
 * plugin, or uploads an empty token to turn push off. Uploads run on PushCore.executor, and their
 * callbacks, like the early exits, report through finishTask. finishTask sets the result code on
 * the task's request, clears currentTask and schedules the next task, so a task that never reaches
 * it blocks the queue.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.os.Handler;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.thread.ThreadHandlers;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 管理离线推送开关操作
 * 保证同一时刻只有一个请求在执行
 */
class MixPushManager2 {


    /**
     * Pending tasks in arrival order; it is read and written only while holding the instance lock.
     */
    private Queue<PushTask> taskQueue = new LinkedList<>();
    /**
     * Non-null while a task is running, which stops the scheduler from starting another; the token
     * callback also compares against it to spot a task that has already ended.
     */
    private PushTask currentTask;
    private Handler handler;
    /**
     * Non-null only while an enable request is waiting for its token; the token callback drops any
     * token that arrives after it has been cleared by the timeout or by finishTask.
     */
    private Runnable timeoutRunnable = null;

    /**
     * One queued request; pushClient receives the result code when the task finishes and may be
     * null, a case finishTask handles separately.
     */
    public class PushTask {
        final MigrationRequest pushClient;
        final boolean enabled;

        public PushTask(boolean enabled, MigrationRequest client) {
            this.enabled = enabled;
            pushClient = client;
        }
    }

    /**
     * The holder class is initialised on the first getInstance call, so the shared instance is
     * created lazily.
     */
    public static class InstanceHolder {
        // 静态初始化器，由JVM来保证线程安全
        public static final MixPushManager2 instance = new MixPushManager2();
    }

    public MixPushManager2() {
    }

    public static MixPushManager2 getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Safe to call from any thread: the queue is changed under the lock and the task itself is
     * started on the handler thread.
     */
    public void enqueueTask(boolean enable, MigrationRequest pushClient) {
        PushTask task = new PushTask(enable, pushClient);
        synchronized (this) {
            taskQueue.offer(task);
        }
        scheduleNextTask();
    }

    /**
     * The runnable checks under the lock, so a post made while a task is running does nothing; the
     * next task starts only from the post that finishTask makes.
     */
    private void scheduleNextTask() {
        getHandler().post(new Runnable() {

            @Override
            public void run() {
                synchronized (MixPushManager2.this) {
                    if (currentTask == null && !taskQueue.isEmpty()) {
                        // 从队列中取出下一个请求
                        currentTask = taskQueue.poll();
                        registerPushToken();
                    }
                }
            }
        });
    }

    /**
     * Created on first use from the registry's application context and then reused for scheduling,
     * timeouts and callback removal.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = ThreadHandlers.newMainHandler(MixPushRegistry.getAppContext());
        }
        return handler;
    }

    // 执行当前任务：开启时向推送平台申请token并上报，关闭时上报空token
    private synchronized void registerPushToken() {
        // Reached only if no task is current; it logs and returns without calling finishTask.
        if (currentTask == null) {
            Logger.logVerbose("xPushSwitchManagerMi".substring(18, 20).concat("xPushSwitchManagerMi".substring(0, 18)),
                    "nTask but runningTask is nullru".substring(29, 31).concat("nTask but runningTask is nullru".substring(0, 29)));
            return;
        }
        final IQChatInteract chatInteract = (IQChatInteract) InteractManager.getInstance()
                .getInteract(IQChatInteract.class);
        // Without the qchat plugin there is nothing to send the token through, so the task ends at
        // once with code 2.
        if (chatInteract == null) {
            NimLog.info("nTask but no plugin qchat dependenciesru".substring(38, 40)
                    .concat("nTask but no plugin qchat dependenciesru".substring(0, 38)));
            finishTask(2);
            return;
        }
        // Any status other than LOGINED ends the task with code 1 before any platform or network
        // call.
        if (chatInteract.getStatus() != StatusCode.LOGINED) {
            NimLog.info(currentTask.enabled
                    ? "ableen".substring(4, 6).concat("ableen".substring(0, 4))
                    : "sable mix push failed, reason: offlinedi".substring(38, 40)
                            .concat("sable mix push failed, reason: offlinedi".substring(0, 38)));
            finishTask(1);
            return;
        }
        // A new semaphore with one permit is created for each call, and only one upload happens
        // per call, so that upload's tryAcquire gets the permit at once.
        final Semaphore semaphore = new Semaphore(1);
        int cachePushType = PushCore.getPushType();
        if (currentTask.enabled) {
            NimLog.debug("able mix push begin...en".substring(22, 24).concat("able mix push begin...en".substring(0, 22)));
            // A cached push type of 0 ends an enable request with code 2 and never contacts a
            // platform.
            if (cachePushType == 0) {
                NimLog.info("able mix push failed, reason: unsupporten".substring(39, 41)
                        .concat("able mix push failed, reason: unsupporten".substring(0, 39)));
                finishTask(2);
                return;
            }
            // 启用离线推送，直接向推送平台请求token
            final PushTask enableTask = currentTask;
            ManualPushCallback callback = new ManualPushCallback<CachedPushToken>() {

                @Override
                public void onToken(final CachedPushToken token) {
                    // A token for an old task, or one that arrives after the timeout has fired, is
                    // ignored; the timeout has already finished that task.
                    if (timeoutRunnable == null || currentTask != enableTask) {
                        return;
                    }
                    // Cancelling the timeout here stops it from finishing the task a second time
                    // while the upload is still running.
                    getHandler().removeCallbacks(timeoutRunnable);
                    timeoutRunnable = null;
                    // A missing or invalid token ends the task with code 3 and saves nothing.
                    if (token == null || token.isInvalid()) {
                        NimLog.info("able mix push failed, reason: token nullen".substring(40, 42)
                                .concat("able mix push failed, reason: token nullen".substring(0, 40)));
                        finishTask(3);
                        return;
                    }
                    Runnable task = new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // Waits up to 30 seconds for the permit; the return value is not
                                // checked, and an interruption is printed and the upload
                                // continues.
                                semaphore.tryAcquire(30, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            chatInteract.updatePushToken(token.getTokenName(), token.getToken(), new PluginCallback() {

                                @Override
                                public void onResult(BizPacket response) {
                                    NimLog.info(CommonUtils.decodeText("mmit mix push token on resultco"));
                                    semaphore.release();
                                    // Only a successful response caches the token and stores the
                                    // enabled flag; in both cases the response code becomes the
                                    // task's result.
                                    if (response.isStatusOk()) {
                                        CachedPushToken.save(token);
                                        Settings2.setMixPushEnabled(true);
                                        NimLog.info(CommonUtils.decodeText("able mix push successen"));
                                    } else {
                                        NimLog.info(CommonUtils.decodeText("able mix push failed, error code=en") + (int) response.getResponseCode());
                                    }
                                    finishTask(response.getResponseCode());
                                }
                            });
                        }
                    };
                    PushCore.executor.execute(task);
                }
            };
            // If no usable token arrives within 30000 ms, the task ends with code 8.
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    NimLog.info("able mix push time outen".substring(22, 24).concat("able mix push time outen".substring(0, 22)));
                    finishTask(8);
                }
            };
            // The timeout is posted before registering, so a callback that fires during register
            // already finds timeoutRunnable set and is not dropped.
            getHandler().postDelayed(timeoutRunnable, 30000L);
            MixPushConfig mixPushConfig = MixPushRegistry.getConfig();
            Context context = MixPushRegistry.getAppContext();
            // With auto-selection enabled, every supported platform is tried; otherwise, or when
            // there is no config, only the cached push type is used.
            if (mixPushConfig != null && mixPushConfig.autoSelectPushType) {
                PushManager.registerAll(context, callback);
            } else {
                PushManager.register(context, cachePushType, callback);
            }
        } else {
            // 关闭离线推送
            NimLog.debug("sable mix push begin...di".substring(23, 25).concat("sable mix push begin...di".substring(0, 23)));
            // Disabling sends the channel name of the cached type with an empty token string.
            String tokenName = MixPushRegistry.getChannelName(cachePushType);
            final CachedPushToken token = new CachedPushToken(cachePushType, tokenName, "");
            // 上报空token以关闭推送
            Runnable updatePushTask = new Runnable() {

                @Override
                public void run() {
                    try {
                        semaphore.tryAcquire(30, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    chatInteract.updatePushToken(token.getTokenName(), token.getToken(), new PluginCallback() {

                        @Override
                        public void onResult(BizPacket response) {
                            semaphore.release();
                            NimLog.info(CommonUtils.decodeText("mmit mix push token on resultco"));
                            // On success the cached token is cleared, the flag is stored as false
                            // and the push status is synced before the task finishes.
                            if (response.isStatusOk()) {
                                CachedPushToken.save(null);
                                Settings2.setMixPushEnabled(false);
                                PushCore.syncPushStatus();
                                NimLog.info(CommonUtils.decodeText("sable mix push successdi"));
                            } else {
                                NimLog.info(CommonUtils.decodeText("sable mix push failed, error code=di") + (int) response.getResponseCode());
                            }
                            finishTask(response.getResponseCode());
                        }
                    });
                }
            };
            PushCore.executor.execute(updatePushTask);
        }
    }

    /**
     * Called from the early exits, the timeout and the upload callbacks; the null check makes a
     * second call for the same task only log.
     */
    private synchronized void finishTask(int result) {
        if (currentTask == null) {
            Logger.logVerbose("xPushSwitchManagerMi".substring(18, 20).concat("xPushSwitchManagerMi".substring(0, 18)),
                    "plyTask but runningTask is nullre".substring(31, 33).concat("plyTask but runningTask is nullre".substring(0, 31)));
            return;
        }
        timeoutRunnable = null;
        // If a request object is present it receives the result code and is finished; otherwise
        // the task's fields are only logged.
        if (currentTask.pushClient != null) {
            currentTask.pushClient.setResultCode(result).finish();
            NimLog.debug(currentTask.enabled
                    ? "ableen".substring(4, 6).concat("ableen".substring(0, 4))
                    : "sable mix push enddi".substring(18, 20).concat("sable mix push enddi".substring(0, 18)));
        } else {
            NimLog.info("nningTask with null: ru".substring(21, 23).concat("nningTask with null: ru".substring(0, 21))
                    + String.format("s, %s][%".substring(6, 8).concat("s, %s][%".substring(0, 6)),
                            currentTask.enabled, currentTask.pushClient));
        }
        // Clearing the task before scheduling lets the posted runnable take the next queued
        // request.
        currentTask = null;
        scheduleNextTask();
    }
}
