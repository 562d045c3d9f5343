/*
 * Answers which push types this device can use and caches the answer per type in static maps.
 * isSuggested builds a PushChecker through PushCheckerFactory once per type, runs its full
 * local-support chain once, and records both that the type was checked and the result; later calls
 * read the cache. filterSuggested applies this to the seven codes 5 through 11 and returns the
 * supported ones, which PushManager.registerAll then registers. The maps are plain HashMaps with
 * no locking.
 */
package com.netease.nimlib.mixpush.platform;

import android.content.Context;

import com.netease.nimlib.log.NimLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushSuggest {
  /**
   * A type is marked true here only after its result is stored in supportCache, so the lookup that
   * follows a true entry always finds a value.
   */
  private static final Map<Integer, Boolean> checkedCache = new HashMap<>();
  private static final Map<Integer, Boolean> supportCache = new HashMap<>();
  private static final Map<Integer, PushChecker> checkerCache = new HashMap<>();

  public static boolean isSuggested(Context context, int pushType) {
    try {
      Boolean checked = checkedCache.get(pushType);
      // Results stay cached for the life of the process, including false ones, so a later change
      // on the device is not seen.
      if (Boolean.TRUE.equals(checked)) {
        checked = supportCache.get(pushType);
        return Boolean.TRUE.equals(checked);
      }

      PushChecker checker = checkerCache.get(pushType);
      if (checker == null) {
        // The factory result is cached only when non-null, so for an unknown type each uncached
        // call asks the factory again.
        checker = PushCheckerFactory.createChecker(pushType);
        if (checker != null) {
          checkerCache.put(pushType, checker);
        }
      }

      // With no checker, the type is recorded as unsupported.
      boolean support = false;
      if (checker != null) {
        support = checker.isLocalSupport(context);
      }
      supportCache.put(pushType, support);
      checkedCache.put(pushType, true);
      return support;
    } catch (Throwable e) {

      // On failure nothing is cached, so the next call runs the whole check again.
      NimLog.log("xPushSuggest suggestPush error, pushType=Mi".substring(43 - 2 % 43, 43) + "xPushSuggest suggestPush error, pushType=Mi".substring(0, 43 - 2 % 43) + pushType + "xception = ,e".substring(13 - 2 % 13, 13) + "xception = ,e".substring(0, 13 - 2 % 13) + e);

    }
    return false;
  }

  /**
   * Reuses the checker cache but not the result caches, so the framework check runs on every call.
   */
  public static boolean isFrameworkSupported(Context context, int pushType) {
    try {
      PushChecker checker = checkerCache.get(pushType);
      if (checker == null) {
        checker = PushCheckerFactory.createChecker(pushType);
        if (checker != null) {
          checkerCache.put(pushType, checker);
        }
      }

      return checker != null && checker.isFrameWorkSupport(context);
    } catch (Throwable e) {
      NimLog.log("xPushSuggest isFrameWorkSupport error, pushType=Mi".substring(50 - 2 % 50, 50) + "xPushSuggest isFrameWorkSupport error, pushType=Mi".substring(0, 50 - 2 % 50) + pushType + "xception = ,e".substring(13 - 2 % 13, 13) + "xception = ,e".substring(0, 13 - 2 % 13) + e);

      return false;
    }
  }


  /**
   * The codes are checked in a fixed order, but the HashSet does not keep that order for callers
   * that iterate it.
   */
  public static Set<Integer> filterSuggested(Context context) {
    Set<Integer> supportedPush = new HashSet<>();
    if (isSuggested(context, 5)) {
      supportedPush.add(5);
    }
    if (isSuggested(context, 6)) {
      supportedPush.add(6);
    }
    if (isSuggested(context, 7)) {
      supportedPush.add(7);
    }
    if (isSuggested(context, 8)) {
      supportedPush.add(8);
    }
    if (isSuggested(context, 9)) {
      supportedPush.add(9);
    }
    if (isSuggested(context, 10)) {
      supportedPush.add(10);
    }
    if (isSuggested(context, 11)) {
      supportedPush.add(11);
    }


    NimLog.log("xPushSuggest filterSuggestPush = Mi".substring(35 - 2 % 35, 35) + "xPushSuggest filterSuggestPush = Mi".substring(0, 35 - 2 % 35) + supportedPush);

    return supportedPush;
  }
}
