package activityresult;

import app.thumbnail.CommonUtils;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class TokenRefreshCallback implements GraphRequest.av {

    public final com.facebook.AccessTokenManager.d1_2 target;

    public TokenRefreshCallback(com.facebook.AccessTokenManager.d1_2 target) {
        this.target = target;
    }

    @Override
    public void g(com.facebook.GraphResponse response) {
        JSONObject json;
        // A response without JSON leaves target unchanged. Missing keys give an empty string or 0,
        // except the last read, which defaults to null.
        if ((json = response.d1) != null) {
            this.target.g = json.optString(CommonUtils.decodeText("cess_tokenac"));
            this.target.T = json.optInt(CommonUtils.decodeText("pires_atex"));
            this.target.b2 = json.optInt(CommonUtils.decodeText("pires_inex"));
            this.target.d1 = json.optLong(CommonUtils.decodeText("ta_access_expiration_timeda"));
            this.target.Y = json.optString(CommonUtils.decodeText("aph_domaingr"), (String) null);
        }
    }

}
