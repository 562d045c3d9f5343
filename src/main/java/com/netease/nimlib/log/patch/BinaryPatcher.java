/*
 * Merges two files by interleaving their newline-ended chunks, choosing between them by each
 * chunk's first 18 bytes, much like the merge step of a merge sort. mergeFiles wraps each input in
 * a LineScanner and writes whatever pickNext returns until it gets null. pickNext keeps its
 * progress in static fields: the held chunk, the current input, whether an input has run out, and
 * a repeat count. Merges must therefore not overlap, and mergeFiles clears that state with reset
 * when it finishes.
 */
package com.netease.nimlib.log.patch;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class BinaryPatcher {

    /**
     * Chunk from the input that is not current, held until the current input yields a chunk that
     * sorts after it.
     */
    private static ByteChunk lastChunk;
    /**
     * True while line1 is the current input, false for line2.
     */
    private static boolean takeFirst;
    /**
     * Set once either input returns null; afterwards only the current input is read.
     */
    private static boolean inputDone;
    private static int repeatCount;

    public BinaryPatcher() {
    }

    private static void reset() {
        lastChunk = null;
        takeFirst = false;
        inputDone = false;
        repeatCount = 0;
    }

    /**
     * Exceptions, including a missing input file, are printed and swallowed. A partial output can
     * remain, and the caller gets no signal.
     */
    public static void mergeFiles(String path1, String path2, String outPath) {
        FileInputStream istr1 = null;
        FileInputStream istr2 = null;
        BufferedOutputStream out = null;

        try {
            File in1 = new File(path1);
            File in2 = new File(path2);
            File out2 = new File(outPath);
            istr1 = new FileInputStream(in1);
            istr2 = new FileInputStream(in2);
            out = new BufferedOutputStream(new FileOutputStream(out2));
            BinaryPatcher.LineScanner line1 = new BinaryPatcher.LineScanner(istr1);
            BinaryPatcher.LineScanner line2 = new BinaryPatcher.LineScanner(istr2);

            BinaryPatcher.ByteChunk bytes;
            // Chunks point into the scanner's buffer, so each is written by offset and length
            // without copying.
            while ((bytes = pickNext(line1, line2)) != null) {
                out.write(bytes.getData(), bytes.getOffset(), bytes.getLength());
            }

            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (istr1 != null) {
                try {
                    istr1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (istr2 != null) {
                try {
                    istr2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        reset();
    }

    private static BinaryPatcher.ByteChunk pickNext(BinaryPatcher.LineScanner line1, BinaryPatcher.LineScanner line2) {
        BinaryPatcher.ByteChunk chunk;
        if (!inputDone) {
            BinaryPatcher.ByteChunk tmp;
            // On the first pick both inputs are read, and the chunk not returned is held. An empty
            // input gives null, and then the other input is drained as it is.
            if (lastChunk == null) {
                chunk = line1.nextChunk();
                tmp = line2.nextChunk();
                if (chunk == null || tmp == null) {
                    inputDone = true;
                    takeFirst = chunk != null;
                    return takeFirst ? chunk : tmp;
                }
                // Ties favour the first input, since equal prefixes make takeFirst true.
                takeFirst = chunk.compareBytes(tmp) <= 0;
                lastChunk = takeFirst ? tmp : chunk;
                return takeFirst ? chunk : tmp;
            } else {
                if (takeFirst) {
                    chunk = line1.nextChunk();
                } else {
                    chunk = line2.nextChunk();
                }

                // The current input ran out: the held chunk goes out, and the other input becomes
                // current and is drained by the last branch.
                if (chunk == null) {
                    inputDone = true;
                    tmp = lastChunk;
                    takeFirst = !takeFirst;
                    return tmp;
                }

                // switch inputs once the new chunk sorts after the held one, or after 25 picks in a row from one input
                if ((repeatCount >= 25 || chunk.compareBytes(lastChunk) > 0)) {
                    // Example: the held chunk from line2 begins with "1" and the new line1 chunk
                    // begins with "2". "2" sorts after, so the held chunk is written now, line1's
                    // chunk is held, and line2 becomes current.
                    tmp = lastChunk;
                    lastChunk = chunk;
                    chunk = tmp;
                    takeFirst = !takeFirst;
                    repeatCount = 0;
                } else {
                    // A new chunk that does not sort after the held one is written at once from
                    // the same input.
                    ++repeatCount;
                }
            }
        } else {
            if (takeFirst) {
                chunk = line1.nextChunk();
            } else {
                chunk = line2.nextChunk();
            }
        }

        return chunk;
    }

    /**
     * Slice of a scanner buffer given by offset and length, not a copy. Ordering looks only at the
     * first prefixLength bytes.
     */
    public static class ByteChunk implements Comparable {
        private byte[] data;
        private int length;
        private int offset;
        private int prefixLength;

        public ByteChunk(byte[] dt, int off, int len) {
            this.prefixLength = 18;
            this.data = dt;
            this.length = len;
            this.offset = off;
            // Chunks from nextChunk are at least 18 bytes long, so their prefix is always 18.
            this.prefixLength = Math.min(18, len);
        }

        public byte[] getData() {
            return this.data;
        }

        public int compareTo(Object another) {
            return this.compareBytes((BinaryPatcher.ByteChunk) another);
        }

        /**
         * Null sorts first. Otherwise the shorter prefix sorts first, and then the first differing
         * byte decides. Bytes are compared as signed Java bytes, so values above 127 sort before
         * ASCII. Chunks that share their prefix compare equal.
         */
        public int compareBytes(BinaryPatcher.ByteChunk chunk) {
            if (chunk == null) {
                return 1;
            } else if (this.getPrefixLength() != chunk.getPrefixLength()) {
                return this.prefixLength - chunk.getPrefixLength();
            } else {
                int offset2 = chunk.getOffset();

                for (int i = 0; i < this.prefixLength; ++i) {
                    byte bytes1 = this.data[this.offset + i];
                    byte bytes2 = chunk.getData()[offset2 + i];
                    if (bytes1 != bytes2) {
                        return bytes1 - bytes2;
                    }
                }

                return 0;
            }
        }

        public int getLength() {
            return this.length;
        }

        public int getOffset() {
            return this.offset;
        }

        public int getPrefixLength() {
            return this.prefixLength;
        }
    }

    public static class LineScanner {
        private InputStream input;
        private List<Integer> newlines;
        /**
         * Last consumed index in the buffer; -1 means nothing in the current buffer has been
         * consumed.
         */
        private int lastPos;
        private byte[] buffer;
        private int bufferSize;
        private int bytesRead;

        public LineScanner(InputStream inputStream) {
            this.lastPos = -1;
            this.bytesRead = 0;
            this.bufferSize = 8192;
            this.buffer = new byte[this.bufferSize];
            this.input = inputStream;
            this.newlines = new LinkedList();
        }

        /**
         * Makes sure a newline index is queued, reading more input only when the queue is empty.
         * Returns -1 at end of input, when the buffer would outgrow its cap, or when a read looks
         * like zero padding. Refilling only with an empty queue keeps every queued index pointing
         * into the current array.
         */
        private int fill() throws IOException {
            while (true) {
                while (this.newlines.size() == 0) {
                    int nAvail = this.compact();
                    if (nAvail < 0) {
                        return -1;
                    }

                    this.bytesRead = this.input.read(this.buffer, nAvail, this.bufferSize - nAvail);
                    if (this.bytesRead > 0) {
                        if (!this.isNullPair(nAvail, this.bytesRead)) {
                            this.indexNewlines(nAvail);
                            this.lastPos = -1;
                            continue;
                        }

                        return -1;
                    }

                    return -1;
                }

                return this.bytesRead;
            }
        }

        /**
         * Moves the bytes after lastPos to the start of a fresh array and returns their count,
         * which is where the next read writes. With nothing consumed the whole buffer is kept and
         * the size doubles, from 8192 up to 131072; past that, -1 ends the scan.
         */
        private int compact() {
            int nAvail = 0;
            if (this.bytesRead > 0) {
                nAvail = this.bufferSize - this.lastPos - 1;
                if (this.lastPos == -1) {
                    if (this.bufferSize >= 131072) {
                        return -1;
                    }

                    this.bufferSize <<= 1;
                }

                // A fresh array is used even at the same size, so chunks already returned keep
                // their bytes.
                byte[] newBuf = new byte[this.bufferSize];
                System.arraycopy(this.buffer, this.lastPos + 1, newBuf, 0, nAvail);
                this.buffer = newBuf;
            }

            return nAvail;
        }

        /**
         * Returns null at end of input or on a printed error. A chunk runs from lastPos + 1
         * through the newline at i, so len counts the newline.
         */
        public BinaryPatcher.ByteChunk nextChunk() {
            try {
                while (this.fill() > 0) {
                    int i = (Integer) this.newlines.remove(0);
                    int len = i - this.lastPos;
                    // lastPos stays put, so a short piece becomes the front of a chunk that ends
                    // at a later newline.
                    if (len < 18) {
                        continue;
                    }

                    // A zero at the piece's first, middle or last byte before the newline drops
                    // the whole piece.
                    if (this.hasNullByte(this.lastPos, len)) {
                        this.lastPos = i;
                    } else {
                        // A chunk ends only where the next byte is ASCII '0' or '1', a zero byte,
                        // or the buffer end. Otherwise the piece keeps growing to a later newline.
                        int nxtPos = i + 1;
                        byte next;
                        if (nxtPos != this.bufferSize) {
                            next = this.buffer[nxtPos];
                            if (next != 48 && next != 49 && next != 0) {
                                continue;
                            }
                        }

                        BinaryPatcher.ByteChunk chunk = new BinaryPatcher.ByteChunk(this.buffer, this.lastPos + 1, len);
                        this.lastPos = i;
                        return chunk;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        private boolean hasNullByte(int offset, int span) {
            return this.buffer[offset + 1] == 0 || this.buffer[offset + span / 2] == 0 || this.buffer[offset + span - 1] == 0;
        }

        /**
         * After each newline found, i jumps 54 further, so a newline within the next 54 bytes is
         * never queued.
         */
        private void indexNewlines(int offset) {
            for (int i = offset; i < this.bytesRead + offset; ++i) {
                if (this.buffer[i] == 10) {
                    this.newlines.add(Integer.valueOf(i));
                    i += 54;
                }
            }

        }

        /**
         * True when the first, middle and last freshly read bytes are all zero; fill then treats
         * the input as finished.
         */
        private boolean isNullPair(int offset, int span) {
            return this.buffer[offset] == 0 && this.buffer[offset + span / 2] == 0 && this.buffer[offset + this.bytesRead - 1] == 0;
        }
    }
}
