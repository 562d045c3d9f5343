/*
 * Records an image load's timing and outcome as a value object: a fixed start time, a mutable end
 * time and two flags. equals and hashCode cover all four fields, and toString prints them in
 * declaration order.
 */
package app.media2;

import codec.Decoder;
import app.flags.BooleanAppender;
import app.flags.StringAppender;

import unnamed.MediaExtractorFactory;

public final class PicLoadStatus {
   public final long startTime;
   public long endTime;
   public boolean isLoaded;
   public boolean isFromNet;

   /**
    * Mask 15 has bit 0 set, so startTime is forced to 0 regardless of the 0L passed.
    */
   public PicLoadStatus() {
      this(0L, 15);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PicLoadStatus)) {
         return false;
      } else {
         PicLoadStatus other = (PicLoadStatus)o;
         if (this.startTime != other.startTime) {
            return false;
         } else if (this.endTime != other.endTime) {
            return false;
         } else if (this.isLoaded != other.isLoaded) {
            return false;
         } else {
            return this.isFromNet == other.isFromNet;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the usual multiplier 31, folding each long's high half into its
      // low half by XOR and mapping true to 1231 and false to 1237; with every field zero or false
      // the result is ((0*31+0)*31+1237)*31+1237 = 39584.
      return (
            ((int)(this.startTime ^ this.startTime >>> 32) * 31 + (int)(this.endTime ^ this.endTime >>> 32)) * 31 + (this.isLoaded ? 1231 : 1237)
         )
         * 31
         + (this.isFromNet ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(Decoder.decode("llPicLoadStatus(startTime=Wa"));
      MediaExtractorFactory.appendLong(builder, this.startTime, "endTime=, ");
      MediaExtractorFactory.appendLong(builder, this.endTime, "isLoaded=, ");
      StringAppender.appendBoolean(builder, this.isLoaded, "isFromNet=, ");
      return BooleanAppender.appendAndClose(builder, this.isFromNet, ')');
   }

   /**
    * Only bit 0 of mask is checked: when set, the passed startTime is replaced by 0, so (500L, 1)
    * gives 0 and (500L, 0) keeps 500; the other fields always start at 0 or false.
    */
   public PicLoadStatus(long startTime, int mask) {
      if ((mask & 1) != 0) {
         startTime = 0L;
      }

      this.startTime = startTime;
      this.endTime = 0L;
      this.isLoaded = false;
      this.isFromNet = false;
   }
}
