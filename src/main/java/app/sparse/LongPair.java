/*
 * Immutable pair of long values with value-based equality, usable as a hash key.
 */
package app.sparse;

import app.misc.MessageFilter;
import app.thumbnail.StringDecoder;

import unnamed.MediaExtractorFactory;

public final class LongPair {
   public final long first;
   public final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LongPair) {
            LongPair pair = (LongPair)other;
            if (this.first != pair.first || this.second != pair.second) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.first;
      // Each long is folded by XORing its upper and lower halves, and the result is 31 *
      // hash(first) + hash(second); for example, (1, 2) hashes to 31 * 1 + 2 = 33.
      int firstHash = (int)(value ^ value >>> 32);
      value = this.second;
      return (int)(value >>> 32 ^ value) + firstHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The string is assembled by helper classes that append first and then second to the
      // builder.
      builder.append(StringDecoder.CommonUtils.decodeText("ngLongPair(first=Lo"));
      MediaExtractorFactory.appendLongDecoded(builder, this.first, "second=, ");
      return MessageFilter.appendKeyed(builder, this.second, ")");
   }
}
