/*
 * Holds a fixed type code and a mutable enabled flag for two concrete states: one adds a mutable
 * count, and the other is an empty state with a shared enabled instance of type 0.
 */
package live.room.ui;

public abstract class BaseState {
    public final int type;
    public boolean enabled;

    public BaseState(boolean z, int type) {
        this.type = type;
        this.enabled = z;
    }

    public static final class MutableState extends BaseState {
        public int count;

        public MutableState(boolean z, int i) {
            super(z, i);
        }
    }

    public static final class EmptyState extends BaseState {
        public static final BaseState.EmptyState EMPTY = new BaseState.EmptyState(true, 0);

        public EmptyState(boolean z, int i) {
            super(z, i);
        }
    }
}
