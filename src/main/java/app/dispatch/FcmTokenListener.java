/*
 * Handles completion of the push-token fetch task: a successful, non-empty result goes to
 * PushTokenHelper.updateToken, while a failed task or an empty result clears PushTokenHelper.token
 * and logs an error. The same class also holds unrelated static helpers for integer and float
 * arithmetic, list access, file checks and StringBuilder assembly, which other classes call
 * directly. SwitchRunnable, for instance, uses appendAndLog to report the status bar height. The
 * class has no fields, so no call leaves state behind for another.
 */
package app.dispatch;

import app.forms.FieldStore;
import app.config13.Logger2;
import app.push2.PushTokenHelper;
import app.resources.Texts;
import app.strings.StringCodec;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.DescriptorProtos;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.push.packet.b.c_2;

import java.io.File;
import java.util.ArrayList;

public final class FcmTokenListener implements OnCompleteListener {
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing, so truncation happens once: 10 * 3 / 4 + 1 gives 30 / 4 = 7,
        // plus 1 = 8; a zero denominator throws ArithmeticException and large products can
        // overflow int.
        return value * numerator / denominator + offset;
    }

    public static StringBuilder appendAndCollect(StringBuilder builder, long value, ArrayList list) {
        builder.append(value);
        // The caller's builder keeps its text and is not cleared; only the returned empty builder
        // starts fresh, so callers must continue with the return value.
        list.add(builder.toString());
        return new StringBuilder();
    }

    public static Object messageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static void logPacket(int first, int second, String label, com.netease.nimlib.push.packet.model.PushPacket packet, String message) {
        b_2.a(first, second, label, packet);
        b_2.J(StringCodec.decode(message));
    }

    public static void appendPair(String label, StringBuilder builder, int value, String secondLabel, int secondValue) {
        builder.append(StringCodec.decode(label));
        builder.append(value);
        builder.append(StringCodec.decode(secondLabel));
        builder.append(secondValue);
    }

    public static Object fromEnd(ArrayList list, int offset) {
        // offset counts back from the end: with five elements, offset 1 gives index 4 and offset 2
        // gives index 3, while offset 0 or a value above the size throws.
        return list.get(list.size() - offset);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void putDecoded(String key, Texts.Source source, FieldStore store, int index) {
        store.set(index, source.lookup(StringCodec.decode(key)));
    }

    public static float solveRatio(float f, float f1, float f2, float f3) {
        // Float division, so an f3 of zero yields infinity or NaN rather than an exception; for 2,
        // 3, 10, 2 the result is (10 - 6) / 2 = 2.
        return (f2 - f * f1) / f3;
    }

    public static void appendAndLog(String prefix, String suffix, StringBuilder builder, int value, String tag) {
        // Example: prefix "st", suffix "atusBarHeight=" and value 24 log "statusBarHeight=24"
        // under tag.
        builder.append(prefix.concat(suffix));
        builder.append(value);
        Logger2.debug(tag, builder.toString());
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            String tag = Logger2.defaultTag;
            Logger2.error(StringCodec.decode("-fcm-FCMHelperdq"),
                    StringCodec.decode("tching FCM registration token failed,Fe") + task.getException());
            PushTokenHelper.token = StringCodec.decode("");
        } else {
            String result = (String) task.getResult();
            // A null or zero-length token is treated like a failure: the stored token is reset
            // rather than updated.
            if (result != null && result.length() != 0) {
                PushTokenHelper.updateToken(result);
            } else {
                PushTokenHelper.token = StringCodec.decode("");
                String tag = Logger2.defaultTag;
                Logger2.error(StringCodec.decode("-fcm-FCMHelperdq"), StringCodec.decode("stance id token emptyin"));
            }
        }
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String addString(Object value, StringBuilder builder, Object value2) {
        // Returns the whole builder text, including anything the caller appended earlier.
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendFields(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendIntBetween(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendLabeled(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder appendValues(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder flushBuilder(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
