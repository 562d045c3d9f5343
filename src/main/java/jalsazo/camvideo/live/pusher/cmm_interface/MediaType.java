/*
 * Source-retained annotation that names two media types, audio 0 and video 1, with the same pair
 * repeated in Companion. The annotation disappears after compilation, but the constants stay.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public abstract @interface MediaType
{
  public static final int MEDIA_TYPE_AUDIO = 0;
  public static final int MEDIA_TYPE_VIDEO = 1;
  public static final Companion COMPANION = Companion.INSTANCE;
  
  public static final class Companion
  {
    public static final int MEDIA_TYPE_AUDIO = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;
    static final Companion INSTANCE = new Companion();
    
    private Companion() {}
  }
}
