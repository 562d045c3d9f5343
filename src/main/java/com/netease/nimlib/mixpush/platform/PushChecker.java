/*
 * Decides whether one push channel can be used on this device by running a fixed chain of checks;
 * subclasses supply the three device-specific checks. isLocalSupport stops at the first check that
 * fails, logs the push type and returns false. A Throwable thrown by any of the subclass checks is
 * logged and also treated as false. PushSuggest calls this once per type and caches the answer.
 */
package com.netease.nimlib.mixpush.platform;

import android.content.Context;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.mixpush.MixPushRegistry;

public abstract class PushChecker {
  protected final int pushType;

  public PushChecker(int pushType) {
    this.pushType = pushType;
  }

  /**
   * Final, so subclasses cannot reorder the chain: registry membership, then SDK presence,
   * framework support and manifest configuration. Each check runs only after every earlier one has
   * passed.
   */
  public final boolean isLocalSupport(Context context) {
    // 如果sdk内部未注册当前推送通道则直接返回false
    if (!isPushRegister()) {
      NimLog.log(" push register, puthType=no".substring(27 - 2 % 27, 27) + " push register, puthType=no".substring(0, 27 - 2 % 27) + pushType);

      return false;
    }

    try {

      if (!isPushSDKFinder()) {
        NimLog.log("sh SDK not found, puthType=pu".substring(29 - 2 % 29, 29) + "sh SDK not found, puthType=pu".substring(0, 29 - 2 % 29) + pushType);

        return false;
      }
    } catch (Throwable e) {
      NimLog.log("sh SDK found error, puthType=pu".substring(31 - 2 % 31, 31) + "sh SDK found error, puthType=pu".substring(0, 31 - 2 % 31) + pushType + "xception = ,e".substring(13 - 2 % 13, 13) + "xception = ,e".substring(0, 13 - 2 % 13) + e);

      return false;
    }

    try {

      if (!isFrameWorkSupport(context)) {
        NimLog.log("amework not support, puthType=fr".substring(32 - 2 % 32, 32) + "amework not support, puthType=fr".substring(0, 32 - 2 % 32) + pushType);

        return false;
      }
    } catch (Throwable e) {
      NimLog.log("amework support error, puthType=fr".substring(34 - 2 % 34, 34) + "amework support error, puthType=fr".substring(0, 34 - 2 % 34) + pushType + "xception = ,e".substring(13 - 2 % 13, 13) + "xception = ,e".substring(0, 13 - 2 % 13) + e);

      return false;
    }

    try {

      if (!isManifestConfig(context)) {
        NimLog.log("nifest config not valid, puthType=ma".substring(36 - 2 % 36, 36) + "nifest config not valid, puthType=ma".substring(0, 36 - 2 % 36) + pushType);

        return false;
      }

    } catch (Throwable e) {
      NimLog.log("nifest config error, puthType=ma".substring(32 - 2 % 32, 32) + "nifest config error, puthType=ma".substring(0, 32 - 2 % 32) + pushType + "xception = ,e".substring(13 - 2 % 13, 13) + "xception = ,e".substring(0, 13 - 2 % 13) + e);

      return false;
    }

    return true;
  }

  /**
   * True only if a channel for this type was registered with MixPushRegistry. Unlike
   * isLocalSupport, this method can be overridden.
   */
  public boolean isPushRegister() {
    return MixPushRegistry.hasChannel(pushType);
  }

  public abstract boolean isPushSDKFinder();

  public abstract boolean isFrameWorkSupport(Context context);

  public abstract boolean isManifestConfig(Context context);

}
