/*
 * Writes a non-empty token into a private SharedPreferences file; saveToken never changes the
 * static token field.
 */
package app.storage4;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.core4.AppContext;

public final class SharedPrefStore {

    public static String token = "";

    public static void saveToken(String token) {
        // An empty or null token returns early and leaves the stored value unchanged.
        if (TextUtils.isEmpty(token)) return;
        Context context = AppContext.application;
        // 键名以拆分后交换前后两段的方式拼出
        int split = 11 - 2 % 11;
        String head = "ceBeauty2Fa".substring(0, split);
        SharedPreferences.Editor editor = context
                .getSharedPreferences("ceBeauty2Fa".substring(split, 11).concat(head), Context.MODE_PRIVATE)
                .edit();
        int split1 = 15 - 2 % 15;
        String head1 = "ceBeautyData2fa".substring(0, split1);
        editor.putString("ceBeautyData2fa".substring(split1, 15).concat(head1), token).apply();
    }
}
