package app.net5;

import com.jalsazo.lib.goldeneye.model.FeedbackEntry;
import com.jalsazo.lib.goldeneye.model.UploadData;

import RetrofitAnnotations.FormField;
import RetrofitAnnotations.FormRequest;
import RetrofitAnnotations.HttpRequest;
import RetrofitAnnotations.RequestUrl;

import app.result.ResultHolder;

import kotlin.coroutines.Continuation;

public interface FeedbackApi {

    /**
     * Suspending call; each FormField name becomes a form field of the request.
     */
    @FormRequest
    @HttpRequest
    Object submitFeedback(@RequestUrl String url, @FormField("ext_content") String extContent, @FormField("msg") String msg, @FormField("for_apm") String forApm, @FormField("feedback_id") String feedbackId, Continuation<? super ResultHolder<FeedbackEntry>> continuation);

    @FormRequest
    @HttpRequest
    Object uploadFile(@RequestUrl String url, @FormField("filename") String fileName, Continuation<? super ResultHolder<UploadData>> continuation);

    @FormRequest
    @HttpRequest
    Object updateTaskStatus(@RequestUrl String url, @FormField("task_id") String taskId, @FormField("status") String status, @FormField("info") String info, Continuation<? super ResultHolder<Object>> cont);

    final class FeedbackApiDefaults {
        // Bits of mask select default values: 8 for "for_apm", 16 for "feedback_id".
        public static Object submitWithDefaults(FeedbackApi api, String url, String extContent, String msg, String feedbackId, Continuation cont, int mask) {
            String forApm = null;
            if ((mask & 8) != 0) forApm = "1";
            if ((mask & 16) != 0) {
                StringBuilder sb = new StringBuilder();
                String s = "-1";
                String a = s.substring(0, 2);
                // substring(2, 2) is empty, so the rebuilt id equals s.
                String b = s.substring(2, 2);
                sb.append(b);
                sb.append(a);
                feedbackId = sb.toString();
            }
            return api.submitFeedback(url, extContent, msg, forApm, feedbackId, cont);
        }
    }

}
