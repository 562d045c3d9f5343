/*
 * Singleton that owns two stores. One is a process-wide cache of the user action config fetched
 * for the call-rebate scene. The other is a map of per-tag read counts kept as JSON in the
 * key-value store. fetchUserActionConfig is a hand-written suspend function that keeps its state
 * in a TagStoreContinuation and skips the request once the cache is filled. loadTagReadCounts
 * always returns a map, falling back to an empty LinkedHashMap when nothing is stored or parsing
 * fails.
 */
package app.chat2;

import app.config10.AppConfigReader;
import app.config13.Logger2;
import app.device.KvStore;
import app.earn.EarnOnlineRepository;
import app.earn.MomentServiceHolder;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import api.muser.GetUserActionConfigReq;
import api.muser.GetUserActionConfigRsp;
import api.muser.UserActionScene;
import kotlinx.coroutines.Job;
import json.gson.GsonUtils2;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.internal.controller.DoubleTimeLocalStorageGetCurrentTagMapTypeTokenClosure1x1;

/**
 * 管理标签阅读量统计和用户行为配置
 */
public final class TagReadCountStore {
    public static final TagReadCountStore INSTANCE = new TagReadCountStore();
    /**
     * Set only by a successful fetch. Once set, later calls return it without a request.
     */
    public static GetUserActionConfigRsp cachedUserActionConfig;
    public static Job sharedPrefs;

    public static final Serializable fetchUserActionConfig(TagReadCountStore tagReadCountStore, Continuation continuation) {
        tagReadCountStore.getClass();
        TagStoreContinuation storageContinuation;
        resume: {
            // The caller's continuation is reused only when its sign bit is set, which
            // TagStoreContinuation.invokeSuspend does on resume. The bit is then cleared, so the
            // label reads 0 or 1 again. Otherwise a fresh continuation wraps the caller's
            // continuation for a first call.
            if (continuation instanceof TagStoreContinuation) {
                storageContinuation = (TagStoreContinuation) continuation;
                int i = storageContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    storageContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            storageContinuation = new TagStoreContinuation(tagReadCountStore, continuation);
        }
        Object obj = storageContinuation.result;
        Serializable coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = storageContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                // A label other than 0 or 1 means an invalid resume.
                throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Fast path: a cached config skips the network entirely.
            GetUserActionConfigRsp getUserActionConfigRsp = cachedUserActionConfig;
            if (getUserActionConfigRsp != null) {
                return getUserActionConfigRsp;
            }
            EarnOnlineRepository repository = MomentServiceHolder.getService();
            // Asks for the config of the single call-rebate scene, with ByteString.EMPTY as the
            // last argument.
            GetUserActionConfigReq getUserActionConfigReq = new GetUserActionConfigReq(Collections.singletonList(UserActionScene.USER_ACTION_SCENE_CALL_REBATE), okio.ByteString.EMPTY);
            storageContinuation.getClass();
            // The label is set to 1 before the call, so a suspended fetch resumes past this block
            // with its Result2 in result.
            storageContinuation.label = 1;
            obj = repository.fetchEarnInfo(getUserActionConfigReq, storageContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        String s42 = "Do";
        String s5 = "ge";
        if (result2 instanceof Success) {
            GetUserActionConfigRsp getUserActionConfigRsp2 = (GetUserActionConfigRsp) ((Success) result2).value;
            String logTag = app.config13.Logger2.logTag;
            String logName = s42.concat("ubleTimeLocalStorage");
            String sb = s5.concat("tUserActionConfig success ");
            app.config13.Logger2.logDebug(logName, sb + getUserActionConfigRsp2);
            cachedUserActionConfig = getUserActionConfigRsp2;
        } else if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellation failures are not logged. Other failures log their message and leave the
            // cache unchanged.
            if (!(th instanceof CancellationException)) {
                String logTag2 = app.config13.Logger2.logTag;
                String s32 = s42.concat("ubleTimeLocalStorage");
                String s22 = s5.concat("tUserActionConfig failure ");
                app.config13.Logger2.logError(s32, s22 + th.getMessage());
            }
        }
        // Returns whatever the cache holds now. A failed fetch does not set the cache, so it gives
        // null unless the cache already held a value.
        GetUserActionConfigRsp getUserActionConfigRsp3 = cachedUserActionConfig;
        if (getUserActionConfigRsp3 != null) {
            return getUserActionConfigRsp3;
        }
        return null;
    }

    public static final Map loadTagReadCounts(TagReadCountStore tagReadCountStore) {
        tagReadCountStore.getClass();
        KvStore kvStore = AppConfigReader.INSTANCE;
        kvStore.getClass();
        // A missing key gives null here, which leads to an empty map below.
        String string = kvStore.getString("ke".concat("y_tag_read_count"), null);
        if (string != null) {
            try {
                DoubleTimeLocalStorageGetCurrentTagMapTypeTokenClosure1x1 typeToken = new DoubleTimeLocalStorageGetCurrentTagMapTypeTokenClosure1x1();
                // Parses with the type token. A null result or any exception also gives an empty
                // map, so unreadable stored data is treated as no counts at all.
                Map map = (Map) GsonUtils2.INSTANCE.fromJsonType(string, typeToken);
                if (map == null) {
                    return new LinkedHashMap();
                }
                return map;
            } catch (Exception e) {
                return new LinkedHashMap();
            }
        }
        return new LinkedHashMap();
    }
}
