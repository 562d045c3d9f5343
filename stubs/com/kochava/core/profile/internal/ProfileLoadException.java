// Stand-in for the Kochava core SDK (com.kochava.core), which no registry serves: the error raised when
// a persisted profile cannot be loaded. The project's code (decompiled from bytecode) lets it pass
// without catching it, so it is unchecked here.
package com.kochava.core.profile.internal;

public final class ProfileLoadException extends RuntimeException {
    public ProfileLoadException(String message) {
        super(message);
    }

    public ProfileLoadException(Throwable cause) {
        super(cause);
    }
}
