/*
 * Extends CouponDetail with width, height, bit depth, channel count, interlacing and a long
 * timestamp.
 */
package app.task2;

import contracts.CouponDetail;

public interface VideoFormat extends CouponDetail {
   short getWidth();

   short getHeight();

   short getBitDepth();

   boolean isInterlaced();

   short getChannels();

   long getTimestamp();
}
