/*
 * Declares the Wire service call that fetches the splash-screen configuration, returned as a
 * Kotlin Flow of envelopes around GetSplashScreenResponse.
 */
package app.banner;

import com.squareup.wire.Service;

import app.net.wire.ResponseEnvelope;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import kotlinx.coroutines.flow.Flow;

public interface SplashService extends Service {
  /**
   * The result arrives as a Flow rather than a single value.
   */
  Flow<ResponseEnvelope<GetSplashScreenResponse>> fetchSplashConfig(
      GetSplashScreenReq request, int flags,
      RequestContext requestContext, Long sid, RequestOptions requestOpts,
      String requestContention);
}
