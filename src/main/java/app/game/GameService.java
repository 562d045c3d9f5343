/*
 * Declares six Wire service calls for game data. Each takes a request message plus flags, context,
 * sid, options and a string, and returns a Kotlin Flow of ResponseEnvelope around the matching
 * response type.
 */
package app.game;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface GameService extends Service {
  Flow<ResponseEnvelope<GameRoomInfo>> fetchGameRoom(
      GameRoomRequest request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  /**
   * Go by the parameter and return types rather than the method name: this call sends
   * GameListByGroupReq and yields GameDetailRequest.
   */
  Flow<ResponseEnvelope<GameDetailRequest>> fetchGuideInfo(
      GameListByGroupReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  Flow<ResponseEnvelope<GameLobbyGuideRsp>> fetchGuidePage(
      GameLobbyGuideReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  /**
   * This call sends GameSuperLuckyRankGuideReq and yields GameSuperLuckyRankGuideRsp.
   */
  Flow<ResponseEnvelope<GameSuperLuckyRankGuideRsp>> fetchGameList(
      GameSuperLuckyRankGuideReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  Flow<ResponseEnvelope<GameSpecieGuideRsp>> fetchGameRank(
      GameSpecieGuideReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  /**
   * This call sends GameLobbyReq and yields GameLobbyRsp.
   */
  Flow<ResponseEnvelope<GameLobbyRsp>> fetchGameDetail(
      GameLobbyReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);
}
