// Stand-in for the FaceUnity beauty SDK's bundle reader, which no registry serves; the app
// reaches it under the repackaged name fukit.ModelFileReader. It reads a model bundle from the
// app's assets, or from the file system when the path is absolute; null when it is not found.
package fukit;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ModelFileReader {
    private ModelFileReader() {
    }

    public static byte[] readBytes(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try (InputStream in = open(context, path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith("/")) {
            File file = new File(path);
            return file.isFile() ? new FileInputStream(file) : null;
        }
        return context == null ? null : context.getAssets().open(path);
    }
}
