/*
 * Declares three form-encoded Retrofit POST calls, written as Kotlin suspend functions through the
 * trailing Continuation. Each call takes its full target URL through @Url and answers with a
 * ResultHolder. FeedbackApiDefaults fills in default field values for submitFeedback, choosing
 * them by bits of an int mask.
 */
package app.net5;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import com.jalsazo.lib.goldeneye.model.FeedbackEntry;
import com.jalsazo.lib.goldeneye.model.UploadData;

import app.result.ResultHolder;

import kotlin.coroutines.Continuation;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST
    Object submitFeedback(@Url String url, @Field("ext_content") String extContent, @Field("msg") String msg, @Field("for_apm") String forApm, @Field("feedback_id") String feedbackId, Continuation<? super ResultHolder<FeedbackEntry>> continuation);

    @FormUrlEncoded
    @POST
    Object uploadFile(@Url String url, @Field("filename") String fileName, Continuation<? super ResultHolder<UploadData>> continuation);

    @FormUrlEncoded
    @POST
    Object updateTaskStatus(@Url String url, @Field("task_id") String taskId, @Field("status") String status, @Field("info") String info, Continuation<? super ResultHolder<Object>> cont);

    final class FeedbackApiDefaults {
        // Bits of mask select default values: 8 for "for_apm", 16 for "feedback_id".
        public static Object submitWithDefaults(FeedbackApi api, String url, String extContent, String msg, String feedbackId, Continuation cont, int mask) {
            // forApm stays null unless bit 8 is set. Retrofit leaves a null @Field out of the form
            // body, so the field is then not sent.
            String forApm = null;
            if ((mask & 8) != 0) forApm = "1";
            // With bit 16 set, the passed feedbackId is discarded: the empty tail after index 2 is
            // appended first and the whole "-1" second, so feedbackId becomes "-1".
            if ((mask & 16) != 0) {
                StringBuilder sb = new StringBuilder();
                String s = "-1";
                String a = s.substring(0, 2);
                String b = s.substring(2, 2);
                sb.append(b);
                sb.append(a);
                feedbackId = sb.toString();
            }
            return api.submitFeedback(url, extContent, msg, forApm, feedbackId, cont);
        }
    }

}
