// Stand-in for the NIM IM SDK's MiscService (not served by any registry): the server's clock and
// the SDK's own log files.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MiscService {
    /** The server's time in ms. */
    InvocationFuture<Long> getServerTime();

    /** Packs the SDK's log files; the result is the archive's path. */
    InvocationFuture<String> zipLogs();
}
