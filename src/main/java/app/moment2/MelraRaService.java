package app.moment2;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

/**
 * One streaming call that sends a MelraRaActionReq and receives MelraRaActionResponse.
 */
public interface MelraRaService extends Service {
    Flow<ResponseEnvelope<MelraRaActionResponse>> streamMelraRaStatus(MelraRaActionReq request, int operation, RequestContext reqContext, Long createDate, RequestOptions options, String clientPayload);
}
