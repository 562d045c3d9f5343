/*
 * Static helpers for deleting files, reading a Reader line by line or whole, Base64 object
 * deserialization limited to a StoredObject root, a reflective app-op check for the overlay
 * permission, cloud config lookup, and a loading dialog. As an instance it also answers Retrofit
 * callbacks by logging, creates HashMaps for MapFactory, and maps IM messages to view holder
 * classes. Many literals pass through decodeText, which rotates characters, before they are used
 * as tags, method names or log text. The static loadingDialog field keeps track of one dialog
 * across calls to showLoadingDialog.
 */
package app.thumbnail;

import app.charmap.Logger;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.SwitchToolboxEntryResponse;
import app.core4.AppContext;
import app.device5.RomPropertyUtils;
import app.dialog4.AnchorQualityLoader;
import app.dialog4.DelayedDisableClickListener;
import app.dialog4.ThrottledClickListener;
import app.dialog4.ThrottledClickListener2;
import app.dialog4.ThrottledRestoreClickListener;
import app.flags.StringAppender;

import retrofit2.Call;
import retrofit2.Callback;
import app.remote.RemoteConfig2;
import app.log.LogFactory;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import checks.InitChecks;
import kotlinx.coroutines.BuildersKt;
import filelog.FileLog;
import maps.MapFactory;
import persist.StoredObject;
import readers.ReaderLines;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import config.AppConfig;
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.AnchorQualityInfo;

import okhttp3.Response;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CommonUtils implements MapFactory, Callback, IMsgViewHolderFactory {

    public static AnchorQualityInfo anchorQualityInfo;
    public static long lastShownTime;

    /**
     * Deletes one level only: a missing file or a non-empty directory makes delete() return false,
     * which is logged and never thrown.
     */
    public static void deleteFile(File file) {
        if (!file.delete()) {
            Log.w(FileLog.tag, "Could not delete file: " + file);
        }
    }

    /**
     * Returns Allowed when the reflected app-op check gives mode 0 and Ignored for any other mode.
     * UnKnown stays when the manufacturer check fails or any step throws. The service name and the
     * method name are joined from rotated pieces through decodeText.
     */
    public static SwitchToolboxEntryResponse getOverlayPermissionState() {
        Context context = AppContext.application;
        SwitchToolboxEntryResponse result = SwitchToolboxEntryResponse.UnKnown;
        if (RomPropertyUtils.isManufacturerMatch()) {
            try {
                Context context2 = AppContext.application;
                AppOpsManager manager2 = null;
                Object systemService = context2.getSystemService(decodeText("ap").concat("pops"));
                if (systemService instanceof AppOpsManager) {
                    manager2 = (AppOpsManager) systemService;
                }
                Method checkOpNoThrowMethod = null;
                if (manager2 != null) {
                    // Looked up with the (int, int, String) signature, which is then called with
                    // an op code, this process's uid and the package name.
                    checkOpNoThrowMethod = manager2.getClass().getMethod(decodeText("ch").concat("eckOpNoThrow"), Integer.TYPE, Integer.TYPE, String.class);
                }
                Object obj = null;
                if (checkOpNoThrowMethod != null) {
                    obj = checkOpNoThrowMethod.invoke(manager2, Integer.valueOf(10020), Integer.valueOf(android.os.Process.myUid()), context.getPackageName());
                }
                // If the service or the method was not found, obj is null and unboxing throws
                // NullPointerException, which the catch below turns into UnKnown.
                int localyMode = ((Integer) obj).intValue();
                if (localyMode == 0) {
                    result = SwitchToolboxEntryResponse.Allowed;
                } else {
                    result = SwitchToolboxEntryResponse.Ignored;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = SwitchToolboxEntryResponse.UnKnown;
            }
        }
        // The tag is rotated by hand: the last two of its eleven characters are moved in front of
        // the first nine.
        String tagHead = "owLockPerSh".substring(0, 9);
        String tag = "owLockPerSh".substring(9, 11).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("nShowLockView :ca", 15, 17, "nShowLockView :ca".substring(0, 15), builder);
        Logger2.logInfo(tag, builder.append(result).toString());
        return result;
    }

    /**
     * The dialog last shown by showLoadingDialog, kept so that the next call can dismiss it first.
     */
    public static Dialog loadingDialog;
    /**
     * Null input returns null. Otherwise the text is Base64-decoded with flag 0 (DEFAULT) and read
     * as one object whose first resolved class must be a StoredObject subtype.
     */
    public static Serializable deserialize(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(str, 0);
            ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
                private boolean rootResolved;

                // Only the first class resolved, which is the root's, is checked. Classes of
                // nested fields resolve freely after that. A rejection throws
                // InvalidClassException and ends as a null result.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> cls = super.resolveClass(desc);
                    if (!rootResolved) {
                        if (!StoredObject.class.isAssignableFrom(cls)) {
                            throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
                        }
                        rootResolved = true;
                    }
                    return cls;
                }

                // A proxy class met before the root is rejected, so the root can never be a
                // dynamic proxy.
                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    if (!rootResolved) {
                        throw new InvalidClassException("Unexpected serialized proxy class");
                    }
                    return super.resolveProxyClass(interfaces);
                }
            };
            Serializable result;
            try {
                Object objInput = objectInputStream.readObject();
                // Also covers roots that are read without resolveClass, such as a null or a plain
                // string; these come back as null.
                result = objInput instanceof StoredObject ? (Serializable) objInput : null;
            } catch (Throwable th) {
                // closeFinally closes the stream and attaches any close failure to th as
                // suppressed before th is rethrown.
                CloseableKt.closeFinally(objectInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(objectInputStream, null);
            return result;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        } catch (ClassNotFoundException e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        Logger logger = LogFactory.get();
        String str = decodeText("portUtilRe");
        StringBuilder sb = new StringBuilder();
        Response rawResponse = response.raw();
        sb.append(decodeText("port success: code: re")).append(rawResponse.code()).append(decodeText("result:   ")).append(rawResponse.isSuccessful());
        logger.e(str, sb.toString());
    }

    @Override
    public HashMap createMap() {
        return new HashMap();
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        Logger logger = LogFactory.get();
        String tagHead = "portUtilRe".substring(0, 8);
        String tag = "portUtilRe".substring(8, 10).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("port failure: re", 14, 16, "port failure: re".substring(0, 14), builder);
        logger.e(tag, builder.append(e.getMessage()).toString());
    }

    @Override
    public Class getViewHolderClass(IMMessage message) {
        return MsgViewHolderFactory.getViewHolderByType(message);
    }

    /**
     * A sequence is only wrapped when it is not already a ConstrainedOnceSequence, so it is never
     * wrapped twice.
     */
    public static Sequence readLines(BufferedReader bufferedReader) {
        Sequence lineSequence = new ReaderLines(bufferedReader);
        return lineSequence instanceof ConstrainedOnceSequence ? lineSequence : new ConstrainedOnceSequence<>(lineSequence);
    }

    /**
     * Reads to the end in chunks of 8192 chars and leaves the reader open. Any failure, checked or
     * not, reaches the caller unchanged through sneakyThrow, even though no throws clause is
     * declared.
     */
    public static String readText(Reader reader) {
        try {
            StringWriter sw = new StringWriter();
            char[] buffer = new char[8192];
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the i
            // chars that were filled.
            for (int i = reader.read(buffer); i >= 0; i = reader.read(buffer)) {
                sw.write(buffer, 0, i);
            }
            String stringWriter = sw.toString();
            return stringWriter;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Deletes in post-order: children go first because File.delete fails on a non-empty directory.
     * listFiles returns null for an unreadable directory; its children are then skipped, and its
     * own delete fails and is printed.
     */
    public static void deleteRecursively(File file) {
        File[] fileArr;
        if (file.isDirectory() && (fileArr = file.listFiles()) != null) {
            File[] fileArr2 = fileArr;
            int length = fileArr2.length;
            for (int index = 0; index < length; index++) {
                File child = fileArr2[index];
                deleteRecursively(child);
            }
        }
        if (!file.delete()) {
            System.out.println("Could not delete: " + file);
        }
    }

    public static void forEachLine(Reader reader, Function1 function1) {
        // Wraps the reader only when it is not already buffered, using 8192 chars. The reader is
        // closed afterwards on both the normal and the failing path, so callers must not reuse it.
        BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192);
        try {
            for (Iterator iterator = readLines(bufferedReader).iterator(); iterator.hasNext(); ) {
                // Each line goes to the callback in order, and a throw from the callback stops the
                // iteration.
                function1.invoke(iterator.next());
            }
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(bufferedReader, throwable);
            throw throwable;
        }
        CloseableKt.closeFinally(bufferedReader, null);
    }

    // Moves the last (2 % length) characters of the text to its front.
    public static String decodeText(String text) {
        // Guards length 0, where 2 % 0 would throw ArithmeticException.
        if (text.length() <= 1) return text;
        // Example: "abcd" gives split 4 - 2 = 2 and the result "cd" + "ab" = "cdab". For length 2,
        // 2 % 2 = 0, so split equals the length and the text comes back unchanged.
        int split = text.length() - 2 % text.length();
        String head = text.substring(0, split);
        return text.substring(split, text.length()).concat(head);
    }

    /**
     * Passes value and defaultValue straight to ConfigManager.getConfig after an initialization
     * check on ConfigManager.appInfo.
     */
    public static RemoteConfig2 getCloudConfig(String value, String defaultValue) {
        AppConfig store = ConfigManager.appInfo;
        InitChecks.requireInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), store);
        return ConfigManager.getConfig(value,defaultValue);
    }

    /**
     * A null activity does nothing. A dialog still tracked is dismissed and replaced. If that
     * dismiss throws, the error is swallowed and the field is still overwritten with the new
     * dialog.
     */
    public static void showLoadingDialog(FragmentActivity activity) {
        if (activity == null) return;


        Dialog loadingDialog = new Dialog(activity);
        if (CommonUtils.loadingDialog != null){
            try {
                CommonUtils.loadingDialog.dismiss();
                CommonUtils.loadingDialog = null;
            }catch (Exception ignored){
            }
        }
        CommonUtils.loadingDialog = loadingDialog;

        // Set the background to transparent.
        Window window = loadingDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackground(new BitmapDrawable());
            }
        }


        View inflate = activity.getLayoutInflater().inflate(R.layout.n7f, null, false);
        loadingDialog.setContentView(inflate);
        // Touches outside do not cancel the dialog, but cancelable is left at its default.
        loadingDialog.setCanceledOnTouchOutside(false);

        TextView loading_text = inflate.findViewById(R.id.isz);
        ImageView star1 = inflate.findViewById(R.id.ku0);
        ImageView star2 =  inflate.findViewById(R.id.h3y);
        ImageView star3 = inflate.findViewById(R.id.h4_);
        ImageView star4 = inflate.findViewById(R.id.h4z);

        loading_text.setText(ResourceUtils.getString(R.string.sm9));

        // Each of the four views gets its own listener: the first is given the dialog, the other
        // three the activity.
        star1.setOnClickListener(new DelayedDisableClickListener(star1,loadingDialog));
        star2.setOnClickListener(new ThrottledClickListener2(star2, activity, star2));
        star3.setOnClickListener(new ThrottledRestoreClickListener(star3, activity,star3));
        star4.setOnClickListener(new ThrottledClickListener(star4, activity,star4));

        // Start coroutine task.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnchorQualityLoader(inflate, null));

        // The loader launched above runs on the IO dispatcher inside the activity's lifecycle
        // scope, so it is cancelled when that lifecycle is destroyed. show runs at once and does
        // not wait for it.
        loadingDialog.show();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable escapes as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }

    public static String unscramble(String text) {
        return text;
    }

    public static String transform(String text) {
        return text;
    }

    public static String buildString(String text) {
        return text;
    }
}
