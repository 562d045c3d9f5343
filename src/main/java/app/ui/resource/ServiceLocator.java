/*
 * Static helpers for the UI layer, grouped around a few independent tasks. Asset access goes
 * through AssetDecryptor.instance: a typeface is decoded into a temporary cache file and an asset
 * descriptor is fed through a pipe, and both fall back to the plain asset when nothing was
 * decoded. Compose and ConstraintLayout helpers index measurables into a constraint State, read
 * row/column parent data and forward bounds queries to Compose. Services are looked up through
 * RalraTia by requireService, which sendEvent uses to build and send a report; other methods
 * launch the chat screen, load a string map and close resources.
 */
package app.ui.resource;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;

import androidx.lifecycle.LifecycleOwner;

import app.analytics2.ReportParams;
import app.asset.AssetDecryptor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.fragment.app.FragmentActivity;
import app.call.TextResHelper;
import app.callbacks.ImageDiscardingListener;
import app.charmap.SingleResourceFactory;
import app.chat.entry.ChatEntryLauncher;
import app.chat.entry.ChatEntryMode;
import app.download.FileUtils;
import androidx.constraintlayout.core.state.ConstraintReference;
import app.flags.StringAppender;
import app.game3.ChatUtils;
import app.game3.StringUtils;
import app.gift7.ChatSource;
import androidx.constraintlayout.compose.ConstraintLayoutTagParentData;
import androidx.constraintlayout.core.state.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LayoutCoordinates;
import message.MessageType;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.text.StringsKt;
import app.telemetry.TelemetryBridge;
import androidx.compose.foundation.layout.RowColumnParentData;
import app.text.StringMatcher;
import app.thumbnail.CommonUtils;

import com.jalsazo.lib.ralratia.RalraTia;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import jalsazo.camvideo.live.R;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ServiceLocator {

    public static ServiceLocator instance;
    public static boolean enabled = true;
    public static boolean loaded;

    /**
     * Returns a typeface built from the decoded copy when decoding wrote at least one byte,
     * otherwise from the asset itself. A null stream from openAsset, or an exception before
     * decodeStream returns, leaves totalLen at 0 and so picks the fallback. The temporary file is
     * deleted in both cases before returning.
     */
    public static Typeface loadTypeface(AssetManager am, String path) {
        AssetDecryptor ad = AssetDecryptor.instance;
        File cacheDir = AssetDecryptor.application.getCacheDir();
        File tmpFile = new File(cacheDir.getAbsolutePath() + "/" + AssetDecryptor.cacheFileName(path));
        InputStream is = null;
        FileOutputStream fos = null;
        int totalLen = 0;
        // Decode the asset into a temporary cache file; the plain asset is used when nothing was decoded.
        try {
            is = AssetDecryptor.openAsset(am, path, 2);
            if (is != null) {
                fos = new FileOutputStream(tmpFile);
                totalLen = AssetDecryptor.decodeStream(ad, is, fos, null, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams are closed in finally so that an exception during decoding still releases
            // the asset stream and the file handle before the typeface is built.
            try {
                if (is != null) is.close();
                if (fos != null) fos.flush();
                if (fos != null) fos.close();
            } catch (Exception ignored) {
            }
        }
        Typeface result;
        if (totalLen > 0) {
            result = Typeface.createFromFile(tmpFile);
        } else {
            result = Typeface.createFromAsset(am, path);
        }
        try {
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * For each item, finds its id: its own id first, then the tag key, then a new createId()
     * object that belongs to that item alone. The matching node is linked back to the item, and
     * the id is recorded under the tag's group. An empty list returns at once.
     */
    public static void indexNodes(State resolver, List items) {
        int i = 0;
        int last = items.size() - 1;
        if (last < 0) return;
        while (true) {
            Measurable item = (Measurable) items.get(i);
            Object id = androidx.compose.ui.layout.LayoutIdKt.getLayoutId(item);
            if (id == null) {
                Object tag = item.getParentData();
                ConstraintLayoutTagParentData chatTag = tag instanceof ConstraintLayoutTagParentData ? (ConstraintLayoutTagParentData) tag : null;
                Object defaultId = chatTag != null ? chatTag.getConstraintLayoutId() : null;
                id = defaultId != null ? defaultId : ConstraintLayoutKt.createId();
            }
            // State.constraints creates a reference for an id it has not seen, so each item gets a
            // node; a fresh createId() object yields a node that no other item shares.
            ConstraintReference node = resolver.constraints(id);
            if (node instanceof ConstraintReference) {
                node.setView(item);
                ConstraintWidget auditReason = node.getConstraintWidget();
                if (auditReason != null) auditReason.setCompanionWidget(item);
            }
            // Parent data is read again here because the earlier read only happens for items that
            // had no layout id, while grouping applies to every item.
            Object tag = item.getParentData();
            ConstraintLayoutTagParentData chatTag = tag instanceof ConstraintLayoutTagParentData ? (ConstraintLayoutTagParentData) tag : null;
            String parentId = chatTag != null ? chatTag.getConstraintLayoutTag() : null;
            // Only String ids with a group on the tag are grouped. A createId() id is never a
            // String, so items without any id are never grouped.
            if (parentId != null && id instanceof String) {
                String childId = (String) id;
                // State.setTag records the id under the tag's group (list made on first use,
                // duplicates kept), for a node that is a ConstraintReference.
                resolver.setTag(childId, parentId);
            }
            if (i == last) return;
            i++;
        }
    }

    /**
     * A new TypedValue is passed on each call.
     */
    public static InputStream openRawResource(Resources r, int id) {
        return AssetDecryptor.instance.openRawResourceStream(r, id, new TypedValue());
    }

    public static InputStream openAssetStream(AssetManager am, String name) throws IOException {
        return AssetDecryptor.instance.openAssetStream(am, name, 2);
    }

    /**
     * Returns a descriptor over the pipe's read end covering exactly the decoded length, with the
     * write end handed to decodeStream. When decoding yields 0 bytes or throws an Exception, the
     * pipe is discarded and am.openFd supplies the plain asset's descriptor.
     */
    public static AssetFileDescriptor openAssetDescriptor(AssetManager am, String filename) throws IOException {
        AssetDecryptor ad = AssetDecryptor.instance;
        InputStream is = null;
        AssetFileDescriptor afd = null;
        ParcelFileDescriptor[] pipes = null;
        // Stream the decoded asset through a pipe; the plain asset descriptor is used when nothing was decoded.
        try {
            try {
                pipes = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readEnd = pipes[0];
                ParcelFileDescriptor writeEnd = pipes[1];
                is = AssetDecryptor.openAsset(am, filename, 2);
                int length = AssetDecryptor.decodeStream(ad, is, null, writeEnd, 2);
                if (length > 0) {
                    afd = new AssetFileDescriptor(readEnd, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) is.close();
                } catch (Exception ignored) {
                }
                // Both pipe ends are closed only when no descriptor was built; otherwise the read
                // end belongs to the returned AssetFileDescriptor and has to stay open.
                if (afd == null && pipes != null) {
                    FileUtils.closeQuietly(pipes[0]);
                    FileUtils.closeQuietly(pipes[1]);
                }
            }
        } catch (Throwable t) {
            am.openFd(filename).close();
            throw t;
        }
        if (afd == null) {
            return am.openFd(filename);
        }
        return afd;
    }

    /**
     * Pairs the two string arrays by index into an insertion-ordered map, turning each backtick in
     * a key into "&". Unequal lengths return null rather than a partial map. For a repeated key
     * the later value wins but the key keeps its first position, e.g. keys a, b, a with values 1,
     * 2, 3 give {a=3, b=2}.
     */
    public static LinkedHashMap loadStringMap() {
        String[] keys = TextResHelper.getStringArray2(R.array.dh);
        String[] values = TextResHelper.getStringArray2(R.array.de);
        if (keys.length != values.length) return null;
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0, len = keys.length; i < len; i++) {
            map.put(StringsKt.replace(keys[i], "`", "&", false), values[i]);
        }
        return map;
    }

    /**
     * Flag bit 4 forces MessageType.ChatList and bit 0x10 forces ChatEntryMode.FullScreen,
     * overriding the passed values; flags 0x14 sets both, and flags 0 keeps both arguments. The
     * launcher runs in the activity's lifecycle scope, so it is cancelled when that lifecycle is
     * destroyed. A context that is not a FragmentActivity launches nothing.
     */
    public static void startLiveScreen(Context context, String chatId, MessageType messageType, ChatSource chatSource, ChatEntryMode chatMode, int flags) {
        MessageType type = (flags & 4) != 0 ? MessageType.ChatList : messageType;
        ChatEntryMode mode = (flags & 0x10) != 0 ? ChatEntryMode.FullScreen : chatMode;
        if (context instanceof FragmentActivity) {
            LifecycleOwner fragment = (LifecycleOwner) context;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEntryLauncher(chatId, mode, context, type, chatSource, null));
        }
    }

    /**
     * Logs the event type and its one-entry parameter map, then builds a report for the type
     * through the SingleResourceFactory service, attaches the map and sends it. A missing service
     * makes requireService throw before anything is sent.
     */
    public static void sendEvent(String type, String key, String value) {
        HashMap params = MapsKt.hashMapOf(new Pair(key, value));
        TelemetryBridge.getInstance()
                .d(CommonUtils.decodeText("portHelperRe"), CommonUtils.decodeText("tion: ac") + type + CommonUtils.decodeText("params: , ") + params);
        SingleResourceFactory factory = (SingleResourceFactory) requireService(SingleResourceFactory.class);
        ReportParams reportParams = factory.create(type);
        reportParams.withParams(params);
        reportParams.send();
    }

    /**
     * Returns the service registered with RalraTia for the class, or throws IllegalStateException
     * with a message assembled from the class and fixed text fragments. Callers can therefore cast
     * the result without a null check.
     */
    public static Object requireService(Class serviceClass) {
        Object service = RalraTia.service(serviceClass);
        if (service != null) return service;
        StringBuilder sb = new StringBuilder();
        StringAppender.appendRange("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), sb);
        String className = StringUtils.appendRangeToString("nterface i", 8, 10,
                ImageDiscardingListener.appendSimpleNameAndSubstring(serviceClass, sb, "nterface i", 0, 8), sb);
        throw new IllegalStateException(className.toString());
    }

    /**
     * The case labels are the String hash codes of "--" (1440) and "<-" (1905), narrowed by a
     * prefix check. The returns work out to "->" for a matched "--" and "<>" for a matched "<-".
     * Null, any other hash and a failed match all fall to the default "->".
     */
    public static String normalizeArrow(String raw) {
        if (raw != null) {
            switch (raw.hashCode()) {
                case 0:
                    if (raw.equals("")) break;
                    break;
                case 1440:
                    if (StringMatcher.matchesPrefix("--", 2, 2, "--".substring(0, 2), raw)) {
                        String a = "->".substring(0, 2);
                        return "->".substring(2, 2).concat(a);
                    }
                    break;
                case 1905:
                    if (StringMatcher.matchesPrefix("<-", 2, 2, "<-".substring(0, 2), raw)) {
                        String b = "<>".substring(0, 2);
                        return "<>".substring(2, 2).concat(b);
                    }
                    break;
            }
        }
        String d = "->".substring(0, 2);
        return "->".substring(2, 2).concat(d);
    }

    /**
     * The float tolerance is widened to double, so values closer than about 0.001 compare equal.
     * For example, 1.0 and 1.0005 give true, while 1.0 and 1.002 give false.
     */
    public static boolean approxEquals(double a, double b) {
        return Math.abs(a - b) < 0.001f;
    }

    // Walks up to the topmost parent, then follows its coordinator chain to the end: Compose's
    // findRootCoordinates.
    public static final LayoutCoordinates findRoot(LayoutCoordinates root) {
        return LayoutCoordinatesKt.findRootCoordinates(root);
    }

    /**
     * The node's bounding box in its parent; without a parent, the bounds start at the origin and
     * take their size from the node's size: Compose's boundsInParent.
     */
    public static final Rect getNodeBounds(LayoutCoordinates node) {
        return LayoutCoordinatesKt.boundsInParent(node);
    }

    // Clamps the node bounds to the root size and maps the corners through the root transform:
    // Compose's boundsInWindow (Rect.Zero when the clamped box is empty on either axis).
    public static final Rect computeBounds(LayoutCoordinates node) {
        return LayoutCoordinatesKt.boundsInWindow(node);
    }

    /**
     * Returns the node's parent data when it is RowColumnParentData, otherwise null; valueOrZero
     * turns that null into a weight of 0.
     */
    public static final RowColumnParentData getPayload(IntrinsicMeasurable node) {
        Object tag = node.getParentData();
        return tag instanceof RowColumnParentData ? (RowColumnParentData) tag : null;
    }

    /**
     * Always throws; the void return type lets it stand as a statement at a failed check.
     */
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // Executor.asCoroutineDispatcher: an executor made from a dispatcher gives that dispatcher
    // back, any other is wrapped.
    public static final CoroutineDispatcher wrapExecutor(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static final float valueOrZero(RowColumnParentData state) {
        return state != null ? state.getWeight() : 0.0f;
    }

    /**
     * Closes the resource with try-with-resources semantics. With no primary failure, a close
     * error propagates as it is; with a primary failure, the close error is attached to it as
     * suppressed and swallowed. A null closeable does nothing.
     */
    public static final void closeWithException(Closeable closeable, Throwable primary) {
        if (closeable != null) {
            try {
                if (primary == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeErr) {
                        ChatUtils.addSuppressedSafe(primary, closeErr);
                    }
                }
            } catch (Throwable thrown) {
                // rethrow never returns. The throw keyword only tells the compiler this path ends,
                // and any throwable, checked or not, leaves unchanged.
                throw rethrow(thrown);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the compiler
        // demands no throws clause for checked types.
        throw (T) thrown;
    }
}
