/*
 * Connects the SDK's file upload and download calls to a native high-availability file service,
 * and answers that service's requests for server data. getInstance returns either this manager or
 * a substitute, depending on an A/B flag. initAsync returns at once when the feature is off or the
 * service is already initialized; otherwise it posts initService to a worker handler. initService
 * holds a static one-permit semaphore until the native manager reports back, and registers a
 * callback through which the native side asks this SDK for server round trips that are answered by
 * sequence number. Once initialized, transfers go to the service, and download tasks are tracked
 * in a shared list so they can be cancelled singly or all at once.
 */
package com.netease.nimlib.biz.fcs;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.thumbnail.CommonUtils;

import com.netease.nim.highavailable.FCSChannelResponseCallback;
import com.netease.nim.highavailable.FCSCustomAuthTokenCallback;
import com.netease.nim.highavailable.FCSDownloadCallback;
import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.dispatch.RequestTask;
import com.netease.nimlib.biz.dispatch.SendPriority;
import com.netease.nimlib.biz.request2.ByteOrStringRequest;
import com.netease.nimlib.biz.request2.ConfigRequest;
import com.netease.nimlib.biz.request2.PassThroughAckRequest;
import com.netease.nimlib.biz.request2.PassThroughReplyRequest;
import com.netease.nimlib.biz.request2.PassThroughRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.response.misc.BytesResponse;
import com.netease.nimlib.biz.response.misc.MixStorePolicyResponse;
import com.netease.nimlib.biz.response.misc.PassThroughResponse;
import com.netease.nimlib.biz.response.misc.StringBytesResponse;
import com.netease.nimlib.biz.response.misc.TokenResponse;
import com.netease.nimlib.clock.NtpCallback;
import com.netease.nimlib.common.Callback;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.highavailable.HighAvailableManager;
import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.transfer.download.DownloadListener;
import com.netease.nimlib.push.packet.marshal.PacketWriter;
import com.netease.nimlib.report.SourceDownloadEventManager;
import com.netease.nimlib.report.model.EventState;
import com.netease.nimlib.report.model.LinkAddressManager;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

/**
 * getInstance is the only place in this class that creates instances. Every field below belongs to
 * the instance except the two cached singletons and the init semaphore, which are static and
 * shared.
 */
public class FcsManager extends BaseFcsManager {

    /**
     * fcs接口高可用实例
     */
    private static FcsManager instance;

    /**
     * FCS开关打开时对应的实例
     */
    private static FakeFcsManager fakeInstance;

    /**
     * Handler on the main looper. Init results and every download progress or result notification
     * are posted through it, so callers' callbacks and listeners run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Named worker handler taken from ThreadHandlers. initAsync posts initService here so that the
     * blocking acquire on initLock never stalls the caller's thread.
     */
    private final Handler workHandler = ThreadHandlers.getInstance().getHandler(CommonUtils.decodeString("s_handlerfc"));

    public static final SendPriority RETRY_POLICY = new SendPriority(2, 30);

    /**
     * Read again from HighAvailableManager in initAsync, initService and onInitCallback, and null
     * until that manager supplies a service. isInit treats null as not initialized. upload,
     * startDownload, cancelDownload and cancelUpload dereference it without a check, so they
     * require isInit() to be true first.
     */
    private HighAvailableFCSService fcsService = null;
    /**
     * Static semaphore with one permit, shared by all instances. initService takes it before doing
     * anything. The permit is given back either on the already-initialized path or later in
     * onInitCallback, so a second initService waits until the first native initialization has
     * reported its result.
     */
    private static Semaphore initLock = new Semaphore(1);
    /**
     * Copy-on-write so cancelAllDownloads can iterate a stable snapshot while download result
     * callbacks on other threads remove finished tasks. A task enters only after the service
     * returns its id in startDownload, and leaves on result, on cancelDownload, or when
     * cancelAllDownloads clears the list.
     */
    private final List<DownloadTask> downloadTasks = new CopyOnWriteArrayList<>();

    /**
     * Runs on workHandler. It blocks for the permit, then either reports true at once if the
     * native manager is already initialized, or starts native initialization and keeps the permit
     * until onInitCallback runs. In both cases the caller's callback is posted to the main thread
     * rather than called here.
     */
    private void initService(final Callback<Boolean> callback) {
        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("art initPrist"));
        try {
            // Blocks while an earlier initialization still holds the permit.
            initLock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Read again after the permit is obtained, because an initialization that finished while
        // this thread was waiting makes a second native init unnecessary.
        fcsService = HighAvailableManager.getInstance().getFcsService();
        if (HighAvailableManager.getInstance().isInitialized() && fcsService != null) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("itPri already initin"));
            // The permit is returned before the success result is posted, so the next waiter can
            // proceed without waiting for the main thread to run the callback.
            initLock.release();
            // deliver the result on the main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ready init, post callbackal"));
                    if (callback != null) {
                        callback.onCallback(true);
                    }
                }
            });
            return;
        }
        // If the native library failed to load earlier, loading is tried once more here. init is
        // called next whether or not this attempt succeeds.
        if (!HighAvailableObject.isLoadLibSuccess()) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("it load lib failed,retryin"));
            HighAvailableObject.loadLibrary();
        }

        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("art initFCSServicest"));
        // The callback object handles two things. The native side calls fcsChannelRequest whenever
        // it needs data only the SDK's server link can provide, and calls onInitCallback once to
        // finish initialization and hand back the permit.
        HighAvailableManager.getInstance().init(new HighAvailableFCSCallback() {
            @Override
            public void fcsChannelRequest(HAvailableFCSChannelFunID funID, int code, long sn, byte[] body, final FCSChannelResponseCallback callback) {
                Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"),
                        new StringBuilder().append(CommonUtils.decodeString("sChannelRequest: fun_id = fc"))
                        .append(funID.getValue())
                        .append(CommonUtils.decodeString("code = , "))
                        .append(code)
                        .append(CommonUtils.decodeString("sn = , "))
                        .append(sn)
                        .toString());

                switch (funID) {
                    case kFCS_AUTHORIZATION:
                        // A missing body is answered at once with code 414 and no network request.
                        // The early return exits fcsChannelRequest, which is equivalent to break
                        // here because nothing follows the switch.
                        if (body == null) {
                            Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ID 6,CID 29] request body == null,error code = 414[S"));
                            callback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            return;
                        }

                        // The native body is sent unchanged inside the request. onFinish casts the
                        // reply to PassThroughResponse only on the status-ok branch, so failed
                        // replies are never cast.
                        PassThroughReplyRequest request = new PassThroughReplyRequest(body);
                        PacketSender.getInstance().send(new RequestTask(request) {
                            @Override
                            public void onFinish(BizPacket response) {
                                if (response.isStatusOk()) {
                                    byte[] result = ((PassThroughResponse) response).getData();
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 29] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body.length = , "))
                                            .append(result == null ? null : result.length)
                                            .toString());
                                    // Success is reported as 200 whatever the packet's own
                                    // response code was; that code appears only in the log line
                                    // above.
                                    callback.fcsChannelResponse(funID.getValue(), 200, sn, result);
                                } else {
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 29] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body = null, "))
                                            .toString());
                                    // On failure the server's response code is forwarded as is,
                                    // with a null body, so the native side sees the real error
                                    // code instead of a generic one.
                                    callback.fcsChannelResponse(funID.getValue(), response.getResponseCode(), sn, null);
                                }
                            }
                        });
                        break;
                    // Same shape as the authorization case, but the body travels in a
                    // ConfigRequest and a successful reply is read as a TokenResponse.
                    case kFILE_QUICK_TRANSFER:
                        if (body == null) {
                            Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ID 6,CID 18] request body == null,error code = 414[S"));
                            callback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            return;
                        }

                        ConfigRequest request1 = new ConfigRequest(body);
                        PacketSender.getInstance().send(new RequestTask(request1) {
                            @Override
                            public void onFinish(BizPacket response) {
                                if (response.isStatusOk()) {
                                    byte[] result = ((TokenResponse) response).getData();
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 18] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body.length = , "))
                                            .append(result == null ? null : result.length)
                                            .toString());
                                    callback.fcsChannelResponse(funID.getValue(), 200, sn, result);
                                } else {
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 18] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body = null, "))
                                            .toString());
                                    callback.fcsChannelResponse(funID.getValue(), response.getResponseCode(), sn, null);
                                }
                            }
                        });
                        break;
                    // No body is needed here. The NTP client is refreshed, and the answer is
                    // produced in that refresh's callback rather than from a server packet.
                    case kGET_SERVER_TIME:
                        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ID 6 , CID 23] request kGET_SERVER_TIME[S"));
                        PacketSender.getInstance().getNtpClient().refresh(new NtpCallback() {
                            @Override
                            public void onSuccess(long ntpTimestamp) {
                                Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), String.format(CommonUtils.decodeString("ID 6 , CID 23] kGET_SERVER_TIME onSuccess %s[S"), ntpTimestamp));
                                // The timestamp is serialized with PacketWriter, and the whole
                                // backing array of its buffer is taken. Arrays.copyOf with the
                                // same length then gives the native side a new array that is
                                // separate from the writer's buffer.
                                PacketWriter writer = new PacketWriter();
                                writer.setTimestamp(ntpTimestamp);
                                byte[] bufferValue = writer.getBuffer().array();
                                byte[] result = Arrays.copyOf(bufferValue, bufferValue.length);
                                callback.fcsChannelResponse(funID.getValue(), 200, sn, result);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMessage) {
                                Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), String.format(CommonUtils.decodeString("ID 6 , CID 23] kGET_SERVER_TIME onFailed %s %s[S"), errorCode, errorMessage));
                                // A clock failure forwards the NTP error code as the response
                                // code, again with the original sn and a null body.
                                callback.fcsChannelResponse(funID.getValue(), errorCode, sn, null);
                            }
                        }, false);
                        break;
                    // Same null-body guard as the other cases. The body is sent as a
                    // ByteOrStringRequest, and a successful reply is read as a
                    // StringBytesResponse.
                    case kGET_SAFE_URL:
                        if (body == null) {
                            Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ID 6,CID 22] request body == null,error code = 414[S"));
                            callback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            return;
                        }

                        ByteOrStringRequest request2 = new ByteOrStringRequest(body);
                        PacketSender.getInstance().send(new RequestTask(request2) {
                            @Override
                            public void onFinish(BizPacket response) {
                                if (response.isStatusOk()) {
                                    byte[] result = ((StringBytesResponse) response).getData();
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 22] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body.length = , "))
                                            .append(result == null ? null : result.length)
                                            .toString());
                                    callback.fcsChannelResponse(funID.getValue(), 200, sn, result);
                                } else {
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 22] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body = null, "))
                                            .toString());
                                    callback.fcsChannelResponse(funID.getValue(), response.getResponseCode(), sn, null);
                                }
                            }
                        });
                        break;
                    // Same pattern, using PassThroughRequest for the request and BytesResponse for
                    // the successful reply data.
                    case kFCS_BACK_SOURCE_TOKEN:
                        if (body == null) {
                            Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ID 6,CID 30] request body == null,error code = 414[S"));
                            callback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            return;
                        }

                        PassThroughRequest request3 = new PassThroughRequest(body);
                        PacketSender.getInstance().send(new RequestTask(request3) {
                            @Override
                            public void onFinish(BizPacket response) {
                                if (response.isStatusOk()) {
                                    byte[] result = ((BytesResponse) response).getData();
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 30] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body.length = , "))
                                            .append(result == null ? null : result.length)
                                            .toString());
                                    callback.fcsChannelResponse(funID.getValue(), 200, sn, result);
                                } else {
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                                            .append(CommonUtils.decodeString("ID 6,CID 30] response: fun_id = [S"))
                                            .append(funID.getValue())
                                            .append(CommonUtils.decodeString("code = , "))
                                            .append(response.getResponseCode())
                                            .append(CommonUtils.decodeString("sn = , "))
                                            .append(sn)
                                            .append(CommonUtils.decodeString("body = null, "))
                                            .toString());
                                    callback.fcsChannelResponse(funID.getValue(), response.getResponseCode(), sn, null);
                                }
                            }
                        });
                        break;
                    // Same pattern, using PassThroughAckRequest for the request and
                    // MixStorePolicyResponse for the successful reply.
                    case kFCS_POLICY:
                        if (body == null) {
                            Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ID 6,CID 28] request body == null,error code = 414[S"));
                            callback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            return;
                        }
                        PassThroughAckRequest request4 = new PassThroughAckRequest(body);
                        PacketSender.getInstance().send(new RequestTask(request4) {
                            @Override
                            public void onFinish(BizPacket response) {
                                if (response.isStatusOk()) {
                                    byte[] result = ((MixStorePolicyResponse) response).getData();
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"),
                                            new StringBuilder().append(CommonUtils.decodeString("ID 6,CID 28] response: fun_id = [S"))
                                                    .append(funID.getValue())
                                                    .append(CommonUtils.decodeString("code = , "))
                                                    .append(response.getResponseCode())
                                                    .append(CommonUtils.decodeString("sn = , "))
                                                    .append(sn)
                                                    .append(CommonUtils.decodeString("body.length = , "))
                                                    .append(result == null ? null : result.length)
                                                    .toString());
                                    callback.fcsChannelResponse(funID.getValue(), 200, sn, result);
                                } else {
                                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"),
                                            new StringBuilder().append(CommonUtils.decodeString("ID 6,CID 28] response: fun_id = [S"))
                                                    .append(funID.getValue())
                                                    .append(CommonUtils.decodeString("code = , "))
                                                    .append(response.getResponseCode())
                                                    .append(CommonUtils.decodeString("sn = , "))
                                                    .append(sn)
                                                    .append(CommonUtils.decodeString("body = null, "))
                                                    .toString());
                                    callback.fcsChannelResponse(funID.getValue(), response.getResponseCode(), sn, null);
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback) {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                        .append(CommonUtils.decodeString("tCustomAuthToken: url = ge"))
                        .append(url)
                        .toString());
                FcsDownloadAuthStrategy strategy = SdkContext.getDownloadAuthStrategy();
                if (strategy == null) {
                    callback.onToken(null);
                    return;
                }
                callback.onToken(strategy.getCustomAuthToken(url));
            }

            @Override
            public void onInitCallback(boolean result) {
                Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                        .append(CommonUtils.decodeString("InitCallback: result = on"))
                        .append(result)
                        .toString());
                fcsService = HighAvailableManager.getInstance().getFcsService();
                refreshConfig();
                initLock.release();
                // deliver the result on the main thread
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("InitCallback post callbackon"));
                        if (callback != null) {
                            callback.onCallback(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * synchronized so that two threads racing on first use cannot each create their own singleton.
     * Because the A/B flag is checked on every call, the same caller may get a different manager
     * once the flag flips.
     */
    public static synchronized BaseFcsManager getInstance() {
        if (AbTestConfig.isFcsNextEnabled()) {
            if (fakeInstance == null) {
                fakeInstance = new FakeFcsManager();
            }
            return fakeInstance;
        }

        if (instance == null) {
            instance = new FcsManager();
        }
        return instance;
    }

    @Override
    public void refreshConfig() {
        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_INIT refreshConfigFC"));
        if (!isInit()) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_INIT refreshConfig fcsService is nullFC"));
            return;
        }
        fcsService.setAppInfo(SdkContext.getAppKey(), SdkContext.getAppSecret());
        //设置下载鉴权类型和鉴权参数
        FcsDownloadAuthStrategy strategy = SdkContext.getDownloadAuthStrategy();
        // With no strategy configured, only the app info above is applied, and neither auth type
        // nor user agent is touched.
        if (strategy != null) {
            HAvailableDownloadAuthType authType = strategy.getDownloadAuthType();
            if (authType != null) {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder().append(CommonUtils.decodeString("S_INIT refreshConfig download auth type = FC"))
                        .append(authType.getValue())
                        .toString());
            } else {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_INIT refreshConfig download auth type = nullFC"));
            }
            // The auth type is passed even when it is null; the null case is only logged
            // differently above.
            fcsService.setAuthType(authType);
            Pair<String, String> authRefer = strategy.getAuthRefer();
            // When the strategy returns no referer pair, setUA is not called at all during this
            // refresh.
            if (authRefer != null) {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                        .append(CommonUtils.decodeString("S_INIT refreshConfig refer = FC"))
                        .append(authRefer.first)
                        .append(CommonUtils.decodeString("ua =  ,"))
                        .append(authRefer.second)
                        .toString());
                // first is passed as the referer and second as the user agent, matching the order
                // in the log line above.
                fcsService.setUA(authRefer.first, authRefer.second);
            } else {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_INIT refreshConfig refer = null ,ua = null FC"));
            }
        }
    }

    @Override
    public void initAsync(final Callback<Boolean> callback) {
        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("art initst"));
        if (!SdkContext.isFcsEnabled()) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ableFcs not openen"));
            if (callback != null) {
                callback.onCallback(false);
            }
            return;
        }
        fcsService = HighAvailableManager.getInstance().getFcsService();
        // This unlocked fast path avoids posting to the worker at all. initService repeats the
        // check under the semaphore, because a concurrent initialization may finish in between.
        if (HighAvailableManager.getInstance().isInitialized() && fcsService != null) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("ready inital"));
            if (callback != null) {
                callback.onCallback(true);
            }
            return;
        }

        // The real work is deferred to the worker thread, because initService may block on
        // initLock until an earlier init finishes.
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                initService(callback);
            }
        });
    }

    /**
     * 上传的方式
     */
    @Override
    public HAvailableFCSUploadPluginTag getUploadPluginTag() {
        // Always returns the same plugin tag; this manager does not choose between upload plugins.
        return HAvailableFCSUploadPluginTag.kUploadPluginTagAWSS3;
    }

    @Override
    public boolean isInit() {
        boolean result = HighAvailableManager.getInstance().isInitialized() && fcsService != null;
        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_INIT isInit  FC")+result);
        return result;
    }

    @Override
    public void upload(String url, String path, String originFileDirPath, int
            clientExpireTime, String tag, boolean check, final FCSUploadCallback callback, UploadTask task) {
        long uploadID = fcsService.upload(url, path, originFileDirPath, clientExpireTime, tag, check, callback);
        task.setId(uploadID);
    }

    /**
     * Posts the task to the main thread and catches any Throwable, logging only its message. An
     * exception from a listener therefore does not propagate out of the main looper's message
     * handling.
     */
    private void runOnUiThread(final Runnable task) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable th) {
                    Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                            .append(CommonUtils.decodeString("nOnUIThread exception: ru"))
                            .append(th.getMessage())
                            .toString());
                }
            }
        });
    }

    @Override
    public void startDownload(HAvailableFCSDownloadType localDownloadType, int thumbnailSizeWidth, int thumbnailSizeHeight, final DownloadTask task) {
        if (task.isCancelled()) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_DOWNLOAD download canceledFC"));
            return;
        }
        final String downloadURL = task.getUrl();
        String filePath = task.getFilePath();
        // Masking only affects the log line. The unmasked downloadURL is what goes to the service
        // and to the report events.
        String url = LogSanitizer.maskDownloadUrl(downloadURL, SdkContext.getOptions().logDesensitizationConfig);
        Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                .append(CommonUtils.decodeString("S_DOWNLOAD download url = FC"))
                .append(url)
                .append(CommonUtils.decodeString("ilePath = ,f"))
                .append(filePath)
                .append(CommonUtils.decodeString("ype = ,t"))
                .append(localDownloadType)
                .append(CommonUtils.decodeString("humbnailSizeWidth = ,t"))
                .append(thumbnailSizeWidth)
                .append(CommonUtils.decodeString("humbnailSizeHeight = ,t"))
                .append(thumbnailSizeHeight)
                .toString());
        final DownloadListener listener = task.getListener();

        // The report event is keyed by the raw URL. onDownloadProgress updates its timing, and
        // onDownloadResult finishes it with Success or Failure.
        SourceDownloadEventManager.getInstance().startDownloadEvent(downloadURL, LinkAddressManager.Mode.get());

        long downloadTaskId = fcsService.download(downloadURL, filePath, 30, localDownloadType, thumbnailSizeWidth, thumbnailSizeHeight, new FCSDownloadCallback() {
            @Override
            public void onDownloadProgress(final long downloadSize, final long fileSize) {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                        .append(CommonUtils.decodeString("S_DOWNLOAD onDownloadProgress downloadSize = FC"))
                        .append(downloadSize)
                        .append(CommonUtils.decodeString("ileSize = ,f"))
                        .append(fileSize)
                        .toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (task.getLength() == 0) {
                            task.setLength(fileSize);
                            if (listener != null && fileSize > 0) {
                                listener.onGetLength(task, fileSize);
                                listener.onStart(task);
                                listener.onProgress(task, downloadSize);
                            }
                        } else if (listener != null) {
                            listener.onProgress(task, downloadSize);
                        }
                    }
                });
                // Unlike the listener calls, the timing update runs right away on the service's
                // callback thread.
                SourceDownloadEventManager.getInstance().updateDownloadTiming(downloadURL, downloadSize, fileSize);
            }

            @Override
            public void onDownloadResult(HAvailableFCSErrorCode resultCode, int httpCode, String resultFilePath, HashMap<String, String> header) {
                Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                        .append(CommonUtils.decodeString("S_DOWNLOAD onDownloadResult resultCode = FC"))
                        .append(resultCode.getValue())
                        .append(CommonUtils.decodeString("ttpCode = ,h"))
                        .append(httpCode).append(CommonUtils.decodeString("ilePath = ,f"))
                        .append(resultFilePath)
                        .append(CommonUtils.decodeString("eaders = ,h"))
                        .append(header)
                        .toString());
                downloadTasks.remove(task);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only three result codes are acted on. kOK leads to onOK plus a Success
                        // event, and kError or kErrorMoveFile lead to onFail plus a Failure event.
                        // Any other code notifies no listener and leaves the report event
                        // unfinished.
                        if (resultCode == HAvailableFCSErrorCode.kOK) {
                            if (listener != null) {
                                listener.onOK(task);
                            }
                            SourceDownloadEventManager.getInstance().finishDownloadEvent(downloadURL, EventState.Success.get());
                        } else if (resultCode == HAvailableFCSErrorCode.kError || resultCode == HAvailableFCSErrorCode.kErrorMoveFile) {
                            if (listener != null) {
                                // The failure reason handed to the listener is just the HTTP code
                                // as text; for example, 404 becomes "404".
                                listener.onFail(task, "" + httpCode);
                            }
                            SourceDownloadEventManager.getInstance().finishDownloadEvent(downloadURL, EventState.Failure.get());
                        }
                    }
                });
            }

            @Override
            public void onDownloadSpeed(long speed) {
                Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                        .append(CommonUtils.decodeString("S_DOWNLOAD onDownloadSpeed speed = FC"))
                        .append(speed)
                        .toString());
            }
        });
        Logger.logWarning(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_DOWNLOAD downloadTaskId =  FC") + downloadTaskId);
        // The id is needed by cancelDownload and cancelAllDownloads to stop this transfer in the
        // service.
        task.setId(downloadTaskId);
        downloadTasks.add(task);
    }

    @Override
    public void cancelDownload(DownloadTask task) {
        long downLoadTaskId = task.getId();
        Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_DOWNLOAD cancelDownload stopDownload downloadTaskId = FC")+downLoadTaskId);
        fcsService.stopDownload(downLoadTaskId);

        task.release();
        downloadTasks.remove(task);
    }

    @Override
    public void cancelAllDownloads() {
        if (!isInit())  {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_DOWNLOAD cancelAllDownload highavailable is not init FC"));
            return;
        }
        if (downloadTasks.isEmpty()) {
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), CommonUtils.decodeString("S_DOWNLOAD cancelAllDownload downloadInfoList is emptyFC"));
            return;
        }
        // Iteration runs over the list's snapshot at the time the loop starts, so removals by
        // concurrent result callbacks do not disturb it.
        for (DownloadTask task : downloadTasks) {
            long downloadTaskId = task.getId();
            Logger.logInfo(CommonUtils.decodeString("ghAvailableManagerHi"), new StringBuilder()
                    .append(CommonUtils.decodeString("S_DOWNLOAD cancelAllDownload stopDownload downloadTaskId = FC"))
                    .append(downloadTaskId)
                    .toString());

            fcsService.stopDownload(downloadTaskId);
            task.release();
        }
        // The list is emptied only after every snapshot entry has been stopped and released.
        downloadTasks.clear();
    }

    @Override
    public void cancelUpload(UploadTask task) {
        fcsService.stopUpload(task.getId());
    }

    /**
     * Returns the same static semaphore that initService uses. Any code that holds its permit
     * delays initialization until the permit is released.
     */
    public static Semaphore getInitLock() {
        return initLock;
    }
}
