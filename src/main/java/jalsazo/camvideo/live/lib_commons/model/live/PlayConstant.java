/*
 * Keeps one process-wide counter in a public static field. The singleton INSTANCE's getter and
 * setter read and write that same field, so all callers share one value.
 */
package jalsazo.camvideo.live.lib_commons.model.live;

public final class PlayConstant {
    public static final PlayConstant INSTANCE = new PlayConstant();
    public static final int $stable = 8;
    public static int countSourceError;

    private PlayConstant() {
    }

    public final int getCountSourceError() {
        return countSourceError;
    }

    public final void setCountSourceError(int countSourceError) {
        PlayConstant.countSourceError = countSourceError;
    }
}
