/*
 * Decodes wire integers into TopCopywriterPoint for Wire: 0 gives NONE and 1 gives
 * INTIMACY_DETAIL.
 */
package app.im.adapters;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class TopCopywriterPointAdapter extends EnumAdapter<TopCopywriterPoint> {
   @Override public final TopCopywriterPoint fromValue(int value) {
      // Reading the static Companion forces the enum class to initialize first; the getClass
      // result is discarded.
      TopCopywriterPoint.Companion.getClass();
      switch(value) {
         case 0:
            return TopCopywriterPoint.TOP_COPYWRITER_POINT_NONE;
         case 1:
            return TopCopywriterPoint.TOP_COPYWRITER_POINT_INTIMACY_DETAIL;
         // Every other number, e.g. 2, returns null, meaning no constant matches.
         default:
            return null;
      }
   }

   public TopCopywriterPointAdapter(KClass type, Syntax syntax, TopCopywriterPoint identity) {
      super(type, syntax, identity);
   }
}
