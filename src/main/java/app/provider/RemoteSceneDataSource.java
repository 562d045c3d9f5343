/*
 * Implements SceneDataSource by sending one lobby RPC per method and waiting for its first
 * response. Each method builds a request and calls a LobbyApi method with the user-action reason,
 * two nulls, RequestOptions.MIDDLE and an empty string to get a Flow. It then passes that flow to
 * a fetcher coroutine through withContext on the IO dispatcher. The flow is created on the
 * caller's dispatcher, and only its collection runs on IO. Errors raised while collecting come
 * back from the fetcher as a failure result.
 */
package app.provider;

import app.game.GameDetailRequest;
import app.game.GameListByGroupReq;
import app.game.GameLobbyGuideReq;
import app.game.GameLobbyGuideRsp;
import app.game.GameLobbyReq;
import app.game.GameLobbyRsp;
import app.game.GameRoomInfo;
import app.game.GameRoomRequest;
import app.game.GameSpecieGuideReq;
import app.game.GameSpecieGuideRsp;
import app.game.GameSpecieGuideScene;
import app.game.GameSuperLuckyRankGuideReq;
import app.game.GameSuperLuckyRankGuideRsp;
import app.game.LobbyApi;

import app.net6.RequestOptions;

import app.paging.Result2;

import kotlinx.coroutines.BuildersKt;

import com.jalsazo.lib.scommon.Page;
import com.jalsazo.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import okio.ByteString;

public final class RemoteSceneDataSource implements SceneDataSource {
	/**
	 * Every fetch in this class is issued through this service.
	 */
	public final LobbyApi service;

	public RemoteSceneDataSource(LobbyApi service) {
		this.service = service;
	}

	@Override
	public final Object fetchHomeConfig(Continuation<? super Result2<GameRoomInfo>> continuation) {
		Flow flow = this.service.fetchGameRoom(
			new GameRoomRequest(), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
		// withContext suspends the caller until the fetcher finishes. The fetcher is built with a
		// null completion because withContext's call to invoke makes a bound copy through create.
		return BuildersKt.withContext(Dispatchers.getIO(), new HomeConfigFetcher(flow, null), continuation);
	}

	@Override
	public final Object fetchSpecieGuideScene(Continuation<? super Result2<GameSpecieGuideRsp>> continuation) {
		// The guide request is filled with the pop scene and an empty ByteString.
		Flow flow = this.service.fetchGameRank(new GameSpecieGuideReq(GameSpecieGuideScene.GAME_SPECIE_GUIDE_SCENE_POP, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
		return BuildersKt.withContext(Dispatchers.getIO(), new SceneGuideFetcher(flow, null), continuation);
	}

	@Override
	public final Object fetchBannerList(Continuation<? super Result2<GameLobbyRsp>> continuation) {
		Flow flow = this.service.fetchGameDetail(new GameLobbyReq(), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
		return BuildersKt.withContext(Dispatchers.getIO(), new BannerListFetcher(flow, null), continuation);
	}

	@Override
	public final Object fetchPageContent(String group, Page page, Continuation<? super Result2<GameDetailRequest>> continuation) {
		// This method passes group and page into the request without checking them.
		Flow flow = this.service.fetchGuideInfo(new GameListByGroupReq(group, page, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
		return BuildersKt.withContext(Dispatchers.getIO(), new PageContentFetcher(flow, null), continuation);
	}

	@Override
	public final Object fetchAccountInfo(Continuation<? super Result2<GameLobbyGuideRsp>> continuation) {
		Flow flow = this.service.fetchGuidePage(new GameLobbyGuideReq(), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
		return BuildersKt.withContext(Dispatchers.getIO(), new AccountInfoFetcher(flow, null), continuation);
	}

	@Override
	public final Object fetchNoticeList(Continuation<? super Result2<GameSuperLuckyRankGuideRsp>> continuation) {
		Flow flow = this.service.fetchGameList(new GameSuperLuckyRankGuideReq(), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, RequestOptions.MIDDLE, "");
		return BuildersKt.withContext(Dispatchers.getIO(), new NoticeListFetcher(flow, null), continuation);
	}
}
