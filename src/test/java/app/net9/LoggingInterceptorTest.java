package app.net9;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The API clients' logging interceptor only reads the reply for its log: a reply that is no JSON
 * object reaches the caller as the server sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingInterceptorTest {

    @Test
    public void aPlainTextReplyReachesTheCaller() throws Exception {
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.redactedHeaders = Collections.emptySet();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("text/plain"), "OK")).build())
                .build();

        try (Response response = client.newCall(new Request.Builder().url("http://localhost/ping").build()).execute()) {
            assertEquals("OK", response.body().string());
        }
    }
}
