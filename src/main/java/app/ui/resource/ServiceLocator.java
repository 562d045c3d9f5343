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
import app.audit.AuditReason;
import app.build.BuildState;
import app.call.TextResHelper;
import app.callbacks.ImageDiscardingListener;
import app.charmap.SingleResourceFactory;
import app.chat.entry.ChatEntryLauncher;
import app.chat.entry.ChatEntryMode;
import app.coupon.CouponDetail;
import app.flags.StringAppender;
import app.game3.ChatUtils;
import app.game3.StringUtils;
import app.gift7.ChatSource;
import app.layout.ChatRoomRequest;
import app.layout.EffectTypeResolver;
import app.measure.BackgroundDialogListener;
import app.measure.BaseRoomBinding;
import app.measure.LazyValue;
import message.MessageType;
import app.node.BaseFansBinding;
import app.node.CallHost;
import app.player.util.CallSession;
import app.share.AnchorListFragment;
import app.strings.StringReplacer;
import app.telemetry.TelemetryBridge;
import app.text.FloatParentData;
import app.text.StringMatcher;
import app.thumbnail.CommonUtils;

import com.jalsazo.lib.ralratia.RalraTia;

import coroutines.ChatMessage;
import kotlinx.coroutines.BuildersKt;
import coroutines.HeartbeatResponse;

import kotlin.Pair;

import message.MapFactory2;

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
     * Typeface.createFromFile needs a real file, so the decoded bytes go to a file in the cache
     * directory, which is deleted once the typeface is built. If the asset cannot be opened,
     * decoding throws, or nothing is decoded, the plain asset is loaded with createFromAsset
     * instead.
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
            try {
                if (is != null) is.close();
                // Flushing and closing happen before the file is read below, so the typeface sees
                // every decoded byte.
                if (fos != null) fos.flush();
                if (fos != null) fos.close();
            } catch (Exception ignored) {
            }
        }
        Typeface result;
        // totalLen keeps its initial 0 when decodeStream threw or was never reached, which selects
        // the fallback.
        if (totalLen > 0) {
            result = Typeface.createFromFile(tmpFile);
        } else {
            result = Typeface.createFromAsset(am, path);
        }
        try {
            // Deletion is best effort; a failure here does not affect the returned typeface.
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * For each item, finds its id: its own id first, then the tag key, then a new CallSession
     * object that belongs to that item alone. The matching node is linked back to the item, and
     * the id is recorded under the tag's group. An empty list returns at once.
     */
    public static void indexNodes(EffectTypeResolver resolver, List items) {
        int i = 0;
        int last = items.size() - 1;
        if (last < 0) return;
        while (true) {
            BackgroundDialogListener item = (BackgroundDialogListener) items.get(i);
            Object id = androidx.compose.ui.layout.LayoutIdKt.getLayoutId(item);
            if (id == null) {
                Object tag = item.getTag();
                ChatRoomRequest chatTag = tag instanceof ChatRoomRequest ? (ChatRoomRequest) tag : null;
                Object defaultId = chatTag != null ? chatTag.getKey() : null;
                id = defaultId != null ? defaultId : new CallSession();
            }
            CouponDetail node = resolver.findNode(id);
            if (node instanceof CouponDetail) {
                node.item = item;
                AuditReason auditReason = node.reason;
                if (auditReason != null) auditReason.item = item;
            }
            Object tag = item.getTag();
            ChatRoomRequest chatTag = tag instanceof ChatRoomRequest ? (ChatRoomRequest) tag : null;
            String parentId = chatTag != null ? chatTag.getGroup() : null;
            // Only String ids with a group on the tag are grouped. A CallSession id is never a
            // String, so items without any id are never grouped.
            if (parentId != null && id instanceof String) {
                String childId = (String) id;
                CouponDetail childNode = resolver.findNode(childId);
                if (childNode instanceof CouponDetail) {
                    HashMap<String, ArrayList<String>> childrenMap = resolver.childrenByParent;
                    ArrayList<String> children;
                    // Each group's list is created on first use. Duplicates are not filtered, so
                    // an id is added once for every matching item.
                    if (!childrenMap.containsKey(parentId)) {
                        children = new ArrayList<>();
                        childrenMap.put(parentId, children);
                    } else {
                        children = childrenMap.get(parentId);
                    }
                    children.add(childId);
                }
            }
            if (i == last) return;
            i++;
        }
    }

    public static InputStream openRawResource(Resources r, int id) {
        return AssetDecryptor.instance.openRawResourceStream(r, id, new TypedValue());
    }

    public static InputStream openAssetStream(AssetManager am, String name) throws IOException {
        return AssetDecryptor.instance.openAssetStream(am, name, 2);
    }

    /**
     * Decoded bytes are written into a pipe, and the returned descriptor covers the read end from
     * offset 0 to the decoded length. When decoding yields 0 bytes or throws, the plain am.openFd
     * descriptor is returned instead.
     */
    public static AssetFileDescriptor openAssetDescriptor(AssetManager am, String filename) throws IOException {
        AssetDecryptor ad = AssetDecryptor.instance;
        InputStream is = null;
        AssetFileDescriptor afd = null;
        // Stream the decoded asset through a pipe; the plain asset descriptor is used when nothing was decoded.
        try {
            try {
                ParcelFileDescriptor[] pipes = ParcelFileDescriptor.createPipe();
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
            }
        } catch (Throwable t) {
            am.openFd(filename);
            throw t;
        }
        if (afd == null) {
            return am.openFd(filename);
        }
        return afd;
    }

    /**
     * Keys and values are paired by index. Arrays of different length give null rather than a
     * partial map. Backticks in keys become '&'. The LinkedHashMap keeps array order; a repeated
     * key keeps its first position and takes the last value.
     */
    public static LinkedHashMap loadStringMap() {
        String[] keys = TextResHelper.getStringArray2(R.array.dh);
        String[] values = TextResHelper.getStringArray2(R.array.de);
        if (keys.length != values.length) return null;
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0, len = keys.length; i < len; i++) {
            map.put(StringReplacer.replaceChars(keys[i], "`", "&", false), values[i]);
        }
        return map;
    }

    /**
     * Flag bit 0x4 forces MessageType.ChatList and bit 0x10 forces ChatEntryMode.FullScreen, so
     * flags 0x14 forces both. Contexts that are not a BuildState are ignored. Those that are must
     * also be an nY, or the cast throws ClassCastException.
     */
    public static void startLiveScreen(Context context, String chatId, MessageType messageType, ChatSource chatSource, ChatEntryMode chatMode, int flags) {
        MessageType type = (flags & 4) != 0 ? MessageType.ChatList : messageType;
        ChatEntryMode mode = (flags & 0x10) != 0 ? ChatEntryMode.FullScreen : chatMode;
        if (context instanceof BuildState) {
            LifecycleOwner fragment = (LifecycleOwner) context;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEntryLauncher(chatId, mode, context, type, chatSource, null));
        }
    }

    /**
     * The report carries exactly one key/value parameter. requireService throws if no
     * SingleResourceFactory is registered, so nothing is sent in that case.
     */
    public static void sendEvent(String type, String key, String value) {
        HashMap params = MapFactory2.hashMapOf(new Pair(key, value));
        TelemetryBridge.getInstance()
                .debug(CommonUtils.decodeText("portHelperRe"), CommonUtils.decodeText("tion: ac") + type + CommonUtils.decodeText("params: , ") + params);
        SingleResourceFactory factory = (SingleResourceFactory) requireService(SingleResourceFactory.class);
        ReportParams reportParams = factory.create(type);
        reportParams.withParams(params);
        reportParams.send();
    }

    /**
     * Never returns null: a missing service ends in IllegalStateException.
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

    public static boolean approxEquals(double a, double b) {
        // The float literal widens to about 0.0010000000475. The comparison is strict, so 1.0 and
        // 1.0005 count as equal. NaN on either side is never equal.
        return Math.abs(a - b) < 0.001f;
    }

    // Walks up to the topmost parent, then follows its next chain to the end.
    public static final LazyValue findRoot(LazyValue root) {
        LazyValue parent = root.getParent();
        LazyValue current = root;
        while (parent != null) {
            current = parent;
            parent = parent.getParent();
        }

        BaseFansBinding node = current instanceof BaseFansBinding ? (BaseFansBinding) current : null;
        if (node == null) return current;

        // The next chain must end in null; a cycle would loop forever.
        BaseFansBinding next = node.next;
        BaseFansBinding prev = node;
        while (next != null) {
            prev = next;
            next = prev.next;
        }
        return prev;
    }

    /**
     * Without a parent, the bounds start at the origin and take their size from node.size. The
     * width is in the high 32 bits and the height in the low 32 bits, e.g. 0x00000438_00000780
     * gives 1080 x 1920.
     */
    public static final AnchorListFragment getNodeBounds(CallHost node) {
        LazyValue parent = node.getParent();
        AnchorListFragment result;
        if (parent != null) {
            BaseFansBinding parentNode = (BaseFansBinding) parent;
            result = parentNode.getBounds(node, true);
        } else {
            long size = node.size;
            int width = (int) (size >> 32);
            int height = (int) (size & 4294967295L);
            result = new AnchorListFragment(0.0f, 0.0f, (float) width, (float) height);
        }
        return result;
    }

    // Clamps the node bounds to the root size and maps the corners through the root transform.
    public static final AnchorListFragment computeBounds(BaseFansBinding node) {
        LazyValue root = findRoot(node);
        long rootPos = root.getSize();
        float rootW = (float) ((int) (rootPos >> 32));
        float rootH = (float) ((int) (rootPos & 4294967295L));

        AnchorListFragment nodeBounds = root.getBounds(node, true);

        // Each edge is clamped into [0, rootW] or [0, rootH]. For example, left -20 and right 1200
        // with rootW 1080 become 0 and 1080.
        float minX = ((double) nodeBounds.left < 0.0d) ? 0.0f : nodeBounds.left;
        if ((double) minX > (double) rootW) minX = rootW;

        float minY = (nodeBounds.top < 0.0f) ? 0.0f : nodeBounds.top;
        if ((double) minY > (double) rootH) minY = rootH;

        float maxX = (nodeBounds.right < 0.0f) ? 0.0f : nodeBounds.right;
        if ((double) maxX > (double) rootW) maxX = rootW;

        float maxY = (nodeBounds.bottom < 0.0f) ? 0.0f : nodeBounds.bottom;
        if ((double) maxY > (double) rootH) maxY = rootH;

        // A node lying wholly outside the root on either axis collapses to zero width or height
        // here and returns EMPTY without transforming.
        if (minX == maxX) return AnchorListFragment.EMPTY;
        if (minY == maxY) return AnchorListFragment.EMPTY;

        // Each point is packed as raw float bits, x high and y low. All four corners are
        // transformed, and min/max is taken over them, because a rotating or skewing transform can
        // move any corner to an extreme.
        long pLeftTop = root.applyTransform(
                ((long) Float.floatToRawIntBits(minX) << 32) |
                        (Float.floatToRawIntBits(minY) & 4294967295L));
        long pRightTop = root.applyTransform(
                ((long) Float.floatToRawIntBits(maxX) << 32) |
                        (Float.floatToRawIntBits(minY) & 4294967295L));
        long pRightBottom = root.applyTransform(
                ((long) Float.floatToRawIntBits(maxX) << 32) |
                        (Float.floatToRawIntBits(maxY) & 4294967295L));
        long pLeftBottom = root.applyTransform(
                ((long) Float.floatToRawIntBits(minX) << 32) |
                        (Float.floatToRawIntBits(maxY) & 4294967295L));

        float x1 = Float.intBitsToFloat((int) (pLeftTop >> 32));
        float x2 = Float.intBitsToFloat((int) (pRightTop >> 32));
        float x3 = Float.intBitsToFloat((int) (pLeftBottom >> 32));
        float x4 = Float.intBitsToFloat((int) (pRightBottom >> 32));
        float outMinX = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        float outMaxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)));

        float y1 = Float.intBitsToFloat((int) (pLeftTop & 4294967295L));
        float y2 = Float.intBitsToFloat((int) (pRightTop & 4294967295L));
        float y3 = Float.intBitsToFloat((int) (pLeftBottom & 4294967295L));
        float y4 = Float.intBitsToFloat((int) (pRightBottom & 4294967295L));
        float outMinY = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        float outMaxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)));

        return new AnchorListFragment(outMinX, outMinY, outMaxX, outMaxY);
    }

    public static final FloatParentData getPayload(BaseRoomBinding node) {
        Object tag = node.getTag();
        return tag instanceof FloatParentData ? (FloatParentData) tag : null;
    }

    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final ChatMessage wrapExecutor(Executor executor) {
        if (executor instanceof HeartbeatResponse) {
            HeartbeatResponse dispatcher = (HeartbeatResponse) executor;
        }
        return new ChatMessage(executor);
    }

    public static final float valueOrZero(FloatParentData state) {
        return state != null ? state.value : 0.0f;
    }

    /**
     * Without a primary throwable, a close failure propagates. With one, the close failure is
     * added to it as suppressed and swallowed, so the primary stays the reported error.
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
                // Checked exceptions such as IOException pass through without being declared.
                throw rethrow(thrown);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
