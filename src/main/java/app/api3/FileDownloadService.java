/*
 * Streams file downloads, either a whole URL or a byte range.
 */
package app.api3;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadService {
   @Streaming
   @GET
   Object downloadFile(@Url String url, Continuation<? super ResponseBody> continuation);

   /**
    * Response keeps the status code, so callers can tell 206 from 200.
    */
   @Streaming
   @GET
   Object downloadRange(@Header("RANGE") String range, @Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
