/*
 * Manages file uploads for one process-wide instance, keyed by each file's md5 plus a token scene.
 * It keeps a per-scene pool of upload tokens in memory (tokenCache under lock), persists it
 * through tokenStore, and asks the server for more when a pool runs low. uploadFileWithPath
 * validates the scene and file, then joins an identical running upload, hands the file to
 * FcsManager, or builds an UploadTask. A task runs at once when a token is available, waits in
 * pendingRequests until addTokens supplies one, or, for files at or above sizeLimit, waits in
 * waitingTasks until onTokenResponse answers a ConfigRequest. reset() clears the pools, flags and
 * queues.
 */
package com.netease.nimlib.net.nos.upload;

import files.FileExistenceChecker;

import app.flags.StringAppender;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import messages.IndexedLoopHelper;

import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.UploadTokenRequester;
import com.netease.nimlib.biz.fcs.FcsManager;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request2.ConfigRequest;
import com.netease.nimlib.biz.request2.GetNosTokenRequest;
import com.netease.nimlib.biz.response.misc.TokenResponse;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.nos.upload.config.UploadSettings;
import com.netease.nimlib.net.store.lbs.LbsCache;
import com.netease.nimlib.net.upload.model.UploadInfo;
import com.netease.nimlib.net.upload.model.UploadInfo2;
import com.netease.nimlib.net.upload.model.UploadListener;
import com.netease.nimlib.net.upload.model.UploadStatus2;
import com.netease.nimlib.net.nos.upload.task.UploadHandle;
import com.netease.nimlib.net.upload.task.UploadLauncher;
import com.netease.nimlib.net.file.NosUrlBuilder;
import com.netease.nimlib.util.Md5Util;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.plugin.interact.IChatRoomInteract;
import com.netease.nimlib.plugin.interact.PluginManager;
import com.netease.nimlib.report.event.EventState;
import com.netease.nimlib.report.event.EventType;
import com.netease.nimlib.report.NosUploadEventManager;
import com.netease.nimlib.report.SourceUploadEventManager;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class UploadConfig {
    /**
     * Scene key to scene version. Membership is what allows an upload; the version is sent with
     * token requests and keys the persisted token list. refreshScenes replaces the whole map.
     */
    private HashMap<String, Long> nosTokenScenes = new HashMap<>();

    /**
     * Unused tokens per scene. Always accessed under lock, and every change is written back to
     * tokenStore through notifyTokens.
     */
    private final HashMap<String, ArrayList<UploadInfo2>> tokenCache = new HashMap<>();
    /**
     * One in-flight flag per scene: requestToken sets it with compareAndSet and addTokens clears
     * it, so at most one token request per scene is outstanding at a time.
     */
    private final HashMap<String, AtomicBoolean> requestingFlags = new HashMap<>();
    /**
     * Tasks parked per cacheKey until onTokenResponse answers the ConfigRequest sent for that key;
     * guarded by its own monitor, not by lock.
     */
    private final HashMap<String, ArrayList<UploadTask>> waitingTasks = new HashMap<>();
    private final Object lock = new Object();
    /**
     * A non-forced upload runs without the ConfigRequest step only when its file length is below
     * this value. It starts at 0, so until a successful response sets it, every non-forced upload
     * takes the ConfigRequest route.
     */
    private long sizeLimit = 0;
    /**
     * Deduplication map from cacheKey to the live task. Forced uploads are never put here. Entries
     * leave through ListenerGroup.markDone or releaseRunning.
     */
    private final Map<String, UploadTask> runningTasks = new ConcurrentHashMap<>();
    /**
     * Persists token lists per scene and per-content resume data (file cache and token entry)
     * keyed by cacheKey.
     */
    private NetPrefStore tokenStore = new NetPrefStore();

    /**
     * Tasks that could not get a token yet. addTokens runs them as tokens arrive, and failWaiting
     * fails them when a response brings none.
     */
    private final Set<UploadTask> pendingRequests = new HashSet<>();

    /**
     * Lazily created by getUploadSettings; no other code in this class assigns it.
     */
    private static UploadSettings uploadSettings;
    /**
     * Extensions for which uploadFile leaves fileType at its initial value instead of choosing one
     * from the attachment subclass. Entries are decoded once, when the class initializes.
     */
    private static final Set<String> skippedExtensions = new HashSet<String>() {{
        add(CommonUtils.decodeText("caa")); add(CommonUtils.decodeText("wab")); add(CommonUtils.decodeText("car")); add(CommonUtils.decodeText("ifav")); add(CommonUtils.decodeText("iav"));
        add(CommonUtils.decodeText("waz")); add(CommonUtils.decodeText("nbi")); add(CommonUtils.decodeText("pbm")); add(CommonUtils.decodeText("bz"));  add(CommonUtils.decodeText("2bz"));
        add(CommonUtils.decodeText("acd")); add(CommonUtils.decodeText("hcs")); add(CommonUtils.decodeText("scs")); add(CommonUtils.decodeText("vcs"));
        add(CommonUtils.decodeText("cdo")); add(CommonUtils.decodeText("cxdo"));
        add(CommonUtils.decodeText("teo"));
        add(CommonUtils.decodeText("ubep")); add(CommonUtils.decodeText("gz")); add(CommonUtils.decodeText("fgi"));
        add(CommonUtils.decodeText("mht")); add(CommonUtils.decodeText("mlht"));
        add(CommonUtils.decodeText("oic")); add(CommonUtils.decodeText("sic"));
        add(CommonUtils.decodeText("rja")); add(CommonUtils.decodeText("egjp")); add(CommonUtils.decodeText("gjp"));
        add(CommonUtils.decodeText("js")); add(CommonUtils.decodeText("onjs")); add(CommonUtils.decodeText("onldjs"));
        add(CommonUtils.decodeText("dmi")); add(CommonUtils.decodeText("dimi"));
        add(CommonUtils.decodeText("smj")); add(CommonUtils.decodeText("3mp")); add(CommonUtils.decodeText("4mp")); add(CommonUtils.decodeText("egmp")); add(CommonUtils.decodeText("kgmp"));
        add(CommonUtils.decodeText("pod")); add(CommonUtils.decodeText("sod")); add(CommonUtils.decodeText("tod"));
        add(CommonUtils.decodeText("aog")); add(CommonUtils.decodeText("vog")); add(CommonUtils.decodeText("xog"));
        add(CommonUtils.decodeText("usop")); add(CommonUtils.decodeText("fot")); add(CommonUtils.decodeText("gpn"));
        add(CommonUtils.decodeText("fpd")); add(CommonUtils.decodeText("pph")); add(CommonUtils.decodeText("tpp")); add(CommonUtils.decodeText("txpp"));
        add(CommonUtils.decodeText("rra"));
        add(CommonUtils.decodeText("frt")); add(CommonUtils.decodeText("sh")); add(CommonUtils.decodeText("gsv")); add(CommonUtils.decodeText("fsw"));
        add(CommonUtils.decodeText("rta")); add(CommonUtils.decodeText("fti")); add(CommonUtils.decodeText("ffti"));
        add(CommonUtils.decodeText("ts")); add(CommonUtils.decodeText("ftt")); add(CommonUtils.decodeText("ttx"));
        add(CommonUtils.decodeText("dvs"));
        add(CommonUtils.decodeText("vwa"));
        add(CommonUtils.decodeText("bawe")); add(CommonUtils.decodeText("bmwe")); add(CommonUtils.decodeText("bpwe"));
        add(CommonUtils.decodeText("ffwo")); add(CommonUtils.decodeText("ff2wo"));
        add(CommonUtils.decodeText("tmlxh"));
        add(CommonUtils.decodeText("sxl")); add(CommonUtils.decodeText("sxxl"));
        add(CommonUtils.decodeText("lxm"));
        add(CommonUtils.decodeText("lxu"));
        add(CommonUtils.decodeText("pzi")); add(CommonUtils.decodeText("p3g")); add(CommonUtils.decodeText("23g"));
        add(CommonUtils.decodeText("7z"));
        add(CommonUtils.decodeText("ram"));
    }};


    /**
     * Drops every cached token for the scene, then requests a fresh batch. A non-empty contentKey
     * is first mapped to a room id through the chat room plugin when that plugin is present, and
     * that id becomes the key sendRequest routes by. UploadListenerAdapter reaches this through
     * retryUploadFor on error code 403. The request is only sent if the scene is still registered
     * and no request for it is in flight.
     */
    private void retryUpload(String contentKey, String sceneKey) {
        synchronized (this.lock) {
            this.tokenCache.remove(sceneKey);
        }

        if (!TextUtils.isEmpty(contentKey)) {
            IChatRoomInteract chatRoomPlugin = (IChatRoomInteract) PluginManager.getInstance().getPlugin(IChatRoomInteract.class);
            if (chatRoomPlugin != null) {
                this.retryToken(chatRoomPlugin.getRoomIdByAppKey(contentKey), sceneKey);
            }else {
                this.retryToken(null, sceneKey);
            }
        } else {
            this.retryToken(null, sceneKey);
        }
    }

    /**
     * Runs once, from InstanceHolder. It loads the scenes and their persisted tokens and may send
     * token requests before initialized becomes true.
     */
    private UploadConfig() {
        this.initScenes(null, null);
        initialized = true;
    }

    public static UploadSettings getUploadSettings() {
        if (uploadSettings == null) {
            uploadSettings = new UploadSettings();
        }

        return uploadSettings;
    }

    private static boolean initialized = false;

    /**
     * True once the singleton has been built, meaning getInstance has been called at least once.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    public static UploadConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Uses an empty contentKey, so any token request it triggers goes through PacketSender rather
     * than the chat room plugin.
     */
    public UploadTask upload(FileAttachment attachment, Object payload, ResponseCallback callback) {
        return this.uploadFile("", attachment, payload, callback);
    }

    /**
     * Chooses a type string from the attachment subclass (audio, image or video) unless the path's
     * extension is in skippedExtensions. Any other subclass keeps the initial value.
     * UploadTask.run later uses fileType only if TextUtil.isMimeTypeFormat accepts it, and
     * otherwise derives the MIME type from the path.
     */
    public UploadTask uploadFile(String contentKey, FileAttachment attachment, Object payload, ResponseCallback callback) {
        String fileType = CommonUtils.decodeText("");
        String fileExtension = TextUtil.getExtension(attachment.getPath());
        // The double negation means a type is assigned when the extension is empty or is not in
        // the set.
        if (!(!TextUtils.isEmpty(fileExtension) && skippedExtensions.contains(fileExtension))) {
            if (attachment instanceof AudioAttachment) {
                fileType = CommonUtils.decodeText("dio/aacau");
            } else if (attachment instanceof ImageAttachment) {
                fileType = CommonUtils.decodeText("age/jpegim");
            } else if (attachment instanceof VideoAttachment) {
                fileType = CommonUtils.decodeText("deo/mp4vi");
            }
        }
        return this.uploadFileWithPath(contentKey, attachment.getPath(), fileType, attachment.getMd5(), payload, attachment.getNosTokenSceneKey(), attachment.isForceUpload(), callback);
    }

    /**
     * Passes no contentKey and an empty fileType, so the MIME type is always derived from the file
     * path when the task runs.
     */
    public UploadTask uploadFileByPath(String path, String md5, Object payload, String sceneKey, boolean isForceUpload, ResponseCallback callback) {
        return this.uploadFileWithPath(null, path, "", md5, payload, sceneKey, isForceUpload, callback);
    }

    public UploadTask uploadFileWithType(String contentKey, String path, String md5, Object payload, String sceneKey, boolean isForceUpload, ResponseCallback callback) {
        return this.uploadFileWithPath(contentKey, path, "", md5, payload, sceneKey, isForceUpload, callback);
    }

    /**
     * Main entry point. It returns the task that will carry the upload, or null after calling
     * onFailure with code 5 (scene unknown) or 6 (file missing). A returned task may still be
     * waiting for a token or for the ConfigRequest answer.
     */
    public UploadTask uploadFileWithPath(String contentKey, String path, String fileType, String md5, Object payload, String sceneKey, boolean isForceUpload, ResponseCallback callback) {
        // The scene must be non-empty and present in nosTokenScenes; refreshScenes can add or
        // remove scenes between calls.
        if (!TextUtils.isEmpty(sceneKey) && this.nosTokenScenes.containsKey(sceneKey)) {
            File f = new File(path);
            if (!f.exists()) {
                String errorMessage = IndexedLoopHelper.buildMessage("e file th", new StringBuilder(), path, "ot exists n");
                if (callback != null) {
                    callback.onFailure(payload, 6, errorMessage);
                }

                Logger.logDebug(CommonUtils.decodeText("sUploadManagerNo"), errorMessage);
                return null;
            } else {
                // The md5 is computed from the file when the caller gives none, because
                // deduplication, events and resume data are all keyed by it.
                if (TextUtils.isEmpty(md5)) {
                    md5 = Md5Util.fileMd5(path);
                }

                // md5 and sceneKey combined by buildKey. The same string is used as the key for
                // runningTasks, waitingTasks, both event managers and tokenStore's resume data.
                final String cacheKey = buildKey(md5, sceneKey);
                // When FCS is available, the upload skips the token pool, deduplication and the
                // size check. The task gets the caller's callback directly (no ListenerGroup) and
                // is never put in runningTasks.
                if (FcsManager.getInstance().isAvailable()) {
                    HAvailableFCSUploadPluginTag pluginTag = FcsManager.getInstance().getUploadPluginTag();
                    SourceUploadEventManager.getInstance().startUploadEvent(cacheKey, EventType.fromTag(pluginTag).getValue());
                    UploadTask uploadTask = new UploadTask(contentKey, path, fileType, md5, payload, sceneKey, callback);
                    uploadTask.startUpload(isForceUpload);
                    return uploadTask;
                } else {
                    SourceUploadEventManager.getInstance().startUploadEvent(cacheKey, EventType.DEFAULT.getValue());
                    if (!isForceUpload) {
                        // If an identical non-forced upload is still running and its ListenerGroup
                        // is not done, the new callback joins that group and the existing task is
                        // returned, so the file is sent only once. The check and the join happen
                        // under the task's monitor.
                        UploadTask task = this.runningTasks.get(cacheKey);

                        if (task != null) {
                            synchronized (task) {
                                if (UploadTask.getCallback(task) instanceof ListenerGroup && !((ListenerGroup) UploadTask.getCallback(task)).isDone()) {
                                    ((ListenerGroup) UploadTask.getCallback(task)).addListener(callback);
                                    return task;
                                }

                                // tag and format text are kept rotated and put back together here
                                String tagTail = "sUploadManagerNo".substring(0, 14);
                                String tag = "sUploadManagerNo".substring(14, 16).concat(tagTail);
                                String formatTail = "chedRunnable is not UploadCallbackWrapper: %s %s %s %s %s %s %s %sca".substring(0, 66);
                                // After logging, control falls through and builds a new task,
                                // which replaces this entry in runningTasks at the put below.
                                Logger.logVerbose(tag, String.format("chedRunnable is not UploadCallbackWrapper: %s %s %s %s %s %s %s %sca".substring(66, 68).concat(formatTail), contentKey, path, fileType, md5, payload, sceneKey, Boolean.valueOf(isForceUpload), callback));
                            }
                        }
                    }

                    // The ListenerGroup's markDone removes the cacheKey from runningTasks, so the
                    // next upload of the same content starts a new task instead of joining a
                    // finished one. The removal is by key, not by task identity.
                    UploadTask runnable = new UploadTask(contentKey, path, fileType, md5, payload, sceneKey, new ListenerGroup(callback) {
                        @Override
                        public synchronized void markDone() {
                            UploadConfig.getRunningTasks(UploadConfig.this).remove(cacheKey);
                        }
                    });
                    // Forced uploads stay out of the map, so later callers can never join them.
                    if (!isForceUpload) {
                        this.runningTasks.put(cacheKey, runnable);
                    }

                    long fileSize = f.length();
                    // Example: with sizeLimit 0 and a 500-byte file, 500 < 0 is false, so a
                    // non-forced upload parks and sends a ConfigRequest. If sizeLimit had been set
                    // to 1000, it would go straight to enqueueOrRun.
                    if (fileSize < this.sizeLimit || isForceUpload) {
                        this.enqueueOrRun(runnable);
                    } else {
                        // Several tasks with the same cacheKey can pile up here; one
                        // onTokenResponse releases them all together.
                        synchronized (this.waitingTasks) {
                            ArrayList<UploadTask> tasks = this.waitingTasks.get(cacheKey);
                            if (tasks == null) {
                                tasks = new ArrayList<>();
                                this.waitingTasks.put(cacheKey, tasks);
                            }

                            tasks.add(runnable);
                        }

                        // Marks the upload event for this key stopped, then asks the server about
                        // this md5 and size. The answer comes back to onTokenResponse with the
                        // same cacheKey.
                        NosUploadEventManager.getInstance().markStop(cacheKey);
                        this.sendRequest(contentKey, new ConfigRequest(md5, fileSize, cacheKey));
                    }
                    return runnable;
                }

            }
        } else {
            String errorMessage = IndexedLoopHelper.buildMessage("e [th", new StringBuilder(), sceneKey, "sceneKey must not null and added to NosTokenSceneConfig before use it] ");
            if (callback != null) {
                callback.onFailure(payload, 5, errorMessage);
            }

            Logger.logDebug(CommonUtils.decodeText("sUploadManagerNo"), errorMessage);
            return null;
        }
    }

    /**
     * Drops pending and waiting tasks without calling their callbacks, and forgets tokens and
     * in-flight flags. nosTokenScenes and runningTasks are left as they are. Setting sizeLimit to
     * 0 sends later non-forced uploads back through the ConfigRequest step.
     */
    public void reset() {
        synchronized (this.pendingRequests) {
            this.pendingRequests.clear();
        }

        synchronized (this.lock) {
            this.tokenCache.clear();
        }

        synchronized (this.requestingFlags) {
            this.requestingFlags.clear();
        }

        synchronized (this.waitingTasks) {
            this.waitingTasks.clear();
        }

        UploadLauncher.release();
        this.sizeLimit = 0;
    }

    /**
     * Handles a batch of tokens for a scene. The in-flight flag is cleared first so that later
     * shortages can trigger a new request. An empty batch fails the scene's waiting tasks.
     * Otherwise the tokens are appended and persisted, and pending tasks of that scene are retried
     * one by one.
     */
    public void addTokens(String sceneKey, List<UploadInfo2> tokens) {
        synchronized (this.requestingFlags) {
            AtomicBoolean doing = this.requestingFlags.get(sceneKey);
            if (doing != null) {
                doing.set(false);
            }
        }

        if (tokens.size() == 0) {
            this.failWaiting(sceneKey);
        } else {
            synchronized (this.lock) {
                ArrayList<UploadInfo2> list = this.tokenCache.get(sceneKey);
                if (list == null) {
                    list = new ArrayList<>();
                    this.tokenCache.put(sceneKey, list);
                }

                list.addAll(tokens);
                this.notifyTokens(sceneKey);
            }

            synchronized (this.pendingRequests) {
                Iterator<UploadTask> iter = this.pendingRequests.iterator();

                while (iter.hasNext()) {
                    UploadTask r = iter.next();
                    // TextUtils.equals tolerates null scene keys on either side.
                    if (TextUtils.equals(UploadTask.getSceneKey(r), sceneKey)) {
                        UploadTask.setToken(r, this.takeToken(UploadTask.getAppKey(r), UploadTask.getSceneKey(r)));
                        // A matching token is removed from the pool and the task starts on this
                        // thread while the pendingRequests monitor is held. Without a token for
                        // the task's key, the task stays pending and another request is attempted;
                        // requestToken suppresses it if one is already in flight.
                        if (UploadTask.getToken(r) != null) {
                            r.run();
                            iter.remove();
                        } else {
                            this.retryToken(UploadTask.getAppKey(r), UploadTask.getSceneKey(r));
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only if the scene's pool is empty or absent. Every pending task of that scene then gets
     * onFailure with code 408 and a null message and is removed, so its callback is not left
     * waiting. sceneKey must be non-null here.
     */
    private void failWaiting(String sceneKey) {
        if (NIMUtil.isEmpty(this.tokenCache.get(sceneKey))) {
            if (this.pendingRequests.size() != 0) {
                synchronized (this.pendingRequests) {
                    Iterator<UploadTask> iter = this.pendingRequests.iterator();

                    while (iter.hasNext()) {
                        UploadTask r = iter.next();
                        if (sceneKey.equals(UploadTask.getSceneKey(r))) {
                            if (UploadTask.getWrappedCallback(r) != null) {
                                UploadTask.getWrappedCallback(r).onFailure(UploadTask.getTag(r), 408, null);
                            }

                            iter.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * First gives prepareToken a chance to request more tokens. With no resolved app key it takes
     * the head of the list; otherwise it takes the first token whose getKey equals that key.
     * Example: list [A, B, A] with key B returns B and leaves [A, A]. Every removal is persisted,
     * and null comes back when nothing matches.
     */
    private UploadInfo2 takeToken(String contentKey, String sceneKey) {
        synchronized (this.lock) {
            this.prepareToken(contentKey, sceneKey);
            UploadInfo2 ret = null;
            ArrayList<UploadInfo2> list = this.tokenCache.get(sceneKey);
            if (!NIMUtil.isEmpty(list)) {
                String appKey = SdkContext.resolveKey(contentKey);
                if (TextUtils.isEmpty(appKey)) {
                    ret = list.remove(0);
                    this.notifyTokens(sceneKey);
                } else {
                    Iterator<UploadInfo2> iter = list.iterator();

                    while (iter.hasNext()) {
                        UploadInfo2 token = iter.next();
                        if (TextUtils.equals(token.getKey(), appKey)) {
                            iter.remove();
                            this.notifyTokens(sceneKey);
                            ret = token;
                            break;
                        }
                    }
                }

                return ret;
            } else {
                return null;
            }
        }
    }

    /**
     * Writes the whole current list for the scene, tagged with the scene version, to tokenStore so
     * it can be restored by initScenes. Callers hold lock.
     */
    private void notifyTokens(String sceneKey) {
        ArrayList<UploadInfo2> list = this.tokenCache.get(sceneKey);
        Long sceneVersion = this.nosTokenScenes.get(sceneKey);
        this.tokenStore.putToken(sceneKey, sceneVersion, UploadInfo2.toJsonArray(list));
    }

    private void prepareToken(String contentKey, String sceneKey) {
        String appKey = SdkContext.resolveKey(contentKey);
        this.checkRequest(appKey, contentKey, sceneKey);
    }

    /**
     * Refill rule with a threshold of 10. Without an app key, a request is made when the scene has
     * no list or at most 10 tokens. With an app key, only tokens whose key matches are counted,
     * and a request is made unless that count exceeds 10. Example: 11 matches means no request; 10
     * matches means a request.
     */
    private void checkRequest(String appKey, String contentKey, String sceneKey) {
        ArrayList<UploadInfo2> list = this.tokenCache.get(sceneKey);
        if (TextUtils.isEmpty(appKey)) {
            if (list == null || list.size() <= 10) {
                this.retryToken(contentKey, sceneKey);
            }
        } else {
            if (list != null) {
                int count = 0;
                for (UploadInfo2 key : list) {
                    if (TextUtils.equals(key.getKey(), appKey)) {
                        count++;
                    }
                }

                if (count > 10) {
                    return;
                }
            }

            this.retryToken(contentKey, sceneKey);
        }
    }

    /**
     * Scenes missing from nosTokenScenes are skipped silently, so tokens are never requested for
     * an unregistered scene.
     */
    private void retryToken(String contentKey, String sceneKey) {
        Long version = this.nosTokenScenes.get(sceneKey);
        if (version != null) {
            this.requestToken(contentKey, sceneKey, version);
        }
    }

    /**
     * True only when contentKey is non-empty, the chat room plugin is present and the plugin
     * reports the key as independent.
     */
    private boolean isIndependent(String contentKey) {
        if (!TextUtils.isEmpty(contentKey)) {
            IChatRoomInteract plugin = (IChatRoomInteract) PluginManager.getInstance().getPlugin(IChatRoomInteract.class);
            if (plugin != null) {
                return plugin.independent(contentKey);
            }
        }

        return false;
    }

    /**
     * Independent keys send through the chat room plugin and everything else through PacketSender.
     * The plugin reference is used only when isIndependent returned true, which requires it to be
     * non-null.
     */
    private void sendRequest(String contentKey, BaseRequest request) {
        if (TextUtils.isEmpty(contentKey)) {
            PacketSender.getInstance().send(request);
        } else {
            IChatRoomInteract plugin = (IChatRoomInteract) PluginManager.getInstance().getPlugin(IChatRoomInteract.class);
            if (this.isIndependent(contentKey)) {
                plugin.sendRequest(contentKey, request);
            } else {
                PacketSender.getInstance().send(request);
            }
        }
    }

    /**
     * Looks for the task in waitingTasks first, then in pendingRequests. A task found in either
     * has not started, so it is removed and reported through wrappedCallback.onCancel, which also
     * closes its events. Any other task is assumed started and its handle is cancelled.
     * runningTasks is not touched here.
     */
    public void cancelUpload(UploadTask runnable) {
        synchronized (this.waitingTasks) {
            for (String key : this.waitingTasks.keySet()) {
                ArrayList<UploadTask> runnables = this.waitingTasks.get(key);
                if (runnables.remove(runnable)) {
                    if (UploadTask.getWrappedCallback(runnable) != null) {
                        UploadTask.getWrappedCallback(runnable).onCancel(UploadTask.getTag(runnable));
                    }

                    return;
                }
            }
        }

        synchronized (this.pendingRequests) {
            if (this.pendingRequests.remove(runnable)) {
                if (UploadTask.getWrappedCallback(runnable) != null) {
                    UploadTask.getWrappedCallback(runnable).onCancel(UploadTask.getTag(runnable));
                }
                return;
            }
        }

        runnable.cancel();
    }

    /**
     * The identity check keeps a newer task registered under the same key from being removed by an
     * older one's failure.
     */
    private void releaseRunning(String cacheKey, UploadTask task) {
        if (this.runningTasks.get(cacheKey) == task) {
            this.runningTasks.remove(cacheKey);
        }
    }

    /**
     * Static accessors that let the inner and anonymous classes reach private state and methods.
     */
    public static Map getRunningTasks(UploadConfig uploadConfig) {
        return uploadConfig.runningTasks;
    }

    public static NetPrefStore getTokenStore(UploadConfig uploadConfig) {
        return uploadConfig.tokenStore;
    }

    public static void retryUploadFor(UploadConfig uploadConfig, String contentKey, String sceneKey) {
        uploadConfig.retryUpload(contentKey, sceneKey);
    }

    /**
     * Handles the answer to a ConfigRequest. The waiting list is removed inside the monitor, so a
     * second answer for the same key finds nothing. A non-empty token completes every parked task
     * with it as the result string, without uploading. An empty token sends each task into the
     * normal token flow. sizeLimit is updated from getExpireTime() only on an ok status, and only
     * when tasks were waiting.
     */
    public void onTokenResponse(TokenResponse response, String cacheKey) {
        ArrayList<UploadTask> tasks;
        synchronized (this.waitingTasks) {
            tasks = this.waitingTasks.remove(cacheKey);
        }

        if (!NIMUtil.isEmpty(tasks)) {
            String token = response.getToken();
            if (!response.isStatusOk()) {
                NosUploadEventManager.getInstance().addQuickTransferResponseExtension(cacheKey, response.getResponseCode());
            }
            if (TextUtils.isEmpty(token)) {
                this.runAll(tasks);
            } else {
                this.notifyAllSuccess(tasks, token);
            }

            if (response.isStatusOk()) {
                this.sizeLimit = response.getExpireTime();
            }

        }
    }

    /**
     * Combines md5 and sceneKey into one key by formatting a rotated format string. splitIndex
     * evaluates to 3, since 2 % 5 is 2. A null argument is formatted as "null" by String.format.
     */
    public static String buildKey(String md5, String sceneKey) {
        // the format text is kept rotated and put back together here
        int splitIndex = 5 - 2 % 5;
        String formatTail = "_%s%s".substring(0, splitIndex);
        return String.format("_%s%s".substring(splitIndex, 5).concat(formatTail), md5, sceneKey);
    }

    /**
     * Applies the latest scene configuration under lock. A scene whose version is unchanged is
     * removed from the old map, which keeps its cached tokens; new or changed scenes are queued
     * for requests. Example: old {a:1, b:1} and new {a:1, b:2, c:1} leaves old {b:1}, so b's cache
     * is cleared and tokens are requested for b and c.
     */
    public void refreshScenes() {
        synchronized (this.lock) {
            HashMap<String, Long> tempTokenScenes = SdkContext.getSdkConfig().getNosTokenScene();
            Set<Map.Entry<String, Long>> sets = tempTokenScenes.entrySet();
            HashMap<String, Long> requestScenes = new HashMap<>();

            for (Map.Entry<String, Long> kv : sets) {
                String key = kv.getKey();
                Long version = kv.getValue();
                if (version.equals(this.nosTokenScenes.get(key))) {
                    this.nosTokenScenes.remove(key);
                } else {
                    requestScenes.put(key, version);
                }
            }

            // At this point the old map holds only scenes that changed version or disappeared, so
            // their tokens are dropped.
            for (String key : this.nosTokenScenes.keySet()) {
                this.tokenCache.remove(key);
            }

            this.nosTokenScenes = tempTokenScenes;
            this.requestTokens(requestScenes);
        }
    }

    /**
     * A null contentKey routes every request through PacketSender.
     */
    private void requestTokens(HashMap<String, Long> scenes) {
        for (Map.Entry<String, Long> entry : scenes.entrySet()) {
            this.requestToken(null, entry.getKey(), entry.getValue());
        }

    }

    /**
     * Creates the scene's flag on first use. The request is sent only when the flag moves from
     * false to true, so concurrent shortages produce one request. Only addTokens or reset clears
     * the flag again. tagSplit works out to 14 and messageSplit to 16.
     */
    private void requestToken(String contentKey, String sceneKey, long sceneVersion) {
        synchronized (this.requestingFlags) {
            AtomicBoolean doing = this.requestingFlags.get(sceneKey);
            if (doing == null) {
                doing = new AtomicBoolean(false);
                this.requestingFlags.put(sceneKey, doing);
            }

            if (doing.compareAndSet(false, true)) {
                int tagSplit = 16 - 2 % 16;
                String tagTail = "sUploadManagerNo".substring(0, tagSplit);
                String tag = "sUploadManagerNo".substring(tagSplit, 16).concat(tagTail);
                int messageSplit = 18 - 2 % 18;
                String messageTail = "quest nos tokensre".substring(0, messageSplit);
                Logger.logInfo(tag, "quest nos tokensre".substring(messageSplit, 18).concat(messageTail));
                GetNosTokenRequest request = new GetNosTokenRequest(30, sceneKey, sceneVersion);
                sendRequest(contentKey, request);
            }

        }
    }

    /**
     * With a token, the task runs synchronously on the calling thread. Without one, it parks in
     * pendingRequests; takeToken has then already tried to request more through checkRequest.
     */
    private void enqueueOrRun(UploadTask runnable) {
        UploadInfo2 token = this.takeToken(UploadTask.getAppKey(runnable), UploadTask.getSceneKey(runnable));
        if (token == null) {
            synchronized (this.pendingRequests) {
                this.pendingRequests.add(runnable);
            }
        } else {
            UploadTask.setToken(runnable, token);
            runnable.run();
        }

    }

    private void runAll(ArrayList<UploadTask> tasks) {
        for (UploadTask runnable : tasks) {
            this.enqueueOrRun(runnable);
        }

    }

    /**
     * The given string reaches each caller as the success message. The wrapper records SUCCESS for
     * both events before forwarding.
     */
    private void notifyAllSuccess(ArrayList<UploadTask> tasks, String url) {
        for (UploadTask runnable : tasks) {
            if (UploadTask.getWrappedCallback(runnable) != null) {
                UploadTask.getWrappedCallback(runnable).onSuccess(UploadTask.getTag(runnable), url);
            }
        }

    }

    /**
     * On the first call it takes the scenes from the SDK config, restores each scene's persisted
     * token list for its current version, and checks whether a refill is needed. Later calls only
     * run the refill checks. The constructor passes null keys, so the keyless branch of
     * checkRequest applies.
     */
    private void initScenes(final String appKey, final String contentKey) {
        if (this.nosTokenScenes.isEmpty()) {
            this.nosTokenScenes = SdkContext.getSdkConfig().getNosTokenScene();
            Set<Map.Entry<String, Long>> sets = this.nosTokenScenes.entrySet();
            synchronized (this.lock) {
                for (Map.Entry<String, Long> kv : sets) {
                    String key = kv.getKey();
                    String value = this.tokenStore.getToken(key, kv.getValue());
                    ArrayList<UploadInfo2> tokens = UploadInfo2.fromJsonList(value);
                    this.tokenCache.put(key, tokens);
                    this.checkRequest(appKey, contentKey, key);
                }
            }
        } else {
            Set<Map.Entry<String, Long>> sets = this.nosTokenScenes.entrySet();
            synchronized (this.lock) {
                for (Map.Entry<String, Long> kv : sets) {
                    this.checkRequest(appKey, contentKey, kv.getKey());
                }
            }
        }

    }

    /**
     * Same validation, deduplication and ListenerGroup wiring as uploadFileWithPath. Here the
     * token comes from UploadTokenRequester for the given bucket instead of the scene pool, with
     * no FCS branch and no size check. The task is returned before the token arrives and runs on
     * whatever thread delivers it.
     */
    public UploadTask loadByHttpToken(final String contentKey, String bucketName, final String path, String fileType, String md5, final Object payload, String sceneKey, boolean isForceUpload, final ResponseCallback callback) {
        if (!TextUtils.isEmpty(sceneKey) && this.nosTokenScenes.containsKey(sceneKey)) {
            // File presence is checked through FileExistenceChecker rather than java.io.File, and
            // a missing file fails with code 6.
            if (!FileExistenceChecker.fileExists(path)) {
                String errorMessage = IndexedLoopHelper.buildMessage("loadByHttpToken the file up", new StringBuilder(), path, "ot exists n");
                if (callback != null) {
                    callback.onFailure(payload, 6, errorMessage);
                }

                Logger.logDebug(CommonUtils.decodeText("sUploadManagerNo"), errorMessage);
                return null;
            } else {
                if (TextUtils.isEmpty(md5)) {
                    md5 = Md5Util.fileMd5(path);
                }

                final String cacheKey = buildKey(md5, sceneKey);

                SourceUploadEventManager.getInstance().startUploadEvent(cacheKey, EventType.DEFAULT.getValue());
                if (!isForceUpload) {
                    UploadTask task = this.runningTasks.get(cacheKey);

                    if (task != null) {
                        synchronized (task) {
                            if (UploadTask.getCallback(task) instanceof ListenerGroup && !((ListenerGroup) UploadTask.getCallback(task)).isDone()) {
                                ((ListenerGroup) UploadTask.getCallback(task)).addListener(callback);
                                return task;
                            }

                            String tagTail = "sUploadManagerNo".substring(0, 14);
                            String tag = "sUploadManagerNo".substring(14, 16).concat(tagTail);
                            String formatTail = "loadByHttpToken cachedRunnable is not UploadCallbackWrapper: %s %s %s %s %s %s %s %sup".substring(0, 84);
                            Logger.logVerbose(tag, String.format("loadByHttpToken cachedRunnable is not UploadCallbackWrapper: %s %s %s %s %s %s %s %sup".substring(84, 86).concat(formatTail), contentKey, path, fileType, md5, payload, sceneKey, Boolean.valueOf(isForceUpload), callback));
                        }
                    }
                }

                // As in uploadFileWithPath, markDone frees the cacheKey in runningTasks once the
                // group finishes.
                final UploadTask task = new UploadTask(contentKey, path, fileType, md5, payload, sceneKey, new ListenerGroup(callback) {
                    @Override
                    public synchronized void markDone() {
                        UploadConfig.getRunningTasks(UploadConfig.this).remove(cacheKey);
                    }
                });
                if (!isForceUpload) {
                    this.runningTasks.put(cacheKey, task);
                }

                UploadTokenRequester.getInstance().requestUploadToken(bucketName, md5, false, new RequestCallback() {
                    // Called from onSuccess below, not by the callback interface itself. It marks
                    // the token enabled, assigns it and starts the upload.
                    public void handleToken(UploadInfo2 token) {
                        int tagSplit = 16 - 2 % 16;
                        String tagTail = "sUploadManagerNo".substring(0, tagSplit);
                        String tag = "sUploadManagerNo".substring(tagSplit, 16).concat(tagTail);
                        int messageSplit = 26 - 2 % 26;
                        String messageTail = "questUploadToken successre".substring(0, messageSplit);
                        Logger.logInfo(tag, "questUploadToken successre".substring(messageSplit, 26).concat(messageTail));
                        token.setEnabled(true);
                        UploadTask.setToken(task, token);
                        task.run();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // A failed token request unregisters this task by identity and reports
                        // code 1000 with the exception's text appended.
                        UploadConfig.this.releaseRunning(cacheKey, task);
                        if (callback != null) {
                            int messageSplit = 30 - 2 % 30;
                            String messageTail = "questUploadToken exception: re".substring(0, messageSplit);
                            callback.onFailure(payload, 1000, "questUploadToken exception: re".substring(messageSplit, 30).concat(messageTail) + exception);
                        }

                    }

                    @Override
                    public void onFailed(int code) {
                        // The failure code from the token request goes straight to the caller.
                        UploadConfig.this.releaseRunning(cacheKey, task);
                        if (callback != null) {
                            int messageSplit = 25 - 2 % 25;
                            String messageTail = "questUploadToken failedre".substring(0, messageSplit);
                            callback.onFailure(payload, code, "questUploadToken failedre".substring(messageSplit, 25).concat(messageTail));
                        }

                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleToken((UploadInfo2) response);
                    }
                });
                return task;
            }
        } else {
            String errorMessage = IndexedLoopHelper.buildMessage("loadByHttpToken the [up", new StringBuilder(), sceneKey, "sceneKey must not null and added to NosTokenSceneConfig before use it] ");
            if (callback != null) {
                callback.onFailure(payload, 5, errorMessage);
            }

            Logger.logDebug(CommonUtils.decodeText("sUploadManagerNo"), errorMessage);
            return null;
        }
    }

    /**
     * Bridges UploadLauncher events to a ResponseCallback and keeps per-content resume data in
     * tokenStore. onFailure stores resume data, onComplete and a 403 error clear it, and other
     * errors clear the LBS IP cache.
     */
    public class UploadListenerAdapter implements UploadListener {
        private String appKey;
        private UploadInfo2 token;
        private ResponseCallback<Object> callback;
        private final String sceneKey;
        private final String cacheKey;

        public UploadListenerAdapter(String appKey, UploadInfo2 token, String md5, String sceneKey, ResponseCallback<Object> callback) {
            this.appKey = appKey;
            this.token = token;
            this.callback = callback;
            this.sceneKey = sceneKey;

            // The same cacheKey that UploadTask.run uses to look up resume data, so entries
            // written here are found on the next run of the same content.
            this.cacheKey = buildKey(md5, sceneKey);
        }

        @Override
        public void onProgress(Object payload, long current, long total) {
            if (this.callback != null) {
                this.callback.onProgress(payload, current, total);
            }

        }

        /**
         * A result event reaches the caller as a cancellation with the status payload.
         */
        @Override
        public void onResult(UploadStatus2 status) {
            if (this.callback != null) {
                this.callback.onCancel(status.getPayload());
            }

        }

        /**
         * Success clears the resume data, then reports a URL built from this token and the global
         * UploadSettings.enabled flag.
         */
        @Override
        public void onComplete(UploadStatus2 status) {
            UploadConfig.getTokenStore(UploadConfig.this).removeFileCache(this.cacheKey);
            UploadConfig.getTokenStore(UploadConfig.this).removeEntry(this.cacheKey);
            if (this.callback != null) {
                this.callback.onSuccess(status.getPayload(), NosUrlBuilder.buildUrl(this.token, UploadSettings.enabled));
            }

        }

        @Override
        public void onError(UploadStatus2 status) {
            if (this.callback != null) {
                this.callback.onFailure(status.getPayload(), status.getCode(), status.getMessage());
            }

            // On 403 the scene's tokens are discarded and refreshed, using the token's key as
            // contentKey, and the resume data is dropped so the next attempt does not reuse them.
            if (status.getCode() == 403) {
                UploadConfig.retryUploadFor(UploadConfig.getInstance(), this.token != null ? this.token.getKey() : null, this.sceneKey);
                UploadConfig.getTokenStore(UploadConfig.this).removeFileCache(this.cacheKey);
                UploadConfig.getTokenStore(UploadConfig.this).removeEntry(this.cacheKey);
            } else {
                LbsCache.clearLbsIp(SdkContext.getAppContext());
            }

        }

        @Override
        public void onFailure(Object payload, String code, String token) {
            UploadConfig.getTokenStore(UploadConfig.this).putFileCache(this.cacheKey, token);
            UploadConfig.getTokenStore(UploadConfig.this).putEntry(this.cacheKey, this.token);
        }
    }

    /**
     * Holds one upload. run() is the token-pool path and needs token set beforehand; startUpload
     * is the FCS path. Both store the handle that cancel() uses.
     */
    public class UploadTask implements Runnable {
        private String appKey;
        private String filePath;
        private String fileType;
        private String md5;
        private Object tag;
        /**
         * The caller's callback, a ListenerGroup on pooled and HTTP-token paths. getCallback
         * exposes it so that duplicate uploads can join it.
         */
        private ResponseCallback<Object> callback;
        /**
         * Finishes the source and NOS upload events with the matching state before forwarding to
         * callback. Every outcome reported by this class goes through it.
         */
        private ResponseCallback<Object> wrappedCallback;
        private UploadInfo2 token;
        private final String sceneKey;
        private final String taskKey;
        private UploadHandle uploadHandle;

        /**
         * The NOS upload event for taskKey starts at construction, so tasks that are later
         * cancelled or failed before running still have it closed by wrappedCallback.
         */
        public UploadTask(String appKey, String filePath, String fileType, String md5, Object tag, String sceneKey, ResponseCallback<Object> callback) {
            this.appKey = appKey;
            this.filePath = filePath;
            this.fileType = fileType;
            this.md5 = md5;
            this.tag = tag;
            this.sceneKey = sceneKey;
            this.taskKey = UploadConfig.buildKey(md5, sceneKey);
            this.callback = callback;
            this.wrappedCallback = new ResponseCallback<Object>() {
                @Override
                public void onProgress(Object payload, long uploadedSize, long totalSize) {
                    if (callback != null) {
                        callback.onProgress(payload, uploadedSize, totalSize);
                    }
                }

                @Override
                public void onSuccess(Object payload, String responseMsg) {
                    SourceUploadEventManager.getInstance().finishUploadEvent(getTaskKey(UploadTask.this), EventState.SUCCESS.getValue(), responseMsg);
                    NosUploadEventManager.getInstance().stopEvent(getTaskKey(UploadTask.this), EventState.SUCCESS.getValue());
                    if (callback != null) {
                        callback.onSuccess(payload, responseMsg);
                    }

                }

                @Override
                public void onFailure(Object payload, int code, String responseMsg) {
                    SourceUploadEventManager.getInstance().finishUploadEvent(getTaskKey(UploadTask.this), EventState.FAILURE.getValue(), null);
                    NosUploadEventManager.getInstance().stopEvent(getTaskKey(UploadTask.this), EventState.FAILURE.getValue());
                    if (callback != null) {
                        callback.onFailure(payload, code, responseMsg);
                    }

                }

                @Override
                public void onCancel(Object payload) {
                    SourceUploadEventManager.getInstance().finishUploadEvent(getTaskKey(UploadTask.this), EventState.CANCEL.getValue(), null);
                    NosUploadEventManager.getInstance().stopEvent(getTaskKey(UploadTask.this), EventState.CANCEL.getValue());
                    if (callback != null) {
                        callback.onCancel(payload);
                    }

                }
            };
            NosUploadEventManager.getInstance().startEvent(taskKey);
        }

        /**
         * Resume data under taskKey takes priority: if a file cache value exists and a stored
         * token is present, that token replaces the assigned one so an interrupted upload
         * continues with the token it started with. The file cache value is passed to
         * UploadLauncher as is. Any exception from starting is reported as code 1000.
         */
        @Override
        public void run() {
            String value = getTokenStore(UploadConfig.this).getFileCache(taskKey);
            if (!TextUtils.isEmpty(value)) {
                UploadInfo2 cache = getTokenStore(UploadConfig.this).getEntry(taskKey);
                if (cache != null) {
                    token = cache;
                }
            }
            // token must be non-null here; enqueueOrRun, addTokens and handleToken all set it
            // before calling run.
            UploadInfo upload = new UploadInfo(token.getBucket(), token.getEndpoint(), token.getJobId(), md5, null);
            if (TextUtil.isMimeTypeFormat(fileType)) {
                upload.setMimeType(fileType);
            } else {
                upload.setMimeType(TextUtil.getMimeType(filePath));
            }

            try {
                uploadHandle = UploadLauncher.startUpload(SdkContext.getAppContext(), new File(filePath), tag, value, upload, new UploadListenerAdapter(filePath, token, md5, sceneKey, this.wrappedCallback), sceneKey);
            } catch (Exception e) {
                ResponseCallback<Object> wrapped = this.wrappedCallback;
                if (wrapped != null) {
                    StringBuilder builder = new StringBuilder();
                    int splitIndex = 11 - 2 % 11;
                    // splitIndex works out to 9 (2 % 11 is 2).
                    StringAppender.appendRotated("ception: ex", splitIndex, 11, "ception: ex".substring(0, splitIndex), builder);
                    wrapped.onFailure(this.tag, 1000, builder.append(e.getMessage()).toString());
                }
            }

        }

        /**
         * FCS path. It logs the md5 and delegates the whole upload, with the force flag, to
         * FcsManager; results arrive through wrappedCallback.
         */
        public void startUpload(boolean isForceUpload) {
            int tagSplit = 20 - 2 % 20;
            String tagTail = "ghAvailableManagerHi".substring(0, tagSplit);
            String logTag = "ghAvailableManagerHi".substring(tagSplit, 20).concat(tagTail);
            int messageSplit = 34 - 2 % 34;
            String messageTail = "ghAvailableManager upload md5 = Hi".substring(0, messageSplit);
            Logger.logInfo(logTag, "ghAvailableManager upload md5 = Hi".substring(messageSplit, 34).concat(messageTail) + this.md5);
            this.uploadHandle = FcsManager.getInstance().upload(filePath, fileType, sceneKey, md5 , tag, isForceUpload, wrappedCallback);
        }

        /**
         * A no-op until a handle exists, which means before run() or startUpload has started the
         * transfer.
         */
        public void cancel() {
            UploadHandle handle = this.uploadHandle;
            if (handle != null) {
                handle.cancel();
            }
        }

        /**
         * Static accessors used by the outer class to read and assign task state.
         */
        public static Object getTag(UploadTask runnable) {
            return runnable.tag;
        }

        public static ResponseCallback getWrappedCallback(UploadTask runnable) {
            return runnable.wrappedCallback;
        }

        public static String getAppKey(UploadTask runnable) {
            return runnable.appKey;
        }

        public static String getSceneKey(UploadTask runnable) {
            return runnable.sceneKey;
        }

        public static ResponseCallback getCallback(UploadTask runnable) {
            return runnable.callback;
        }

        public static String getTaskKey(UploadTask runnable) {
            return runnable.taskKey;
        }

        public static UploadInfo2 getToken(UploadTask runnable) {
            return runnable.token;
        }

        /**
         * Returns the token it stored so a caller can assign and test it in one expression.
         */
        public static UploadInfo2 setToken(UploadTask runnable, UploadInfo2 token) {
            runnable.token = token;
            return token;
        }
    }

    /**
     * Holder idiom: the instance is built when this class is first initialized, and the JVM's
     * class initialization makes that happen exactly once.
     */
    public static class InstanceHolder {
        private static UploadConfig instance = new UploadConfig();

        public static UploadConfig getInstance() {
            return instance;
        }
    }
}
