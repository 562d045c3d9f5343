/*
 * An OkHttp request body that streams a file's bytes in reads of up to 8192 bytes, reports the
 * file's length as the content length and sets no content type.
 */
package app.profile2;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {

  public final File file;

  public FileRequestBody(File file) {
    this.file = file;
  }

  @Override
  public MediaType contentType() {
    return null;
  }

  @Override
  public long contentLength() throws IOException {
    return file.length();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    try (Source source = Okio.source(file)) {
      // Each read adds up to 8192 bytes to the sink's buffer, and emitCompleteSegments writes out
      // full segments, so the whole file is not buffered at once.
      while (source.read(sink.buffer(), 8192L) != -1L){
        sink.emitCompleteSegments();
      }
    }catch (Exception e){
      e.printStackTrace();
      throw e;
    }
  }
}
