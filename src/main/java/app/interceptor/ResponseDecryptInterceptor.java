/*
 * OkHttp interceptor that decodes one string field of a successful JSON response with the given
 * Codec. The decoded text goes back under the same key, as parsed JSON when it matches jsonPattern
 * and as a plain string otherwise. The response is then rebuilt with the same content type, plus
 * three headers carrying the field's length before and after decoding. Error responses, a null
 * codec or a null body pass through untouched.
 */
package app.interceptor;

import app.flags.StringAppender;

import kotlin.text.StringsKt;

import app.keys.Codec;
import app.config13.Logger2;
import app.strings.EncryptStrings;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class ResponseDecryptInterceptor implements Interceptor {
  public final Pattern jsonPattern;
  public final Codec decoder;

  public ResponseDecryptInterceptor(Codec decoder) {
    this.decoder = decoder;
    int split = 29 - 2 % 29;
    // Flags 40 are Pattern.MULTILINE (8) plus Pattern.DOTALL (32), so a match may span lines.
    this.jsonPattern = Pattern.compile("s*\\{.*\\}\\s*$|^\\s*\\[.*\\]\\s*$^\\".substring(split, 29).concat("s*\\{.*\\}\\s*$|^\\s*\\[.*\\]\\s*$^\\".substring(0, split)), 40);
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    ResponseBody responseBody = response.body();
    if (!response.isSuccessful()) {
      return response;
    } else if (this.decoder != null && responseBody != null) {
      // string() consumes the body, so both the success path and the catch must attach a new body.
      String rawData = responseBody.string();
      String data;
      int beforeHint = 0;
      int afterHint = 0;
      try {
        JSONObject jsonObject = new JSONObject(rawData);
        data = jsonObject.optString(EncryptStrings.text("tada"), EncryptStrings.text(""));
        // A 120-character field that decodes to JSON whose text is 80 characters gives headers 120
        // and 80; an empty field keeps both at 0 and adds no headers.
        beforeHint = data.length();
        afterHint = data.length();
        if (!StringsKt.isBlank(data)) {
          // Replace the encoded payload with its decoded value, parsed as JSON when it looks like JSON.
          String decodeData = this.decoder.decode(data);
          Object jsonData = decodeData != null && !StringsKt.isBlank(decodeData) ? (decodeData.length() == 0 ? (Object) decodeData : (jsonPattern.matcher(decodeData).matches() ? new JSONTokener(decodeData).nextValue() : (Object) decodeData)) : EncryptStrings.text("");
          afterHint = jsonData.toString().length();
          // putOpt replaces the encoded value under the same key.
          jsonObject.putOpt(EncryptStrings.text("tada"), jsonData);
        }

        String resp = jsonObject.toString();
        Logger2.INSTANCE.getLogger().d(EncryptStrings.text("codeResponseInterceptorDe"), EncryptStrings.text("ceive raw data: re") + resp);
        ResponseBody newResponseBody = ResponseBody.Companion.create(resp, responseBody.contentType());
        Response.Builder newResponse = response.newBuilder();
        if (beforeHint > 0 || afterHint > 0) {
          newResponse.header(EncryptStrings.text("sponse_size_beforere"), String.valueOf(beforeHint));
          newResponse.header(EncryptStrings.text("sponse_size_afterre"), String.valueOf(afterHint));
          newResponse.header(EncryptStrings.text("sponse_enable_cryptore"), EncryptStrings.text("1"));
        }

        Response decryptedResponse = newResponse.body(newResponseBody).build();
        return decryptedResponse;
      } catch (Exception e) {
        String tag = "codeResponseInterceptorDe".substring(23, 25).concat("codeResponseInterceptorDe".substring(0, 23));
        StringBuilder message = new StringBuilder();
        StringAppender.append("ase raw data: failed ph", 21, 23, "ase raw data: failed ph".substring(0, 21), message);
        Logger2.INSTANCE.getLogger().e(tag, message.append(e.getMessage()).toString());
        // On any parse or decode failure the original text is returned in a fresh body, without
        // the extra headers.
        ResponseBody newResponseBody = ResponseBody.Companion.create(rawData, responseBody.contentType());
        response = response.newBuilder().body(newResponseBody).build();

      }
    }

    return response;
  }
}
