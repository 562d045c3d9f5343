/*
 * Mutable holder that pairs a uid and an index with an int array of position values, each behind
 * an unchecked getter and setter.
 */
package jalsazo.camvideo.live.lib_commons.model.live;

public final class MicPositionData {
    public static final int $stable = 8;
    private int index;
    /**
     * Stored and returned as the same array reference, so editing the array from getPosition
     * changes this object.
     */
    private int[] position;
    private String uid;

    public final int getIndex() {
        return this.index;
    }

    public final int[] getPosition() {
        return this.position;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setPosition(int[] position) {
        this.position = position;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
