package app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.compose.material.ripple.RippleHostView;
import androidx.emoji2.text.eq;

import app.call.ui.LivePreviewController;
import app.crashshield.CrashReporter;
import app.emojimeta.MetadataReader;
import app.fonts.FontEntry;
import app.tracing.TraceSupport;
import app.typeface.FontFileMapper;
import app.typeface.TypefaceFactory;

import com.netease.nimlib.apm.d;
import com.netease.nimlib.c_2;

import java.nio.MappedByteBuffer;

/**
 * One Runnable type for several unrelated tasks. The kind selects the task and fixes the type
 * target must have, so a mismatched pair throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityRef.PendingRunnable pendingRunnable = (ActivityRef.PendingRunnable) obj;
                Runnable runnable = pendingRunnable.target;
                if (runnable != null) {
                    runnable.run();
                    // Cleared after running, so this holder cannot run the same task a second
                    // time.
                    pendingRunnable.target = null;
                    return;
                }
                return;
            case 1:
                RippleHostView.f4((RippleHostView) obj);
                return;
            case 2:
                final eq.av loader = (eq.av) obj;
                synchronized (loader.d1) {
                    // If the callback has already been cleared, loading stops before any font work
                    // begins.
                    if (loader.gp == null) {
                        return;
                    }
                }
                try {
                    final FontEntry fontEntry = loader.d1();
                    int i2 = fontEntry.resultCode;
                    // Result code 2 only takes the lock briefly, then reaches the non-zero check
                    // below and fails like any other error.
                    if (i2 == 2) {
                        // Only acquires the lock; no retry is scheduled.
                        synchronized (loader.d1) {
                        }
                    }
                    // Every non-zero result becomes an exception, which the catch below turns into
                    // a failure callback.
                    if (i2 != 0) {
                        StringBuilder sb = new StringBuilder("fetchFonts result is not OK. (");
                        sb.append(i2);
                        sb.append(")");
                        throw new RuntimeException(sb.toString());
                    }
                    androidx.emoji2.text.gp_2 metadataRepo;
                    try {
                        int level = TraceSupport.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        eq.u helper = loader.b2;
                        Context context = loader.g;
                        helper.getClass();
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontEntry[]{fontEntry}, 0);
                        MappedByteBuffer buffer = FontFileMapper.mapFile(loader.g, fontEntry.uri);
                        // Both the typeface and the mapped font file are required; if either is
                        // null, the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Each beginSection is closed in a finally block, so trace sections stay
                        // balanced even when metadata parsing throws.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.gp_2(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        int level = TraceSupport.level;
                        Trace.endSection();
                    }
                    // The callback is read under the lock, so a callback cleared concurrently is
                    // not invoked.
                    synchronized (loader.d1) {
                        final androidx.emoji2.text.d1_2.cn_2 callback = loader.gp;
                        if (callback != null) {
                            callback.T(metadataRepo);
                        }
                    }
                    // Called on both the success path and the failure path.
                    loader.T();
                } catch (Throwable th) {
                    // Errors from fetching, opening or parsing go to the failure callback instead
                    // of propagating.
                    synchronized (loader.d1) {
                        final androidx.emoji2.text.d1_2.cn_2 failureCallback = loader.gp;
                        if (failureCallback != null) {
                            failureCallback.g(th);
                        }
                    }
                    loader.T();
                }
                return;
            case 3:
                // This kind has no action and fails with a NullPointerException.
                throw null;
            case 4:
                com.facebook.login.widget.u widgetTask = (com.facebook.login.widget.u) obj;
                Class<?> cls = com.facebook.login.widget.u.class;
                // A class already in the reported set is skipped entirely, so its task does not
                // run.
                if (CrashReporter.reportedClasses.contains(cls)) {
                    return;
                }
                try {
                    widgetTask.g();
                    return;
                } catch (Throwable th2) {
                    CrashReporter.report(cls, th2);
                    return;
                }
            case 5:
                d.g((d) obj);
                return;
            case 6:
                c_2.T((Context) obj);
                return;
            // Any kind outside 0 to 6 is treated as a LivePreviewController check.
            default:
                LivePreviewController livePreviewController = (LivePreviewController) obj;
                String tag = LivePreviewController.TAG;
                livePreviewController.runScheduledCheck();
                return;
        }
    }
}
