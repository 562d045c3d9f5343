package app.chat;

/**
 * An immutable value holding one FreeTimesStatus, with equality and hashing based on that status
 * alone. The no-argument constructor uses IM_FREE_TIMES_EXHAUSTED_NONE.
 */
public final class FreeTimesState {
    public final FreeTimesStatus status;

    public FreeTimesState() {
        this(FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_NONE);
    }

    public FreeTimesState(FreeTimesStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds the label by moving the last two characters of the literal to the front, then
        // appends the status.
        String part1 = "tChatDetailConfigRsp(free_times_exhausted=Ge".substring(42, 44).concat("tChatDetailConfigRsp(free_times_exhausted=Ge".substring(0, 42));
        return part1 + this.status + ')';
    }

    @Override
    public int hashCode() {
        // Requires a non-null status. A null status makes this throw NullPointerException.
        return this.status.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeTimesState)) {
            return false;
        }
        FreeTimesState otherState = (FreeTimesState) other;
        // Compares by identity.
        return this.status == otherState.status;
    }
}
