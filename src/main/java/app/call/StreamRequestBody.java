/*
 * Sends an InputStream as an OkHttp request body by copying it into the sink in 8192-byte chunks
 * until read returns -1. The caller supplies the MIME type, which is parsed on each contentType
 * call. Because writing consumes the stream, the body can be written only once.
 */
package app.call;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import helpers.StringHelper;
import app.config13.Logger2;

/**
 * okhttp 流式 RequestBody（直接把 InputStream 写入 sink）。
 */
public final class StreamRequestBody extends RequestBody {
    public final String mimeType;
    public final InputStream stream;

    public StreamRequestBody(InputStream stream, String mimeType) {
        super();
        this.mimeType = mimeType;
        this.stream = stream;
    }

    @Override
    public final long contentLength() throws IOException {
        // -1 tells OkHttp that the length is unknown, so the body is sent without a Content-Length
        // header.
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        MediaType.Companion companion = MediaType.Companion;
        // MediaType.get throws IllegalArgumentException for a malformed mimeType.
        return companion.get(this.mimeType);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                // read may return fewer bytes than the buffer holds, so only len bytes are
                // written.
                int len = this.stream.read(buffer);
                if (len == -1) {
                    return;
                }
                sink.write(buffer, 0, len);
            }
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String s = "loadUtilUp".substring(0, 8);
            String tag = "loadUtilUp".substring(8, 10).concat(s);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendSwapped("load error up", 11, 13, "load error up".substring(0, 11), builder);
            Logger2.logDebug(tag, builder.append(e.getMessage()).toString());
            e.printStackTrace();
            // The stream is not closed here, either on success or on failure; its owner must close
            // it.
            throw e;
        }
    }
}
