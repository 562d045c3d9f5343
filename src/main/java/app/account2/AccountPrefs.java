/*
 * Writes the given account string into the app's private shared preferences, logging it first. The
 * key comes from StringDecoder at call time, so any reader must use the same decoded key to find
 * the value.
 */
package app.account2;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.base.common.util.ContextUtil;

import app.config13.Logger2;

public final class AccountPrefs {

    public static void saveUserAccount(final String str) {
        String defaultTag = Logger2.TAG;
        Logger2.logInfo(StringDecoder.StringDecoder.decode("mPreferencesNi"), StringDecoder.StringDecoder.decode("veUserAccount=sa") + str);
        String key = StringDecoder.StringDecoder.decode("countac");
        Context context = ContextUtil.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("ni".concat("m_shared_pref"), 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, str);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a failed disk write is not reported to the caller.
        editor.apply();
    }

}
