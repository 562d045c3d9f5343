/*
 * Declares the string constant for the web deeplink type.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class CmsBannerInfoKt
{
  public static final String DEEPLINK_TYPE_WEB = "web";
}
