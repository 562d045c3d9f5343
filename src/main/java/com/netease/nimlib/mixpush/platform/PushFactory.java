/*
 * Maps each of the seven push type codes 5 to 11 to a new instance of the matching platform
 * implementation, and returns null for any other code. Each call creates a fresh object;
 * PushManager.getPush keeps the one it created last.
 */
package com.netease.nimlib.mixpush.platform;

import com.netease.nimlib.mixpush.fcm.FCM;
import com.netease.nimlib.mixpush.honor.HonorPush;
import com.netease.nimlib.mixpush.hw.HWPush;
import com.netease.nimlib.mixpush.mi.MiPush;
import com.netease.nimlib.mixpush.mz.MeizuPush;
import com.netease.nimlib.mixpush.oppo.OppoPush;
import com.netease.nimlib.mixpush.vivo.VivoPush;

public class PushFactory {
  public static PushPlatform createPush(int pushType) {
    switch (pushType) {
    case 5:
      return new MiPush();
    case 7:
      return new MeizuPush();
    case 6:
      return new HWPush();
    case 9:
      return new VivoPush();
    case 10:
      return new OppoPush();
    case 11:
      return new HonorPush();
    case 8:
      return new FCM();
    }
    return null;
  }
}
