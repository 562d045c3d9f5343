/*
 * toFansInfo accepts a ReservedHolder but throws on every call instead of returning a value.
 */
package jalsazo.camvideo.live.lib_commons.model;

import app.reserved.ReservedHolder;

public final class FansInfoKt
{
  public static final FansInfo toFansInfo(ReservedHolder holder)
  {
    throw null;
  }
}
