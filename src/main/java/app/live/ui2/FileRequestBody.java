/*
 * OkHttp request body that uploads a file from disk. contentLength reports the file size and
 * contentType builds a media type from the file's extension. writeTo streams the file into the
 * sink in chunks, logging any failure and rethrowing it as an IOException.
 */
package app.live.ui2;

import app.flags.StringAppender;

import textsearch.StringUtils;

import java.io.File;
import java.io.IOException;

import app.config13.Logger2;

import decoder.StringDecoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import unnamed.SizeConverterKt;

public final class FileRequestBody extends RequestBody {
    public final File file;

    public FileRequestBody(File file) {
        super();
        this.file = file;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        String name = this.file.getName();
        int dotIndex = StringUtils.lastIndexOf(name, StringDecoder.decode("."), 6);
        String extension;
        // The text after the found dot becomes the extension, so an index of 5 in "photo.jpeg"
        // gives "jpeg". A name with no dot falls back to a fixed decoded extension.
        if (dotIndex >= 0) {
            dotIndex++;
            extension = name.substring(dotIndex);
        } else {
            extension = StringDecoder.decode("gpn");
        }

        String logTag = Logger2.logTag;
        String tag = StringDecoder.decode("m-logms");
        SizeConverterKt.logAppended("oto ph", new StringBuilder(), extension, tag);
        // The media type is a decoded prefix joined directly to the extension, with no change of
        // case.
        return MediaType.Companion.get(StringDecoder.decode("age/im") + extension);
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(this.file)) {
            // Each pass reads up to 8192 bytes straight into the sink's buffer and emits the
            // complete segments, so the whole file is never held in memory at once. read returns
            // -1 at end of file.
            while (source.read(sink.buffer(), 8192L) != -1L) {
                sink.emitCompleteSegments();
            }
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String head = "m-logms".substring(0, 5);
            String tag = "m-logms".substring(5, 7) + head;
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSplit("load error up", 11, 13, "load error up".substring(0, 11), builder);
            builder.append(e.getMessage());
            Logger2.logInfo(tag, builder.toString());
            e.printStackTrace();
            // IOExceptions pass through unchanged, and any other exception is wrapped so the
            // method keeps its IOException contract.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }

    }
}
