/*
 * Text view that shows the time elapsed since a base taken from SystemClock.elapsedRealtime,
 * redrawn once a second while running. started holds the requested state and running the actual
 * one. refreshRunning reconciles the two by starting or cancelling the handler's chain of what-2
 * messages, and it is called when started changes, on window visibility changes and on detach. On
 * each tick, updateText stores the whole seconds since base and formats them as elapsed time. When
 * a format string is set, it puts that text into the string through a cached Formatter, then the
 * tick listener runs.
 */
package jalsazo.camvideo.live.thirdlib.agora_ui.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

public class MyChronometer extends TextViewWrapper {

    /**
     * Start point in elapsedRealtime milliseconds; displayed seconds are (now - base) / 1000.
     */
    public long base;

    public boolean started;

    public boolean running;

    public OnTickListener tickListener;

    public String format;

    public StringBuilder formatBuilder;

    public Formatter formatter;

    public Locale locale;
    /**
     * Single-argument array reused for every Formatter call.
     */
    public final Object[] formatArgs = new Object[1];
    public final StringBuilder timeBuffer = new StringBuilder(8);
    /**
     * Whole seconds since base from the latest updateText, returned by getSecond.
     */
    public long second = 0;
    /**
     * Set after the first bad-format warning, so later failures are not logged.
     */
    public boolean formatErrorLogged = false;
    // Re-posts itself once a second while the chronometer is running
    public final Handler handler = new Handler() {
        @Override // android.os.Handler
        public final void handleMessage(Message m) {
            // The running check makes a message handled after stopping do nothing, so it is not
            // re-posted.
            if (MyChronometer.this.running) {
                MyChronometer.this.updateText(SystemClock.elapsedRealtime());
                if (MyChronometer.this.tickListener != null) {
                    MyChronometer.this.tickListener.onTick(MyChronometer.this);
                }
                // The delay counts from when this message is handled, so handling time adds to
                // each interval.
                sendMessageDelayed(Message.obtain(this, 2), 1000L);
            }
        }
    };

    public interface OnTickListener {
        void onTick(MyChronometer chronometer);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Redraws and notifies the listener at once, even when the chronometer is not running.
     */
    public void setBase(long base) {
        this.base = base;
        updateText(SystemClock.elapsedRealtime());
        OnTickListener onTickListener = this.tickListener;
        if (onTickListener != null) {
            onTickListener.onTick(this);
        }
    }

    public void setStarted(boolean started) {
        this.started = started;
        refreshRunning();
    }

    public void setOnChronometerTickListener(OnTickListener listener) {
        this.tickListener = listener;
    }

    public void setFormat(String format) {
        this.format = format;
        // formatBuilder is created only once, sized at twice the first non-null format's length. A
        // null format turns formatting off but keeps the builder.
        if (format == null || this.formatBuilder != null) {
            return;
        }
        this.formatBuilder = new StringBuilder(format.length() * 2);
    }

    public long getSecond() {
        return this.second;
    }

    public final synchronized void updateText(long now) {
        // Integer division truncates: 61999 ms gives 61 seconds, which formatElapsedTime shows as
        // 01:01.
        this.second = (now - this.base) / 1000;
        String text = DateUtils.formatElapsedTime(this.timeBuffer, this.second);
        String str = this.format;
        if (str == null) {
            setText(text);
            return;
        }
        Locale loc = Locale.getDefault();
        // The Formatter is rebuilt when the default locale changes, so output follows the new
        // locale.
        if (this.formatter == null || !loc.equals(this.locale)) {
            this.locale = loc;
            this.formatter = new Formatter(this.formatBuilder, loc);
        }
        // Without this reset, the Formatter would append to the previous tick's text.
        this.formatBuilder.setLength(0);
        Object[] args = this.formatArgs;
        args[0] = text;
        try {
            this.formatter.format(this.format, args);
            text = this.formatBuilder.toString();
        } catch (IllegalFormatException e) {
            // Warn about the bad format only once
            if (!this.formatErrorLogged) {
                // On a bad format the plain elapsed text is still shown. The warning tag and
                // message are rotations split at 9 and 21, followed by the format.
                int i = 11 - (2 % 11);
                String tagHead = "ronometerCh".substring(0, i);
                String tag = "ronometerCh".substring(i, 11) + tagHead;
                int i2 = 23 - (2 % 23);
                String messageHead = "legal format string: Il".substring(0, i2);
                Log.w(tag, "legal format string: Il".substring(i2, 23) + messageHead + this.format);
                this.formatErrorLogged = true;
            }
        }
        setText(text);
    }

    public long getBase() {
        return this.base;
    }

    public OnTickListener getOnChronometerTickListener() {
        return this.tickListener;
    }

    public String getFormat() {
        return this.format;
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        refreshRunning();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing started makes refreshRunning remove pending tick messages, so a detached view
        // stops posting.
        this.started = false;
        refreshRunning();
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(MyChronometer.class.getName());
    }

    @Override // android.view.View
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyChronometer.class.getName());
    }

    public final void refreshRunning() {
        boolean running = this.started;
        if (running != this.running) {
            if (running) {
                updateText(SystemClock.elapsedRealtime());
                OnTickListener onTickListener = this.tickListener;
                if (onTickListener != null) {
                    onTickListener.onTick(this);
                }
                // The first update happens now and the next message a second later; handleMessage
                // keeps the chain going.
                this.handler.sendMessageDelayed(Message.obtain(this.handler, 2), 1000L);
            } else {
                this.handler.removeMessages(2);
            }
            this.running = running;
        }
    }
}
