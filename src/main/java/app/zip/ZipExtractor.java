package app.zip;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.util.Zip4jUtil;

public final class ZipExtractor {

    /**
     * Extracts every entry into the destination folder, creating the folder if needed; a blank zip
     * path, blank destination, or archive without a readable central directory throws.
     */
    public static void extract(String zipFilePath, String destination, String password) throws IOException {
        File zipFile = null;
        File destinationFolder = null;

        if (zipFilePath != null && !Zip4jUtil.isStringNullOrEmpty(zipFilePath)) {
            zipFile = new File(zipFilePath);
        }

        if (!Zip4jUtil.isStringNullOrEmpty(destination)) {
            destinationFolder = new File(destination);
        }

        new ArrayList();

        // Resolve paths to absolute
        File absoluteZipFile = zipFile != null ? zipFile.getAbsoluteFile() : null;

        // Validate and assign zip file
        if (absoluteZipFile == null) {
            // The zip path is checked before any file is read, so a blank path fails first.
            throw new IllegalArgumentException("in" + "put zip file parameter is null");
        }
        // Configure the archive with default settings; the password starts unset and is set
        // below only for encrypted archives.
        ZipFile archive = new ZipFile(absoluteZipFile);
        archive.setBufferSize(4096);
        archive.setUseUtf8CharsetForPasswords(true);

        // Reading the headers loads the central directory from disk; an archive without one
        // falls through to the "invalid zip file" exception at the end.
        List<FileHeader> fileHeaders = archive.getFileHeaders();
        if (fileHeaders != null) {
            // The archive counts as encrypted if any entry is encrypted
            boolean encrypted = false;
            Iterator<FileHeader> it = fileHeaders.iterator();
            while (it.hasNext()) {
                // The first encrypted header is enough to mark the whole archive, so the loop
                // stops there.
                AbstractFileHeader fh = it.next();
                if (fh != null && fh.isEncrypted()) {
                    encrypted = true;
                    break;
                }
            }

            // The password is only used for encrypted archives
            if (encrypted && password != null && !Zip4jUtil.isStringNullOrEmpty(password)) {
                archive.setPassword(password.toCharArray());
            }

            // Extract output path
            String destinationPath = destinationFolder != null ? destinationFolder.getAbsolutePath() : null;

            UnzipParameters unzipParameters = new UnzipParameters();

            // A path of only whitespace counts as invalid, same as null.
            boolean validDest = destinationPath != null && destinationPath.trim().length() > 0;
            if (!validDest) {
                throw new ZipException("ou" + "tput path is null or invalid");
            }

            File destDir = new File(destinationPath);
            if (!destDir.exists()) {
                // mkdirs creates missing parents too; false here means the directory could not
                // be created.
                if (!destDir.mkdirs()) {
                    throw new ZipException("Ca" + "nnot create output directories");
                }
            } else if (!destDir.isDirectory()) {
                // An existing plain file at the destination path is rejected rather than
                // overwritten.
                throw new ZipException("ou" + "tput directory is not valid");
            }

            // Runs the extraction on the calling thread (the archive is not set to run in a
            // thread) and reports failures through its progress monitor before rethrowing.
            archive.extractAll(destinationPath, unzipParameters);
            return;
        }
        throw new ZipException("in" + "valid zip file");
    }
}
