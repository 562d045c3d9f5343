/*
 * Writes one string value into private SharedPreferences through a lazily created singleton. Both
 * the preferences file name and the key are built at runtime by swapping two substrings of a
 * constant.
 */
package com.netease.yunxin.artemis.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigStore {
  private static ConfigStore instance;
  public Context context;
  private ConfigStore() {
  }

  public final void saveString(String value) {
      // 2 % 9 is 2, so split is 7, and the last two characters move ahead of the first seven.
      int split=9-2%9;
      String scrambledName = "obe_recpr";
      String nameHead=scrambledName.substring(0, split);
      String nameTail=scrambledName.substring(split,9);
      String prefsName =nameTail+nameHead;
      // context must be assigned before this call, or dereferencing it throws a
      // NullPointerException.
      SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
      int keySplit=15-2%15;
      String scrambledKey = "xt_fetch_timene";
      String keyHead=scrambledKey.substring(0, keySplit);
      String keyTail=scrambledKey.substring(keySplit,15);
      String prefsKey =keyTail+keyHead;
      editor.putString(prefsKey, value);
      // apply updates the in-memory preferences at once and writes to disk asynchronously.
      editor.apply();
  }

  public static ConfigStore getInstance() {
    if (ConfigStore.instance == null)
        ConfigStore.instance = new ConfigStore();
    return ConfigStore.instance;
  }
}
