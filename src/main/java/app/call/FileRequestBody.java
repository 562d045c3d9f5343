/*
 * Uploads a File through OkHttp by streaming it into the request sink instead of reading it all
 * into memory. contentLength reports the file size, contentType builds a MIME type from the
 * extension in the file name, and writeTo copies the bytes. The file is opened only inside
 * writeTo; its size and name are read each time the matching method is called.
 */
package app.call;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import helpers.StringHelper;
import strings.StringDecoder;
import textutil.StringUtils;
import app.config13.Logger2;

/**
 * okhttp 上传文件的 RequestBody 实现（流式写入，不全量读入内存）。
 */
public final class FileRequestBody extends RequestBody {
    public final File file;
    /**
     * Set to true by the only constructor, so contentType always takes the image branch for both
     * the MIME prefix and the log label.
     */
    public final boolean isImage;

    public FileRequestBody(File file) {
        super();
        this.file = file;
        this.isImage = true;
    }

    @Override
    public final long contentLength() throws IOException {
        // File.length returns 0 for a file that does not exist, so this length is only meaningful
        // while the file is present.
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        String fileName = this.file.getName();
        int lastDot = StringUtils.lastIndexOf(fileName, StringDecoder.decode("."), 6);
        String extension;
        // When the name contains a dot, the extension is everything after the last dot, taken
        // as-is without lowercasing; for example, photo.JPG gives JPG.
        if (lastDot >= 0) {
            lastDot++;
            extension = fileName.substring(lastDot);
        } else {
            extension = StringUtils.substringAfterLast(fileName, StringDecoder.decode("")).toLowerCase(Locale.ROOT);
        }
        String logTag = Logger2.logTag;
        String tag = StringDecoder.decode("loadUtilUp");
        StringBuilder builder = new StringBuilder();
        boolean isImage = this.isImage;
        Logger2.logDebug(tag, builder.append(StringDecoder.decode(isImage ? "otoph" : "lefi")).append(' ')
                .append(extension).toString());
        return MediaType.Companion.get(new StringBuilder()
                .append(StringDecoder.decode(isImage ? "ageim" : "plicationap")).append('/')
                .append(extension).toString());
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(this.file)) {
            // Each pass reads up to 8192 bytes into the sink's buffer, and emitCompleteSegments
            // then pushes full segments downstream so the buffer does not grow with the file.
            while (source.read(sink.buffer(), 8192L) != -1L) {
                sink.emitCompleteSegments();
            }
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String s = "loadUtilUp".substring(0, 8);
            String tag = "loadUtilUp".substring(8, 10).concat(s);
            StringBuilder builder = new StringBuilder();
            StringHelper.appendSwapped("load error up", 11, 13, "load error up".substring(0, 11), builder);
            Logger2.logDebug(tag, builder.append(e.getMessage()).toString());
            e.printStackTrace();
            // Non-IO exceptions are wrapped so callers only ever see the declared IOException;
            // try-with-resources closes the source in either case.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }
}
