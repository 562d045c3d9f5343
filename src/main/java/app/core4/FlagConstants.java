/*
 * Shared Boolean constants. disabledFlag, offFlag and unsetFlag all resolve to FALSE through
 * chains of aliases, and enabledFlag resolves to TRUE.
 */
package app.core4;

public final class FlagConstants {
  public static final Boolean trueFlag = Boolean.TRUE;
  public static final Boolean falseFlag = Boolean.FALSE;

  public static final Boolean disabledFlag = FlagConstants.falseFlag;
  public static final Boolean offFlag = FlagConstants.disabledFlag;

  public static final Boolean enabledFlag = FlagConstants.trueFlag;
  public static final Boolean unsetFlag = FlagConstants.offFlag;
}
