/*
 * Declares the block-user table name as a string constant.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class BlockDBInfoKt
{
  public static final String TABLE_BLOCK_USER = "block_user";
}
