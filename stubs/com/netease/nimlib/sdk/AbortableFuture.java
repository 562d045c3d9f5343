// Stand-in for the NIM IM SDK's AbortableFuture (not served by any registry): a pending result
// that the caller may give up.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
