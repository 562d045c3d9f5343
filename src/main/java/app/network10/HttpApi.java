package app.network10;

import java.util.Map;

import app.net.http.BodyParam;
import app.net.http.FieldParams;
import app.net.http.FormEncoded;
import app.net.http.RequestMethod;
import app.net.retrofit.Call2;
import app.response.ApiResponse;

public interface HttpApi {

    @RequestMethod
    @FormEncoded
    Call2<ApiResponse<Map<String, Object>>> query(@BodyParam String token, @FieldParams Map<String, String> query);
}
