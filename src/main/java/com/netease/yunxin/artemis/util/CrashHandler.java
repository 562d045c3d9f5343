/*
 * Handles uncaught exceptions only by logging a prefixed message with the throwable, and only when
 * the throwable and its message are both non-null; nothing is rethrown.
 */
package com.netease.yunxin.artemis.util;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    if (e != null && e.getMessage() != null) {
        int split = 24 - 2 % 24;
        String scrambled = "temis throw exception:ar";
        LogUtils.log(scrambled.substring(split, 24) + scrambled.substring(0, split) + e);
    }
  }
}
