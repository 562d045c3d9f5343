package netutil;

import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Gson strategy that turns integral JSON numbers into Integer or Long instead of always Double, so
 * 3.0 reads as 3 while 2.5 stays 2.5.
 */
public final class DoubleOrIntNumberStrategy implements ToNumberStrategy {
   @Override
   public final Number readNumber(JsonReader reader) throws IOException {
      double value = reader.nextDouble();
      Number number;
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
