package app.config13;

import android.util.ArrayMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import codec.StringDecoder;
import jalsazo.camvideo.live.DatingApplication;
import app.ui.resource.ServiceLocator;

public final class SoundCache {
    /**
     * File names are decoded once, when the class is initialised.
     */
    public static final String notEnoughBalanceSound = StringDecoder.decode("chat_balance_not_enough.mp3av");

    public static final int connectingSoundId = 2;

    public static final String connectingSound = StringDecoder.decode("chat_connecting.mp3av");

    public static final int ringSoundId = 3;

    public static final String ringSound = StringDecoder.decode("chat_ring.mp3av");

    // Sound entries by id
    public static final ArrayMap<Integer, SoundEntry> soundCache = new ArrayMap<>();

    // Builds "directory/fileName" for a sound id; missing parts read as "null".
    public static String describeSound(int soundId) {
        // An unknown id gives "null/null" and does not throw.
        SoundEntry entry = soundCache.get(soundId);
        return (entry != null ? entry.directory : null) + '/' + (entry != null ? entry.fileName : null);
    }

    // Copies a sound file from the app's resources to the local storage directory.
    public static void extractSound(
            DatingApplication app,
            SoundEntry soundEntry
    ) {
        InputStream is = null;
        FileOutputStream fos = null;
        File createdFile = null;

        try {
            // 1. Resolve file paths and create directory structure

            // Construct the directory from the entry's directory path
            File directory = new File(soundEntry.directory);
            // A failed mkdirs is not checked here; it surfaces as an exception when the file is
            // created.
            if (!directory.exists()) {
                directory.mkdirs(); // Create the directory if it doesn't exist
            }

            // Target file inside the directory
            File targetFile = new File(directory, soundEntry.fileName);

            // 2. Check for existing file to avoid re-copying
            if (targetFile.exists()) {
                return; // File already exists, no need to extract
            }
            // The file is created before copying; if the copy fails, it is removed so that the
            // next call extracts it again.
            targetFile.createNewFile();
            createdFile = targetFile;

            // 3. Prepare streams
            fos = new FileOutputStream(targetFile);
            is = ServiceLocator.openRawResource(app.getResources(), soundEntry.resourceId);

            // 4. Copy file content in chunks
            byte[] buffer = new byte[1024];
            int fileLength;
            // read returns -1 at end of stream; only the bytes actually read are written.
            while ((fileLength = is.read(buffer)) != -1) {
                fos.write(buffer, 0, fileLength);
            }
        } catch (Exception e) {
            // Log any error during file operation (e.g., resource not found, I/O error)
            e.printStackTrace();
            if (createdFile != null) {
                createdFile.delete();
            }
        } finally {
            // 5. Guarantee stream closure
            try {
                // Both streams are closed in a single try, so if the input close throws, the
                // output stream is not closed.
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                // Log any error during stream closing
                e.printStackTrace();
            }
        }
    }

    public static final class SoundEntry {
        public final String directory;
        public final String fileName;
        public final Integer resourceId;

        // Data class constructor
        public SoundEntry(String directory, String fileName, Integer resourceId) {
            this.directory = directory;
            this.fileName = fileName;
            this.resourceId = resourceId;
        }
    }
}
