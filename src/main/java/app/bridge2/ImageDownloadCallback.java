package app.bridge2;

import app.strings.StringDecoder;

import h7T.GF_2;
import h7T.w7_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback that writes the downloaded body to a cache file and hands it to the gallery save
 * step; every failure resumes with code 20002.
 */
public final class ImageDownloadCallback implements Callback {
    public final h7T.gO<Map<?, ?>> continuation;
    public final SaveImageCommand saveCommand;
    public final URL url;

    public ImageDownloadCallback(h7T.iN_2 cancellableContinuation, SaveImageCommand saveImageCommand, URL url) {
        this.continuation = cancellableContinuation;
        this.saveCommand = saveImageCommand;
        this.url = url;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        Map<?, ?> mapD7 = hQg.sU.D7(
                new hM9.eA<>(StringDecoder.decode("deco"), 20002),
                new hM9.eA<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                new hM9.eA<>(StringDecoder.decode("gms"), e.getMessage()),
                new hM9.eA<>(StringDecoder.decode("tada"), hQg.qm.INSTANCE)
        );
        continuation.resumeWith(mapD7);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-2xx responses stop here without creating a file.
        if (!response.isSuccessful()) {
            Map<?, ?> mapD7 = hQg.sU.D7(
                    new hM9.eA<>(StringDecoder.decode("deco"), 20002),
                    new hM9.eA<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                    new hM9.eA<>(StringDecoder.decode("gms"), StringDecoder.decode("iled to download image.Fa")),
                    new hM9.eA<>(StringDecoder.decode("tada"), hQg.qm.INSTANCE)
            );
            continuation.resumeWith(mapD7);
            return;
        }

        SaveImageCommand saveImageCommand = this.saveCommand;
        URL url = this.url;
        h7T.gO<Map<?, ?>> continuation = this.continuation;

        // The file name is the last path segment of the URL, so two URLs ending in the same name
        // overwrite the same cache file.
        File file = new File(saveImageCommand.context.getCacheDir() + "/" + new File(url.getPath()).getName());

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            Map<?, ?> mapD7 = hQg.sU.D7(
                    new hM9.eA<>(StringDecoder.decode("deco"), 20002),
                    new hM9.eA<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                    new hM9.eA<>(StringDecoder.decode("gms"), StringDecoder.decode("iled to download image.Fa")),
                    new hM9.eA<>(StringDecoder.decode("tada"), hQg.qm.INSTANCE)
            );
            continuation.resumeWith(mapD7);
            return;
        }

        // The stream is closed on both the failure and success paths; on failure the original
        // throwable is rethrown after closing.
        FileOutputStream output = new FileOutputStream(file);
        try {
            X7.iN_2.iN(responseBody.byteStream(), output);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                JN.d1_2.d1(output, th);
            }
        }
        // The output is closed before the gallery save starts, so the saver reads a complete file.
        JN.d1_2.d1(output, null);
        // Saving to the gallery runs on the IO dispatcher and resumes the continuation when done
        h7T.eq.b2(w7_2.g(GF_2.b2_3), null, null, new SaveImageToGalleryContinuation(continuation, saveImageCommand, file, null), 3);
    }
}
