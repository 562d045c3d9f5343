/*
 * Builds an OperateTranslationFunctionReq from a scene number and a status flag, subscribes to
 * watchPushScene with it, and lets TranslationFetchSuspend turn the first envelope into a
 * TranslateSwitchResult on the IO dispatcher. The reason code is fixed to user-action when the
 * object is created.
 */
package app.translation;

import com.jalsazo.lib.scommon.RPCReason;

import api.appfeature.CallHost;
import api.appfeature.OperateTranslationFunctionReq;
import api.appfeature.OperateTranslationFunctionRsp;
import api.appfeature.PopupRpcClient;
import api.appfeature.SceneService;

import app.net6.RequestOptions;

import app.net.wire.ResponseEnvelope;

import app.paging.Result2;

import app.translate.TranslateSwitchResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import okio.ByteString;

public final class TranslationSceneRequest {
    public final SceneService repository;
    public final int reason;

    /**
     * The PopupRpcClient is stored as a SceneService, which compiles only because it is one.
     */
    public TranslationSceneRequest(PopupRpcClient repository) {
        this.repository = repository;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    public final Object fetchTranslationScene(int scene, boolean status, Continuation<? super Result2<TranslateSwitchResult>> cont) {
        // Scene 0=NONE, 1=IM, 2=CALL, 3=LIVE; anything else falls back to NONE.
        OperateTranslationFunctionReq.Companion companion = OperateTranslationFunctionReq.Companion;
        CallHost.Companion.getClass();
        CallHost callHost = null;
        // Example: scene 2 selects TRANSLATION_SCENE_CALL, while scene 7 or -1 leaves callHost
        // null until the NONE fallback below.
        if (scene != 0) {
            if (scene == 1) { callHost = CallHost.TRANSLATION_SCENE_IM; }
            else if (scene == 2) { callHost = CallHost.TRANSLATION_SCENE_CALL; }
            else if (scene == 3) { callHost = CallHost.TRANSLATION_SCENE_LIVE; }
        }
        if (callHost == null) { callHost = CallHost.TRANSLATION_SCENE_NONE; }
        // The request carries no unknown fields.
        OperateTranslationFunctionReq req = new OperateTranslationFunctionReq(callHost, status, ByteString.EMPTY);
        // The call passes the stored reason, two null arguments, MIDDLE options and an empty
        // string.
        Flow<ResponseEnvelope<OperateTranslationFunctionRsp>> flow =
                repository.watchPushScene(req, reason, null, null,
                        RequestOptions.MIDDLE, "");
        // Returns the suspended marker or the finished Result2; the null completion is not used,
        // because withContext starts the block through create.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                new TranslationFetchSuspend(flow, null), cont);
    }
}
