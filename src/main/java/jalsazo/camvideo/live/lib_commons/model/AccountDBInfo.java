/*
 * Base for stored account rows, holding only a uid that starts empty and is inherited by
 * subclasses.
 */
package jalsazo.camvideo.live.lib_commons.model;

public abstract class AccountDBInfo
{
  public static final int $stable = 8;
  private String uid = "";
  
  public final String getUid()
  {
    return uid;
  }
  
  public final void setUid(String uid)
  {
    this.uid = uid;
  }
}
