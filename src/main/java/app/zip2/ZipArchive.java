/*
 * Reads the headers of a zip file into a ZipModel on first call, using zip4j. The file is opened
 * as a plain RandomAccessFile or, for numbered split archives, as a NumberedSplitRandomAccessFile
 * over all parts. A missing file yields an empty model bound to that file instead of an error.
 * close only closes the streams held in openStreams and empties that list. It leaves zipModel as
 * it is.
 */
package app.zip2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;

import net.lingala.zip4j.model.enums.RandomAccessFileMode;

import net.lingala.zip4j.headers.HeaderReader;

import net.lingala.zip4j.io.inputstream.NumberedSplitRandomAccessFile;

import net.lingala.zip4j.headers.HeaderWriter;

import net.lingala.zip4j.util.FileUtils;

import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.ZipModel;

import net.lingala.zip4j.exception.ZipException;

public final class ZipArchive implements Closeable {
    public boolean readOnly;
    public ArrayList openStreams;
    public char[] password;
    public HeaderWriter entryReader;
    public File zipFile;
    public boolean utf8Names;
    public int encryptionMode;
    public ZipModel zipModel;

    public final void loadZipModel() throws ZipException {
        // A model that is already loaded is reused, so repeated calls are no-ops until zipModel is
        // set back to null.
        if (zipModel != null) {
            return;
        }

        File f = zipFile;
        if (!f.exists()) {
            zipModel = new ZipModel();
            zipModel.setZipFile(f);
            return;
        }
        // A file that exists but cannot be read fails with a ZipException before any handle is
        // opened.
        if (!f.canRead()) {
            throw new ZipException(" read access for the input zip fileno".substring(35, 37).concat(" read access for the input zip fileno".substring(0, 35)));
        }
        try {
            RandomAccessFile raf = openFile();
            try {
                HeaderReader reader = new HeaderReader();
                // No charset is set here, so the reader takes zip4j's default.
                Zip4jConfig config = new Zip4jConfig(null, this.encryptionMode, this.utf8Names);
                zipModel = reader.readAllHeaders(raf, config);
                zipModel.setZipFile(f);
            } catch (Throwable fallbackThrowable) {
                try {
                    raf.close();
                } catch (Throwable fallbackThrowable2) {
                    fallbackThrowable.addSuppressed(fallbackThrowable2);
                }
                throw fallbackThrowable;
            }
            // The handle is closed after a successful read too. The model keeps only the File, not
            // the open file.
            raf.close();
        } catch (ZipException e) {
            throw e;
        } catch (IOException e2) {
            throw new ZipException(e2);
        }
    }

    @Override
    public final String toString() {
        return zipFile.toString();
    }

    @Override
    public final void close() throws IOException {
        ArrayList streams = openStreams;
        Iterator iterator = streams.iterator();
        while (iterator.hasNext()) {
            InputStream input = (InputStream) iterator.next();
            // If one stream's close throws, the remaining streams stay open and the list is not
            // cleared.
            input.close();
        }
        streams.clear();
    }

    public final RandomAccessFile openFile() throws IOException {
        File f = zipFile;
        String name = f.getName();
        String suffix = "ip.001.z".substring(6, 8).concat("ip.001.z".substring(0, 6));
        // A name ending in the suffix built above selects split mode. All numbered parts are
        // gathered in sorted order, and openLastSplitFileForReading is called before the handle is
        // returned.
        if (name.endsWith(suffix)) {
            File[] parts = FileUtils.getAllSortedNumberedSplitFiles(f);
            NumberedSplitRandomAccessFile file = new NumberedSplitRandomAccessFile(f, RandomAccessFileMode.READ.getValue(), parts);
            file.openLastSplitFileForReading();
            return file;
        } else {
            return new RandomAccessFile(f, RandomAccessFileMode.READ.getValue());
        }
    }
}
