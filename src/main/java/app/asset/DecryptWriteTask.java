package app.asset;

import android.os.ParcelFileDescriptor;

import h0J.lb_2;

import hM9.eL_2;
import hM9.jm;

import hSE.d1_2;

import hVX.cn_2;

import java.util.Set;

/**
 * Coroutine body that writes the segments to a file descriptor off the calling thread.
 */
public final class DecryptWriteTask extends cn_2 implements lb_2 {
    public final byte[] $data;
    public final ParcelFileDescriptor $descriptor;
    public final Set<int[]> $segments;

    public DecryptWriteTask(Set<int[]> set, byte[] bArr, ParcelFileDescriptor parcelFileDescriptor, d1_2<? super DecryptWriteTask> continuation) {
        super(2, (d1_2) continuation);
        this.$segments = set;
        this.$data = bArr;
        this.$descriptor = parcelFileDescriptor;
    }

    @Override
    public final d1_2<jm> create(Object obj, d1_2<?> continuation) {
        // Each run gets a fresh copy that shares the same segments, data and descriptor.
        return (d1_2<jm>) (d1_2) new DecryptWriteTask(this.$segments, this.$data, this.$descriptor, (d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DecryptWriteTask) (Object) create(obj, (d1_2) continuation)).invokeSuspend(jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        eL_2.g(obj);
        try {
            AssetDecryptor assetDecryptor = AssetDecryptor.instance;
            // AutoCloseOutputStream closes the descriptor when the stream is closed, but the
            // stream is never closed here. Write errors are only printed.
            AssetDecryptor.writeSegments(this.$segments, this.$data, new ParcelFileDescriptor.AutoCloseOutputStream(this.$descriptor));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jm.g;
    }
}
