/*
 * Declares two Wire service calls for free cards. One sends GetFakeVideoCardInfoReq for a
 * FreeCardInfoResponse, and the other reports a card operation with ReportFreeCardOperatorReq;
 * both return a Flow of ResponseEnvelope.
 */
package app.freecard;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface CardService extends Service {
    Flow<ResponseEnvelope<FreeCardInfoResponse>> fetchCardList(GetFakeVideoCardInfoReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);

    Flow<ResponseEnvelope<ReportFreeCardOperatorRsp>> fetchCards(ReportFreeCardOperatorReq body, int retry, RequestContext id, Long uid, RequestOptions options, String token);
}
