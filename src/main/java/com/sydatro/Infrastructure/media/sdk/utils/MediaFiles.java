package com.sydatro.Infrastructure.media.sdk.utils;

import java.io.File;
import java.util.UUID;

/**
 * Names the media files that the transcoder writes: a new file of a given type in a directory.
 */
public final class MediaFiles {

    /** The kinds of media file, each with the extension its name ends in. */
    public enum FileType {
        FILE_MP4(".mp4");

        public final String extension;

        FileType(String extension) {
            this.extension = extension;
        }
    }

    private MediaFiles() {
    }

    /**
     * A file of the given type in the directory, under a random name so that no earlier file is
     * overwritten. The directory is created when missing; the file itself is left to its writer.
     */
    public static File createFile(String directory, FileType type) {
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, UUID.randomUUID().toString() + type.extension);
    }
}
