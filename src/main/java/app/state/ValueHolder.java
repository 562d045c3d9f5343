/*
 * Generic holder of a value with an error, a tag, a retry count and a count, all public and
 * starting null.
 */
package app.state;

import app.roomstate.RoomState;

public final class ValueHolder<T> {
    public T value;
    public Throwable error;
    public String tag;
    public Integer retryCount;
    public Integer count;

    public final void setCount(Integer count) {
        this.count = count;
    }

    /**
     * The unchecked cast does no runtime check, so if T is not RoomState the mismatch only fails
     * later, when the value is read as T.
     */
    public final void setValue(RoomState roomState) {
        value = (T) roomState;
    }
}
