/*
 * Checks a token against two built-in candidate strings, each rotated before an exact,
 * case-sensitive comparison, and returns true on the first match.
 */
package com.netease.nimlib.check;

public class TokenVerifier
{
  public static boolean verify(String token) {
    // each candidate is compared with its last two characters moved to the front
    String primary = "PRIMARY_APP_KEY_PLACEHOLDER_0000"; int primarySplitIndex = primary.length() - 2;
    String primaryRotated = primary.substring(primarySplitIndex, primary.length()) + primary.substring(0, primarySplitIndex);
    if (primaryRotated.equals(token)) {
      return true;
    }
    String secondary = "SECONDARY_APP_KEY_PLACEHOLDER_00"; int secondarySplitIndex = secondary.length() - 2;
    String secondaryRotated = secondary.substring(secondarySplitIndex, secondary.length()) + secondary.substring(0, secondarySplitIndex);
    if (secondaryRotated.equals(token)) {
      return true;
    }

    // Reached only when neither rotated candidate matches, null token included.
    return false;
  }
}
