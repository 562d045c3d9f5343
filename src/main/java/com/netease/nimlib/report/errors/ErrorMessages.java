/*
 * Maps report error codes to messages, filled once in the static initializer. The map holds only
 * 302, 403, 404, 414, 415 and 500; any other code gets null, so callers need their own fallback
 * such as unknownError.
 */
package com.netease.nimlib.report.errors;

import strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {
    // Unknown error message
    public static String unknownError;
    // Error code to message mapping
    public static Map<Integer, String> ERROR_MESSAGES;

    static {
        // The same rotation again: for the 13-character literal the shift is 11, moving its last
        // two characters to the front.
        int shift = 13 - 2 % 13;
        String head = "known errorun".substring(0, shift);
        unknownError = "known errorun".substring(shift, 13).concat(head);
        // An anonymous HashMap subclass is filled by its instance initializer; code 500 reuses the
        // unknownError text.
        ERROR_MESSAGES = new HashMap<Integer, String>() {{
            put(302, StringDecoder.decode("valid username or passwordin"));
            put(403, StringDecoder.decode("rmission deniedpe"));
            put(404, StringDecoder.decode("t existno"));
            put(414, StringDecoder.decode("rameter errorpa"));
            put(415, StringDecoder.decode("nnection errorco"));
            put(500, ErrorMessages.unknownError);
        }};
    }
}
