/*
 * Declares the scene-related calls as Wire service methods. Each pairs one request message with
 * its response message, and each returns a Flow of ResponseEnvelope. Every method shares the same
 * trailing parameters: flags, a RequestContext, a nullable Long timeout, RequestOptions and a tag.
 */
package api.appfeature;

import app.net6.RequestContext;
import app.net6.RequestOptions;
import app.net.wire.ResponseEnvelope;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface SceneService extends Service {
   /**
    * Method names and message types do not line up here, so go by the types. This call sends
    * GetAnchorIntroducePopInfoReq and yields GetAnchorIntroducePopInfoRsp.
    */
   Flow<ResponseEnvelope<GetAnchorIntroducePopInfoRsp>> watchImScene(GetAnchorIntroducePopInfoReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<HaveTranslationFunctionRsp>> watchCallScene(HaveTranslationFunctionReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<OperateTranslationFunctionRsp>> watchPushScene(OperateTranslationFunctionReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<PopupPushRsp>> watchTranslationScene(PopupPushReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<PopupOptRsp>> watchReportScene(PopupOptReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   Flow<ResponseEnvelope<TestRsp>> watchLiveScene(TestReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);

   /**
    * Sends ReportBussVercReq and yields ReportBussVercRsp. ReportSceneAdapter decodes that message
    * family's scene enum.
    */
   Flow<ResponseEnvelope<ReportBussVercRsp>> watchAbTestScene(ReportBussVercReq request, int flags, RequestContext context, Long timeout, RequestOptions options, String tag);
}
