package jalsazo.camvideo.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (build/start): runs the program under Robolectric the way Android starts it.
 * Robolectric makes the Application named in the manifest and calls its onCreate; this then starts
 * the launcher activity (or the activity given in -Dstart), follows every activity that the program
 * starts, lets the main looper run, prints the resumed activity with its view tree and saves a PNG
 * of the screen.
 *
 * <p>Its name matches none of surefire's default patterns, so a plain {@code mvn test} does not run
 * it; build/start runs it with -Dtest=StartRunner.
 *
 * <p>Properties: start (an activity class, or "launcher"), start.extras (k=v pairs joined by
 * '\u001f'; k:int=, k:long= and k:bool= give typed extras), start.seconds (main-looper time to
 * run, default 6), start.out (the PNG, default target/start/screen.png), start.report (true: a first
 * activity that fails while it is created is reported and the run ends normally; build/start sets it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());

        Intent intent = firstIntent(app, System.getProperty("start", "launcher"));
        addExtras(intent, System.getProperty("start.extras", ""));
        double seconds = Double.parseDouble(System.getProperty("start.seconds", "6"));

        ActivityController<? extends Activity> current = build(intent);
        Throwable firstFailure = null;
        try {
            current.setup();
        } catch (RuntimeException | LinkageError e) {
            // The first activity is reported as a later one is; what there is of its screen is shown.
            report(intent, e);
            firstFailure = e;
        }
        // Main-looper time goes by in steps; each step also gives worker threads a moment and
        // launches what the program started in it.
        long steps = Math.max(1, Math.round(seconds * 10));
        try {
            for (long i = 0; i < steps; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                current = followStarted(app, current);
            }
            shadowOf(Looper.getMainLooper()).idle();
            current = followStarted(app, current);
        } catch (RuntimeException | LinkageError e) {
            // A task of the main looper failed (a screen's later set-up): reported, and the screen
            // is shown as it stands.
            report("the main looper stopped: " + e, e);
            if (firstFailure == null) {
                firstFailure = e;
            }
        }

        Activity activity = current.get();
        System.out.println("[start] resumed activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "")
                + (firstFailure != null && current.getIntent() == intent ? " (failed while it was created)" : ""));
        View decor = activity.getWindow().getDecorView();
        System.out.println("[start] view tree:");
        printTree(decor, "  ");
        File out = new File(System.getProperty("start.out", "target/start/screen.png"));
        saveScreen(decor, out);
        System.out.println("[start] screen saved to " + out.getAbsolutePath());
        if (firstFailure != null && !Boolean.getBoolean("start.report")) {
            // Run bare (../shared/screens), a first activity that failed to open fails the run.
            throw firstFailure;
        }
    }

    /** The launcher activity from the manifest's MAIN/LAUNCHER filter, or the named class. */
    private static Intent firstIntent(Application app, String start) {
        if (!"launcher".equals(start)) {
            return new Intent().setClassName(app, start);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return main.setClassName(app, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void addExtras(Intent intent, String extras) {
        for (String pair : extras.split("\u001f")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> build(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        System.out.println("[start] starting " + name + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent);
    }

    /** An activity that failed while it was created: its error, causes and the root cause's top frames. */
    private static void report(Intent intent, Throwable e) {
        report(intent.getComponent().getClassName() + " failed to start: " + e, e);
    }

    private static void report(String what, Throwable e) {
        System.out.println("[start] " + what);
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            System.out.println("[start]   caused by " + cause);
        }
        StackTraceElement[] trace = rootCause(e).getStackTrace();
        for (int i = 0; i < Math.min(8, trace.length); i++) {
            System.out.println("[start]     at " + trace[i]);
        }
    }

    /** Launches the activities the program has started; the one left behind pauses or ends. */
    private static ActivityController<? extends Activity> followStarted(Application app,
            ActivityController<? extends Activity> current) throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[start] not an activity of the app, left: " + next);
                continue;
            }
            Activity previous = current.get();
            ActivityController<? extends Activity> started;
            try {
                started = build(next).setup();
            } catch (RuntimeException | LinkageError e) {
                // An activity that fails while it is created is reported; the screen stays on the one before.
                report(next, e);
                continue;
            }
            current.pause();
            if (previous.isFinishing()) {
                current.stop().destroy();
            } else {
                current.stop();
            }
            current = started;
        }
        Activity activity = current.get();
        if (activity.isFinishing() && !activity.isDestroyed()) {
            System.out.println("[start] " + activity.getClass().getName() + " finished");
        }
        return current;
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    private static void printTree(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text).append('"');
            }
        }
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        line.append(" [").append(r.left).append(',').append(r.top).append("][")
                .append(r.right).append(',').append(r.bottom).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void saveScreen(View decor, File out) throws Exception {
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
