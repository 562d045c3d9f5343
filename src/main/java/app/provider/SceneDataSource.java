/*
 * Contract for loading lobby scene data, with one suspend-style method per call. Each method takes
 * a Continuation and returns either the Result2 for its response type or a suspension marker, so
 * Kotlin callers see these methods as suspend functions. fetchPageContent is the only method that
 * also takes a group and a page.
 */
package app.provider;

import com.jalsazo.lib.scommon.Page;

import app.game.GameDetailRequest;
import app.game.GameLobbyGuideRsp;
import app.game.GameLobbyRsp;
import app.game.GameRoomInfo;
import app.game.GameSpecieGuideRsp;
import app.game.GameSuperLuckyRankGuideRsp;

import app.paging.Result2;

import kotlin.coroutines.Continuation;

public interface SceneDataSource {
		Object fetchHomeConfig(Continuation<? super Result2<GameRoomInfo>> continuation);
		Object fetchSpecieGuideScene(Continuation<? super Result2<GameSpecieGuideRsp>> continuation);
		Object fetchBannerList(Continuation<? super Result2<GameLobbyRsp>> continuation);
		Object fetchPageContent(String group, Page page, Continuation<? super Result2<GameDetailRequest>> continuation);
		Object fetchAccountInfo(Continuation<? super Result2<GameLobbyGuideRsp>> continuation);
		Object fetchNoticeList(Continuation<? super Result2<GameSuperLuckyRankGuideRsp>> continuation);}
