/*
 * A Graph request callback that copies refreshed token fields from the response JSON into a shared
 * RefreshResult. TokenRefreshTask reads that result once the request batch completes.
 */
package activityresult;

import app.thumbnail.CommonUtils;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class TokenRefreshCallback implements GraphRequest.Callback {

    public final com.facebook.AccessTokenManager.RefreshResult target;

    public TokenRefreshCallback(com.facebook.AccessTokenManager.RefreshResult target) {
        this.target = target;
    }

    @Override
    public void onCompleted(com.facebook.GraphResponse response) {
        JSONObject json;
        // A response without a JSON body leaves every field of the result as it was.
        if ((json = response.getJsonObject()) != null) {
            // optString, optInt and optLong return an empty string or zero when a key is missing,
            // so absent numbers read as zero. The graph domain instead defaults to null.
            this.target.setAccessToken(json.optString(CommonUtils.decodeText("cess_tokenac")));
            this.target.setExpiresAt(json.optInt(CommonUtils.decodeText("pires_atex")));
            this.target.setExpiresIn(json.optInt(CommonUtils.decodeText("pires_inex")));
            this.target.setDataAccessExpirationTime(json.optLong(CommonUtils.decodeText("ta_access_expiration_timeda")));
            this.target.setGraphDomain(json.optString(CommonUtils.decodeText("aph_domaingr"), (String) null));
        }
    }

}
