/*
 * Describes one error report for ReportBase. getType returns a type string that the constructor
 * builds from a fixed literal. getParams turns the fields into six key and value pairs whose keys
 * come from StringDecoder. The pairs go into a map that keeps the order in which they were added.
 */
package app.transport;

import app.cache2.NetConfig;
import app.belralia.ReportBase;
import app.ui.UiUtils;
import decoder.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 错误上报
 * */
public final class ErrorReportRequest extends ReportBase {
   public final int resultCode;
   public final String category;
   public final String source;
   public final String sourcePath;
   public final Throwable error;
   public final String message;
   public final Map<?, ?> extras;
   public final String type;

   @Override
   public final String getType() {
	   return this.type;
   }

   @Override
   public final Map<String, String> getParams() {
      Pair[] pairs = new Pair[6];
      String resultKey = StringDecoder.decode("sultre");
      // The int code is sent as decimal text, so 404 becomes "404".
      String resultValue = String.valueOf(this.resultCode);
      pairs[0] = new Pair<>(resultKey, resultValue);
      String categoryKey = StringDecoder.decode("t0ex");
      pairs[1] = new Pair<>(categoryKey, this.category);
      String sourceKey = StringDecoder.decode("t1ex");
      String sourceValue = this.source;
      // A null source or path is replaced by a decoded default so that neither slot is null, while
      // category and message are passed as they are.
      String sourceText = sourceValue == null ? StringDecoder.decode("") : sourceValue;
      pairs[2] = new Pair<>(sourceKey, sourceText);
      String pathKey = StringDecoder.decode("urce_pathso");
      String pathValue = this.sourcePath;
      String pathText = pathValue == null ? StringDecoder.decode("") : pathValue;
      pairs[3] = new Pair<>(pathKey, pathText);
      String errorKey = StringDecoder.decode("ror_messageer");
      NetConfig noConfig = null;
      Throwable error = this.error;
      String stackTrace;
      if (error != null) {
         // The full stack trace text from android.util.Log stands for the error, not just its
         // message.
         stackTrace = Log.getStackTraceString(error);
      } else {
         stackTrace = null;
      }
      String errorText = stackTrace == null ? StringDecoder.decode("") : stackTrace;
      pairs[4] = new Pair<>(errorKey, errorText);
      String messageKey = StringDecoder.decode("urceso");
      pairs[5] = new Pair<>(messageKey, this.message);
      // linkedMapOf keeps the pairs in the order they were built above.
      LinkedHashMap map = MapsKt.linkedMapOf(pairs);
      NetConfig config = UiUtils.defaultHandler;
      (config != null ? config : noConfig).getClass();
      return map;
   }

   public ErrorReportRequest(int resultCode,
		                     String category,
		                     String source,
		                     String sourcePath,
		                     Throwable error,
		                     String message,
		                     Map<?, ?> extras
   ) {
      super();
      this.resultCode = resultCode;
      this.category = category;
      this.source = source;
      this.sourcePath = sourcePath;
      this.error = error;
      this.message = message;
      this.extras = extras;
      // split is 30 because 2 % 32 is 2. The type is therefore the last two characters of the
      // 32-character literal followed by its first thirty.
      int split = 32 - 2 % 32;
      String head = "_domain_replace_request_resultfl".substring(0, split);
      this.type = "_domain_replace_request_resultfl".substring(split, 32).concat(head);
   }

}
