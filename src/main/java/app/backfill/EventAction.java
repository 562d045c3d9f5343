/*
 * Contract for one queued backfill event: serialize to a property bag, take collector state, check
 * readiness, then build and fetch its request.
 */
package app.backfill;

import android.content.Context;

import app.attribution2.DataPointMarker;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import app.attribution5.HttpResult;

public interface EventAction {
  JsonMap toPropertyBag();

  void applyState(Context context, DataPointMarker collector);

  JsonObject2 getParams();

  boolean isReady(DataPointMarker collector);

  HttpResult buildRequest(Context context, int attempt, long[] times);

  JsonObject2 getData();
}
