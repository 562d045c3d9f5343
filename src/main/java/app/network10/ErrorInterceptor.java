/*
 * Converts any exception thrown further down the OkHttp chain into a built response, so the call
 * returns a Response instead of throwing. The failure is reported as status code 90000 with a
 * message holding the request host and exception message, and a JSON-typed body ending with the
 * exception message.
 */
package app.network10;

import app.thumbnail.CommonUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// 错误处理拦截器：请求抛出异常时返回一个 code 为 90000 的响应
public final class ErrorInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Request request;
        request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception exception) {
            ResponseBody body = ResponseBody.create(CommonUtils.decodeText("")
                            + exception.getMessage(),
                    MediaType.parse(CommonUtils.decodeText("plication/json;charset=utf-8ap"))) ;
            // The code 90000 is outside the HTTP status range, so a reader of the response can
            // tell this local failure apart from a server reply.
            response = new Response.Builder().code(90000)
                    .message(String.format
                        (CommonUtils.decodeText("==>Exception:%s%s"),
                        chain.request().url().host(), exception.getMessage())).
                    request(request).
                    body(body).
                    protocol(Protocol.HTTP_1_1).build();
        }
        return response;
    }
}
