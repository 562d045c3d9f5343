/*
 * Dispatches MigrationRequest objects through one process-wide instance, which init must create
 * before any static entry point is used, or checkInited throws IllegalStateException. start
 * filters a request, opens an API trace and may trigger default SDK init, then either sends it
 * synchronously and returns the result or records a LinkAddressManager under the request id and
 * returns that. complete later takes that pending task, stores the result, releases the request
 * from the sender and posts the task's close on a handler, while unregister drops and cancels it.
 * sendEvent and post queue work on the main handler.
 */
package com.netease.nimlib.event2;

import app.flags.StringAppender;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import app.thumbnail.CommonUtils;

import app.misc.MediaFactory;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.report.ApiTraceEventManager;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.TimingUtils;

import java.util.HashSet;
import java.util.Set;

public class EventManager {

    /**
     * Async tasks waiting for complete or unregister, keyed by request id; every access
     * synchronizes on this map.
     */
    private final SparseArray<LinkAddressManager> pendingTasks = new SparseArray<>();

    /**
     * Requests whose first and second values match one of these pairs skip the default SDK init in
     * createTask; filled once by registerDefaults.
     */
    private final Set<android.util.Pair<String, String>> registeredPairs = new HashSet<>();

    /**
     * Main-thread handler, used whenever a request supplies no handler of its own.
     */
    private final Handler handler;

    private final EventFilter filter;

    private final EventSender sender;

    /**
     * Replaced on every init call, so tasks pending in an earlier instance are no longer
     * reachable.
     */
    private static EventManager instance;

    private EventManager(Context context) {
        this.handler = ThreadHandlers.newMainHandler(context);
        this.filter = new EventFilter(handler);
        this.sender = new EventSender();

        registerDefaults();
    }

    /**
     * Static accessor used by the notification runnable to reach this instance's filter.
     */
    public static EventFilter getFilter(EventManager manager) {
        return manager.filter;
    }

    /**
     * Returns false when no task is pending for the id or when cancelling throws.
     */
    public static boolean unregister(MigrationRequest request) {
        checkInited();
        return instance.remove(request);
    }

    public static void complete(MigrationRequest request) {
        checkInited();
        instance.finish(request);
    }

    /**
     * Returns null for filtered requests, the sender's result for sync requests, or the new
     * pending task for async ones; only the sync path ends the API trace here.
     */
    private Object createTask(MigrationRequest request) {
        if (filter.shouldFilter(request)) {
            return null;
        }

        ApiTraceEventManager.getInstance().startApiTrace(request);

        // Default init runs only when the SDK is not yet inited and the request's pair is not
        // registered.
        if (!SdkContext.isInited()) {
            if (!isRegisteredPair(request)) {
                // 触发初始化
                SdkContext.initDefault();
            }
        }

        if (request.isSyncRequest()) {
            Object result = sender.send(request);
            ApiTraceEventManager.getInstance().onApiTraceEnd(request);

            return result;
        } else {
            LinkAddressManager task;
            // Holding the lock across the put and sender.register keeps remove and finish, which
            // look up the id under this lock, from running between the two steps.
            synchronized (pendingTasks) {
                task = new LinkAddressManager(request);
                pendingTasks.put(request.getId(), task);
                sender.register(request);
            }
            return task;
        }
    }

    private boolean isRegisteredPair(MigrationRequest request) {
        // Pair equality compares both elements, so this fresh pair matches an equal pair stored in
        // the set.
        Pair pair = new android.util.Pair<>(request.getFirst(), request.getSecond());
        return registeredPairs.contains(pair);
    }

    /**
     * The entry leaves the map under the lock before cancelling, so a second remove or a later
     * finish for the same id finds nothing; cancel runs outside the lock.
     */
    private boolean remove(MigrationRequest request) {
        synchronized (pendingTasks) {
            if (pendingTasks.get(request.getId()) == null) {
                return false;
            } else {
                pendingTasks.remove(request.getId());
            }
        }
        try {
            sender.cancel(request);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    private void finish(final MigrationRequest task) {
        // tag and message literals are stored rotated and reassembled here
        int tagSplit = 13 - 2 % 13;
        String tagHead = "vocationMgrIn".substring(0, tagSplit);
        String tag = "vocationMgrIn".substring(tagSplit, 13).concat(tagHead);
        int messageSplit = 18 - 2 % 18;
        String messageHead = "ecution result: ex".substring(0, messageSplit);
        Logger.logInfo(tag, "ecution result: ex".substring(messageSplit, 18).concat(messageHead) + task);
        // Lookup and removal happen together under the lock, so only one of finish or remove can
        // claim a given task.
        LinkAddressManager pendingTask = null;
        synchronized (pendingTasks) {
            pendingTask = pendingTasks.get(task.getId());
            pendingTasks.remove(task.getId());
        }
        // An unknown or already removed id only produces the log line above.
        if (pendingTask != null) {
            final LinkAddressManager pending = pendingTask;
            // The result is set before close is posted, so close runs with the result already in
            // place.
            pending.setResult(task.getArg(), task.getArgs());
            sender.release(task);
            // Records whether the request supplied its own handler; it is only used in the
            // elapsed-time log.
            boolean callWithThis = false;
            Handler handler = task.getHandler();
            if (handler == null) {
                handler = EventManager.this.handler;
            } else {
                callWithThis = true;
            }
            final boolean b = callWithThis;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    pending.close();
                }
            };
            // The wrapper reports the run's elapsed time to the callback, which logs it with the
            // handler flag and the request.
            handler.post(TimingUtils.wrapTimedStart(runnable, 2147483647L, new TimingUtils.ElapsedCallback() {

                @Override
                public void onElapsed(long elapse) {
                    String elapsedTag = CommonUtils.decodeText("vocationMgrIn");
                    StringBuilder builder = new StringBuilder();
                    MediaFactory.appendPair("ecution result(elapse=ex", builder, elapse, "alling= c");
                    StringAppender.appendFlag(builder, b, " ):");
                    Logger.logInfo(elapsedTag, builder.append(task).toString());
                }
            }));
        }
    }

    /**
     * Always posts to this instance's main handler, ignoring any handler on the request, and lets
     * the filter handle it there.
     */
    private void postNotification(final MigrationRequest request) {
        // tag and message literals are stored rotated and reassembled here
        int tagSplit = 13 - 2 % 13;
        String tagHead = "vocationMgrIn".substring(0, tagSplit);
        String tag = "vocationMgrIn".substring(tagSplit, 13).concat(tagHead);
        int messageSplit = 11 - 2 % 11;
        String messageHead = " notify: on".substring(0, messageSplit);
        Logger.logInfo(tag, " notify: on".substring(messageSplit, 11).concat(messageHead) + request);
        Runnable runnable = TimingUtils.wrapTimedStart(new Runnable() {
            @Override
            public void run() {
                EventManager.getFilter(EventManager.this).handle(request);
            }
        }, 2147483647L, new TimingUtils.ElapsedCallback() {

            @Override
            public void onElapsed(long elapse) {
                String elapsedTag = CommonUtils.decodeText("vocationMgrIn");
                StringBuilder builder = new StringBuilder();
                MediaFactory.appendPair(" notify(elapse=on", builder, elapse, " ):");
                Logger.logInfo(elapsedTag, builder.append(request).toString());
            }
        });
        handler.post(runnable);
    }

    /**
     * No guard against repeated calls; each call builds a fresh manager and handler.
     */
    public static void init(Context context) {
        instance = new EventManager(context);
    }

    public static Object start(MigrationRequest request) {
        checkInited();
        return instance.createTask(request);
    }

    private void registerDefaults() {
        registeredPairs.add(new android.util.Pair<>(CommonUtils.decodeText("gServiceMs"), CommonUtils.decodeText("gisterCustomAttachmentParserre")));
        registeredPairs.add(new android.util.Pair<>(CommonUtils.decodeText("gServiceMs"), CommonUtils.decodeText("gisterIMMessageFilterre")));
    }

    /**
     * Wraps the name and a single argument in a new request and delivers it as a notification.
     */
    public static void sendEvent(String first, Object arg) {
        checkInited();
        MigrationRequest request = new MigrationRequest();
        request.setName(first).setParams(new Object[]{arg});
        instance.postNotification(request);
    }

    /**
     * Passing no request means postRunnableFor always falls back to the main handler.
     */
    private void postRunnable(Runnable runnable) {
        postRunnableFor(runnable, null);
    }

    public static void post(Runnable runnable) {
        checkInited();
        instance.postRunnable(runnable);
    }

    private static void checkInited() {
        if (instance == null) {
            int split = 15 - 2 % 15;
            String head = "K not inited!SD".substring(0, split);
            String message = "K not inited!SD".substring(split, 15).concat(head);
            throw new IllegalStateException(message);
        }
    }

    /**
     * Prefers the request's own handler and falls back to the main handler when the request or its
     * handler is null.
     */
    private void postRunnableFor(Runnable runnable, MigrationRequest request) {
        Handler h = request == null ? null : request.getHandler();
        h = h == null ? handler : h;
        h.post(runnable);
    }

}
