/*
 * Declares operations on signed byte payloads keyed by a string: storing or uploading data with
 * its signature and payload format, sending signed data as a suspend call, registering an
 * RpcSender listener or a per-key ResultCallback, and scheduling work on an Android Context after
 * a delay.
 */
package app.api;

import android.content.Context;

import kotlin.coroutines.Continuation;

import app.net6.HostResolver;
import app.net6.PayloadFormat;
import app.net6.ResultCallback;

import app.quest.ProbeContinuation;

import rpc.bridge.RpcSender;

import java.io.IOException;

public interface SyncStore {
    void store(String key, String name, PayloadFormat format, byte[] data, byte[] signature);

    Object sendSigned(String key, PayloadFormat format, byte[] data, byte[] signature, Continuation callback);

    void setListener(RpcSender handler);

    void put(String key, ResultCallback handler);

    void getState();

    Enum resolve(String key, Enum handlerType);

    Object upload(String name, String key, PayloadFormat format, byte[] data, byte[] signature, byte[] params, Continuation handler) throws IOException;

    void schedule(Context ctx, boolean immediate, HostResolver resolver, long delay);
}
