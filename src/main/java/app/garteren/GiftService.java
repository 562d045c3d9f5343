/*
 * Declares three Wire service calls for gift data. Each returns a Kotlin Flow of ResponseEnvelope
 * around its response type.
 */
package app.garteren;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface GiftService extends Service {
  Flow<ResponseEnvelope<GetGarteRenRsp>> fetchGiftBox(
      GetGarteRenReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  /**
   * This call sends CheckShowGuideTipReq and yields CheckShowGuideTipResponse.
   */
  Flow<ResponseEnvelope<CheckShowGuideTipResponse>> fetchGift(
      CheckShowGuideTipReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);

  /**
   * This call sends GiftListRequest but yields GuideSendGarteRenRsp, so trust the types over the
   * name.
   */
  Flow<ResponseEnvelope<GuideSendGarteRenRsp>> fetchGiftList(
      GiftListRequest request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);
}
