/*
 * An immutable value around one hang-up reason; equality, hashing and the text form all come from
 * that single field.
 */
package app.finish;

import app.config11.HangupReason;

public final class CallFinishInfo {
    public final HangupReason callFinishScene;

    public CallFinishInfo(HangupReason callFinishScene) {
        this.callFinishScene = callFinishScene;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The reasons are compared with !=, that is by identity; two instances that both hold null
        // are equal.
        if (!(other instanceof CallFinishInfo) || this.callFinishScene != ((CallFinishInfo) other).callFinishScene) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        HangupReason callFinishScene = this.callFinishScene;
        // A null reason hashes to 0, so two equal instances with null reasons get the same hash.
        if (callFinishScene == null) {
            return 0;
        }
        return callFinishScene.hashCode();
    }

    @Override
    public final String toString() {
        // 2 % 31 is 2, so split is 29: the first 29 characters of the 31-character literal are
        // moved behind its last two, then the reason and a closing parenthesis are appended.
        int split = 31 - 2 % 31;
        String head = "geFinishInfo(callFinishScene=Pa".substring(0, split);
        return "geFinishInfo(callFinishScene=Pa".substring(split, 31).concat(head) + this.callFinishScene + ")";
    }
}
