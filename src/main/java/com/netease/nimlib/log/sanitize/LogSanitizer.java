/*
 * Helpers for log output: one masks download URLs by Base64-encoding them and swapping letter case
 * when the desensitization config asks for it, and others report whether SDK console logging is
 * on.
 */
package com.netease.nimlib.log.sanitize;

import android.util.Base64;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.util.TextUtil;

import java.nio.charset.StandardCharsets;

public class LogSanitizer {

    public static String maskDownloadUrl(String url, LogDesensitizationConfig logDesensitizationConfig) {
        // A null config, or hiding turned off, leaves the URL unchanged.
        if (logDesensitizationConfig == null) {
            return url;
        }

        if (logDesensitizationConfig.isHideDownloadUrl()) {
            return base64CaseSwap(url);
        }

        return url;
    }

    public static String asString(CharSequence charSequence) {
        // A null sequence becomes the text null.
        return String.valueOf(charSequence);
    }

    public static String base64CaseSwap(String codeString) {
        if (TextUtil.isEmpty(codeString)) {
            return codeString;
        }
        StringBuilder swappedCase = new StringBuilder();
        try {
            byte[] srcBytes = codeString.getBytes(StandardCharsets.UTF_8);
            // Flag 0 is Base64.DEFAULT, whose output ends with a line break. Example: ab encodes
            // to YWI= and becomes ywi=; digits, +, / and = stay as they are.
            byte[] enBytes = Base64.encode(srcBytes, 0);
            String enStr = new String(enBytes, StandardCharsets.UTF_8);
            for (char c : enStr.toCharArray()) {
                if (c >= 'A' && c <= 'Z') {
                    c += 32;
                } else if (c >= 'a' && c <= 'z') {
                    c -= 32;
                }
                swappedCase.append(c);
            }
        } catch (Throwable e) {
            // On failure the partly built text is returned, which is empty if encoding itself
            // failed.
            Logger.logWarning("LogDesensitizationConfigHelper", "encodeString Exception", e);
        }

        return swappedCase.toString();
    }

    public static boolean isSdkConsoleLogEnabled() {
        // Without SDK options nothing is echoed to Logcat.
        if (!SdkContext.hasOptions()) {
            return false;
        }

        return SdkContext.getOptions().consoleLogEnabled;
    }

    public static boolean isConsoleLogEnabled(SDKOptions options) {
        if (options == null) {
            return false;
        }
        return options.consoleLogEnabled;
    }

}
