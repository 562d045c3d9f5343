/*
 * Parses a response body with the base request's parser and marks the resulting model successful
 * only when responseCode is 1; any exception while parsing or casting yields null.
 */
package app.billing3;

import android.content.Context;

import app.network.ApiRequest;
import app.network.RequestConfig;
import app.pay.model.StatusResponse;

public final class CouponDetail extends ApiRequest {
  public static final int DEFAULT_MODE = 0;

  @Override
  public final Object parseBody(String body) {
    StatusResponse model = null;
    try {
      // A parsed object of another type throws ClassCastException, which the catch turns into a
      // null result.
      model = (OrderGooglePlayResponse) super.parseBody(body);
      if (responseCode == 1) {
        if (model != null) {
          model.markSuccess();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      model = null;
    }
    return model;
  }

  public CouponDetail(Context context, RequestConfig config, String url) {
    super(context, config, url);
  }
}
