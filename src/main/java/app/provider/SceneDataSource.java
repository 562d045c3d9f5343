package app.provider;

import com.jalsazo.lib.scommon.Page;

import app.game.GameDetailRequest;
import app.game.GameLobbyGuideRsp;
import app.game.GameLobbyRsp;
import app.game.GameRoomInfo;
import app.game.GameSpecieGuideRsp;
import app.game.GameSuperLuckyRankGuideRsp;

import results.ApiResult;

import kotlin.coroutines.Continuation;

public interface SceneDataSource {
		Object fetchHomeConfig(Continuation<? super ApiResult<GameRoomInfo>> continuation);
		Object fetchSpecieGuideScene(Continuation<? super ApiResult<GameSpecieGuideRsp>> continuation);
		Object fetchBannerList(Continuation<? super ApiResult<GameLobbyRsp>> continuation);
		Object fetchPageContent(String group, Page page, Continuation<? super ApiResult<GameDetailRequest>> continuation);
		Object fetchAccountInfo(Continuation<? super ApiResult<GameLobbyGuideRsp>> continuation);
		Object fetchNoticeList(Continuation<? super ApiResult<GameSuperLuckyRankGuideRsp>> continuation);}
