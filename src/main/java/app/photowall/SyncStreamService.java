package app.photowall;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire streaming service for the sync call; each emitted envelope wraps one PhotoWallVideoPictureRsp.
 */
public interface SyncStreamService extends Service {
    Flow<ResponseEnvelope<PhotoWallVideoPictureRsp>> fetchSync(
            PhotoWallVideoPictureReq request,
            int path,
            RequestContext context,
            Long requestId,
            RequestOptions accessToken,
            String timestamp
    );
}
