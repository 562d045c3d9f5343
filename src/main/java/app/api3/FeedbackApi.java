/*
 * Declares two Retrofit suspend form posts, one that submits a feedback message with extra content
 * and a WhatsApp id, and one that names a temporary upload; each completes with an ApiResponse.
 */
package app.api3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.FeedbackModel;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

@ServiceBinding(service = ServiceName.Feedback)
public interface FeedbackApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * of the base URL is dropped, unlike the relative paths used elsewhere.
     */
    @FormUrlEncoded
    @POST("/api/feedback/feedback/add_feedback")
    Object addFeedback(@Field("msg") String msg, @Field("ext_content") String extContent, @Field("whatsappid") String whatsappId, Continuation<? super ApiResponse<FeedbackModel>> continuation);

    @FormUrlEncoded
    @POST("/sapi/media/mw/upload_tmp")
    Object uploadTempFile(@Field("filename") String fileName, Continuation<? super ApiResponse<CheckUpload>> continuation);
}
