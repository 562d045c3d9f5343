/*
 * Copies the four values of a platform BackEvent into final fields through BackEventReader: touch
 * X, touch Y, progress and swipe edge. Later code then reads these plain fields instead of the
 * event. toString renders them as BackEventCompat{...}, with the swipe edge printed as an int.
 */
package app.widget;

import android.window.BackEvent;

import unnamed.MediaExtractorFactory;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventData(BackEvent backEvent) {
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float touchX = backEventReader.getTouchX(backEvent);
        float touchY = backEventReader.getTouchY(backEvent);
        float progress = backEventReader.getProgress(backEvent);
        int swipeEdge = backEventReader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("BackEventCompat{touchX=");
        m.append(this.touchX);
        m.append(", touchY=");
        m.append(this.touchY);
        m.append(", progress=");
        m.append(this.progress);
        m.append(", swipeEdge=");
        // swipeEdge and the closing '}' are handed to MediaExtractorFactory.appendIntChar, whose
        // result is returned as the finished string.
        return MediaExtractorFactory.appendIntChar(m, this.swipeEdge, '}');
    }
}
