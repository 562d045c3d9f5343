/*
 * Fetches mall info by rebuilding the caller's scene as a request constant and asking the scene
 * service for a Flow of envelopes. The first envelope is collected with MallInfoFetchCollector on
 * the IO dispatcher. The caller suspends until the collector returns a Success or an error value.
 */
package app.mall;

import com.jalsazo.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import app.net.wire.ResponseEnvelope;

import kotlinx.coroutines.flow.Flow;

import data.mall.MallInfo;

import app.paging.Result2;

import app.net6.RequestOptions;

import okio.ByteString;
import kotlinx.coroutines.Dispatchers;

public final class MallInfoUseCaseImpl implements MallInfoUseCase {
    /**
     * Typed as SceneService. The constructor accepts a MallInfoRepository, so that type has to be
     * assignable to SceneService.
     */
    public final SceneService repository;

    public MallInfoUseCaseImpl(MallInfoRepository sceneService) {
        this.repository = sceneService;
    }

    @Override
    public Object fetchMallInfo(MallInfoScene mallInfoRequest, Continuation<? super Result2<MallInfo>> continuation2) {
        SceneService sceneService = this.repository;
        // The scene is matched by numeric value: 0 gives NONE, 1 gives BS, and any other value
        // gives null until the fallback below.
        int sceneValue = mallInfoRequest.getValue();
        MallInfoScene sceneType;
        if (sceneValue != 0) {
            if (sceneValue != 1) {
                sceneType = null;
            } else {
                sceneType = MallInfoScene.GET_MALL_INFO_SCENE_BS;
            }
        } else {
            sceneType = MallInfoScene.GET_MALL_INFO_SCENE_NONE;
        }
        // Unmapped scene values fall back to the first declared MallInfoScene, so an unknown value
        // never reaches the request as null.
        if (sceneType == null) {
            sceneType = MallInfoScene.values()[0];
        }
        // The request is made with the user-action RPC reason and MIDDLE options.
        Flow<ResponseEnvelope<MallInfoResponse>> fetchSceneStream = sceneService.fetchSceneStream(new MallInfoRequest(sceneType, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
        // The flow is created on the calling thread; only the wait for its first emission runs on
        // IO.
        return BuildersKt.withContext(Dispatchers.getIO(), new MallInfoFetchCollector(fetchSceneStream, null), continuation2);
    }
}
