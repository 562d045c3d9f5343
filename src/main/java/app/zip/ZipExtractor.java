package app.zip;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.CentralDirectory;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.ZipModel;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AsyncZipTask;
import net.lingala.zip4j.tasks.ExtractAllFilesTask;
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

        // Configure the archive with default settings
        ZipFile archive = new ZipFile();
        // These defaults are later copied into the Zip4jConfig that the extraction task uses.
        archive.bufferSize = 4096;
        archive.openInputStreams = new ArrayList();
        archive.useUtf8CharsetForPasswords = true;

        // Validate and assign zip file
        if (absoluteZipFile == null) {
            // The zip path is checked only here, after the archive object exists, so a blank path
            // still fails before any file is read.
            throw new IllegalArgumentException("in" + "put zip file parameter is null");
        }
        archive.zipFile = absoluteZipFile;
        // The password starts null and is set below only for encrypted archives.
        archive.password = null;

        // Attach a fresh progress monitor
        ProgressMonitor progressMonitor = new ProgressMonitor();
        ProgressMonitor.Task initialTask = ProgressMonitor.Task.NONE;
        ProgressMonitor.State initialState = ProgressMonitor.State.READY;
        archive.progressMonitor = progressMonitor;

        // Load zip model if not loaded
        if (archive.zipModel == null) {
            // Reads the central directory from disk; a second null check follows because loading
            // can leave the model unset.
            archive.readZipInfo();
        }
        if (archive.zipModel == null) {
            throw new ZipException("Zi" + "p Model is null");
        }

        // The archive counts as encrypted if any entry is encrypted
        CentralDirectory centralDirectory = archive.zipModel.centralDirectory;
        // A missing central directory or header list skips extraction and falls through to the
        // "invalid zip file" exception at the end.
        if (centralDirectory != null) {
            List fileHeaders = (List) centralDirectory.fileHeaders;
            if (fileHeaders != null) {
                Iterator it = fileHeaders.iterator();
                while (it.hasNext()) {
                    // The first encrypted header is enough to mark the whole archive, so the loop
                    // stops there.
                    AbstractFileHeader fh = (FileHeader) it.next();
                    if (fh != null && fh.isEncrypted) {
                        archive.isEncrypted = true;
                        break;
                    }
                }

                // The password is only used for encrypted archives
                if (archive.isEncrypted && password != null && !Zip4jUtil.isStringNullOrEmpty(password)) {
                    archive.password = password.toCharArray();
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

                // Ensure zip model loaded
                if (archive.zipModel == null) {
                    archive.readZipInfo();
                }
                ZipModel model = archive.zipModel;
                if (model == null) {
                    throw new ZipException("In" + "ternal error occurred when extracting zip file");
                }

                // Create and run extractor
                char[] pwd = archive.password;
                ProgressMonitor monitor = archive.progressMonitor;
                // The null first argument means no executor is supplied to the task.
                AsyncZipTask.AsyncTaskParameters params = new AsyncZipTask.AsyncTaskParameters(null, monitor);
                AsyncZipTask extractor = new ExtractAllFilesTask(model, pwd, unzipParameters, params);
                int bufferSize = archive.bufferSize;
                boolean useUtf8 = archive.useUtf8CharsetForPasswords;
                Zip4jConfig config = new Zip4jConfig(bufferSize, useUtf8);
                ExtractAllFilesTask.ExtractAllFilesTaskParameters task =
                        new ExtractAllFilesTask.ExtractAllFilesTaskParameters(destinationPath, config);

                ProgressMonitor progressState = extractor.progressMonitor;
                ProgressMonitor.Task idleTask = ProgressMonitor.Task.NONE;
                ProgressMonitor.State readyState = ProgressMonitor.State.READY;
                // Reset progress counters before running the task
                progressState.totalWork = 0;
                progressState.workCompleted = 0;
                ProgressMonitor.State busyState = ProgressMonitor.State.BUSY;

                // Runs the extraction on the calling thread and reports failures through the
                // progress monitor before rethrowing.
                extractor.performTaskWithErrorHandling(task, progressState);
                return;
            }
        }
        throw new ZipException("in" + "valid zip file");
    }
}
