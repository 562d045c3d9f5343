/*
 * Logs each HTTP response body through the app's Logger when the application is debuggable, then
 * returns the response unchanged. JSON objects and arrays are pretty-printed with an indent of
 * four. The body is read from a copy of the buffered bytes, so whoever consumes the response later
 * still reads the full body.
 */
package app.net2;

import app.activation.DefaultJointHolder;

import app.charmap.Logger;

import app.core4.AppContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class ResponseLogInterceptor implements Interceptor {
   public final String tag;
   public final Charset charset;

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());
      // Bodies are only logged when the app is debuggable.
      if ((AppContext.application.getApplicationInfo().flags & 2) != 0) {
         ResponseBody body = response.body();
         if (body != null) {
            BufferedSource source = body.source();
            // Forces the whole body into memory before logging, so a large body is fully buffered
            // before the response is returned.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            MediaType contentType = body.contentType();
            // Starts from the field charset. contentType.charset returns this fallback when the
            // header names none, and the fallback is also kept when the named charset is
            // unsupported.
            Charset bodyCharset = this.charset;
            if (contentType != null) {
               try {
                  bodyCharset = contentType.charset(bodyCharset);
               } catch (UnsupportedCharsetException e) {
                  e.printStackTrace();
               }
            }

            String text = buffer.clone().readString(bodyCharset);
            // Text that is not valid JSON throws JSONException, which is swallowed, so the raw
            // text is logged instead.
            try {
               Object value = (new JSONTokener(text)).nextValue();
               // Only text whose first value is an object or array is reformatted. A leading space
               // makes both prefix checks fail, so such text is logged as received.
               if (value instanceof JSONObject || value instanceof JSONArray) {
                  if (text.startsWith("{")) {
                     text = (new JSONObject(text)).toString(4);
                  } else if (text.startsWith("[")) {
                     text = (new JSONArray(text)).toString(4);
                  }
               }
            } catch (JSONException e) {
            }

            Logger logger = DefaultJointHolder.getJoint();
            logger.i(this.tag, text);
         }
      }

      return response;
   }

   public ResponseLogInterceptor() {
      // The tag and charset names are assembled from rotated literals.
      int tagSplit = 14 - 2 % 14;
      String tagHead = "gInterceptorLo".substring(0, tagSplit);
      this.tag = "gInterceptorLo".substring(tagSplit, 14).concat(tagHead);
      // Same rotation with 5 - 2 % 5 = 3: the last two characters go before the first three.
      // Charset.forName throws if the result names no supported charset, which would make
      // construction fail.
      int charsetSplit = 5 - 2 % 5;
      String charsetHead = "F-8UT".substring(0, charsetSplit);
      this.charset = Charset.forName("F-8UT".substring(charsetSplit, 5).concat(charsetHead));
   }
}
