/*
 * Declares the account info table name as a string constant.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class AccountInfoKt
{
  public static final String TABLE_ACCOUNT_INFO = "account_info";
}
