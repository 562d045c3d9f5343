/*
 * Streams a file from disk as an OkHttp request body. writeTo copies the file into the sink in
 * chunks, contentLength reports the file's size, and contentType gives no media type. A failed
 * copy is logged and then rethrown to the caller.
 */
package app.profile2;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import app.config13.Logger2;
import strings.SplitText;

// 文件请求Body
public final class FileRequestBody2 extends RequestBody {
    public final File file;

    public FileRequestBody2(File file) {
        this.file = file;
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink sink) throws IOException {
        // The Okio source is closed once the copy ends or fails.
        Source source = null;
        try {
            // source is assigned only after Okio.source has opened the file, so the finally block
            // closes it only when there is something to close.
            Source source2 = Okio.source(file);
            while (true) {
                source = source2;
                // Each read moves at most 8192 bytes into the sink's buffer. A return of -1 marks
                // end of file and ends the copy normally.
                if (source.read(sink.buffer(), 8192L) == -1L) {
                    return;
                }
                // Pushing complete segments downstream after every chunk keeps the whole file from
                // collecting in the sink's buffer.
                sink.emitCompleteSegments();
                source2 = source;
            }
        } catch (Exception e2) {
            String head = "s-logxh".substring(0, 5);
            String logTag = "s-logxh".substring(5, 7).concat(head);
            StringBuilder builder = new StringBuilder();
            SplitText.appendTo("load error up", 11, 13, "load error up".substring(0, 11), builder);
            // The log tag and prefix are assembled from string slices. The stack trace is printed
            // and the exception is rethrown, so the request fails instead of sending a short body.
            Logger2.logDebug(logTag, builder.append(e2.getMessage()).toString());
            e2.printStackTrace();
            throw e2;
        } finally {
            if (source != null) {
                source.close();
            }
        }
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return null;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() throws IOException {
        return file.length();
    }
}
