/*
 * A coroutine body that decodeStream launches on the IO dispatcher to write the decoded ranges
 * into a ParcelFileDescriptor. It holds the ranges, payload and descriptor captured at launch and
 * hands them to AssetDecryptor.writeSegments. create and invoke follow the Kotlin suspend-lambda
 * contract: invoke builds a fresh copy bound to the given continuation and runs it. There are no
 * suspension points, so the body finishes in a single invokeSuspend call.
 */
package app.asset;

import android.os.ParcelFileDescriptor;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DecryptWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $data;
    public final ParcelFileDescriptor $descriptor;
    public final Set<int[]> $segments;

    public DecryptWriteTask(Set<int[]> set, byte[] bArr, ParcelFileDescriptor parcelFileDescriptor, Continuation<? super DecryptWriteTask> continuation) {
        super(2, (Continuation) continuation);
        this.$segments = set;
        this.$data = bArr;
        this.$descriptor = parcelFileDescriptor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance that shares the same captured ranges, payload and
        // descriptor.
        return (Continuation<Unit>) (Continuation) new DecryptWriteTask(this.$segments, this.$data, this.$descriptor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DecryptWriteTask) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure before any write is attempted.
        ResultKt.throwOnFailure(obj);
        try {
            AssetDecryptor assetDecryptor = AssetDecryptor.instance;
            // The descriptor is wrapped so that closing the stream also closes it; write failures
            // are only printed, so the launcher never learns that a write failed.
            AssetDecryptor.writeSegments(this.$segments, this.$data, new ParcelFileDescriptor.AutoCloseOutputStream(this.$descriptor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
