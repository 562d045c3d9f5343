package app.api3;

import kotlin.coroutines.Continuation;
import http.FormField;
import http.FormUrlEncoded;
import http.GET;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.FeedbackModel;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

/**
 * Both calls go to the Feedback service.
 */
@ServiceBinding(service = ServiceName.Feedback)
public interface FeedbackApi {
    /**
     * This path starts with "/", unlike most paths in these interfaces, so how it joins the base
     * URL may differ from relative paths.
     */
    @FormUrlEncoded
    @GET("/api/feedback/feedback/add_feedback")
    Object addFeedback(@FormField("msg") String msg, @FormField("ext_content") String extContent, @FormField("whatsappid") String whatsappId, Continuation<? super ApiResponse<FeedbackModel>> continuation);

    /**
     * Also a leading-slash path, under a separate "/sapi" prefix.
     */
    @FormUrlEncoded
    @GET("/sapi/media/mw/upload_tmp")
    Object uploadTempFile(@FormField("filename") String fileName, Continuation<? super ApiResponse<CheckUpload>> continuation);
}
