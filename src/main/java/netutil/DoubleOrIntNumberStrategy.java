/*
 * A Gson number strategy that returns the narrowest of Integer, Long or Double. Text that parses
 * as a long becomes an Integer when it fits in 32 bits, and other text is parsed as a double.
 */
package netutil;

import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class DoubleOrIntNumberStrategy implements ToNumberStrategy {
   @Override
   public final Number readNumber(JsonReader reader) throws IOException {
      String text = reader.nextString();
      try {
         long whole = Long.parseLong(text);
         // For example, "42" gives Integer 42 and "3000000000" gives a Long.
         if (whole >= Integer.MIN_VALUE && whole <= Integer.MAX_VALUE) {
            return (int) whole;
         }
         return whole;
      } catch (NumberFormatException e) {
         // not a plain integer literal; handled as a double below
      }
      double value = Double.parseDouble(text);
      // NaN and infinity are accepted only when the reader is lenient.
      if (!reader.isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
         throw new MalformedJsonException("JSON forbids NaN and infinities: " + value + " at path " + reader.getPath());
      }
      Number number;
      // A double with no fraction, such as "1e3" or "5.0", is narrowed back to 1000 or 5 as an
      // Integer.
      if (value % 1.0 == 0.0) {
         // whole numbers outside the int range are kept as long
         if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            number = (int) value;
         } else {
            number = (long) value;
         }
      } else {
         number = value;
      }
      return number;
   }
}
