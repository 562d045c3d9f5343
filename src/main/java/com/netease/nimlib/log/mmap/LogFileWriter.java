/*
 * Buffers log text in a memory-mapped file and moves it into a destination log file in batches.
 * The first four bytes of the mapping hold an int offset that marks the end of buffered data, and
 * entries are stored from byte 4 up to that offset. syncOffset rewrites this header after every
 * change, and readOffset trusts it only when it lies in [4, limit). open maps the file, recovers
 * the saved offset and flushes anything left in it; write appends bytes and calls flushBuffer once
 * the position reaches flushThreshold; close flushes and drops the buffer.
 */
package com.netease.nimlib.log.mmap;

import android.text.TextUtils;
import android.util.Log;

import app.dispatch.StringHelper;
import app.errors.ErrorText;
import app.flags.StringAppender;
import app.imageloading.GlideRequestFactory;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.file.FileUtils;
import com.netease.nimlib.log.sanitize.LogSanitizer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 日志内存映射管理类，提供日志内存映射的写入操作。
 *
 */
public class LogFileWriter {
    /**
     * Size in bytes of the mapping and of a newly sized mapped file, 128 KiB.
     */
    private static final int DEFAULT_MAPPED_BUFFER_SIZE = 128 * 1024;
    /**
     * Buffered byte position at which write moves the mapping's content to the destination file,
     * 64 KiB.
     */
    private static final int DEFAULT_FLUSH_TO_DEST_FILE_THRESHOLD = 64 * 1024;
    /**
     * Number of successful writes between forced syncs of the mapping to its file.
     */
    private static final int MAX_FORCE_WRITE_COUNT = 100;

    private final int capacity;
    private final int flushThreshold;

    /**
     * Writes counted since the last force; forceIfNeeded resets it to 0.
     */
    private int writeCount = 0;

    private RandomAccessFile randomFile;
    /**
     * Mapping of the first capacity bytes of mappedFile. It is null before open and after close,
     * and together with randomFile it decides isOpen.
     */
    private MappedByteBuffer buffer;
    private File mappedFile;
    /**
     * Receives flushed log bytes by appending.
     */
    private File destFile;

    public LogFileWriter() {
        this(0, 0);
    }

    /**
     * 构造内存日志写入类。
     *
     * @param capacity 内存映射容量限定
     * @param flushThreshold 刷入目标目录阈值
     */
    public LogFileWriter(int capacity, int flushThreshold) {
        // A capacity is kept only if it is positive and larger than flushThreshold; otherwise the
        // default is used. For example, (256 KiB, 32 KiB) keeps both values, while the no-arg
        // constructor's (0, 0) gives 131072 and 65536.
        this.capacity = capacity > 0 ? (capacity > flushThreshold ? capacity : DEFAULT_MAPPED_BUFFER_SIZE)
                : DEFAULT_MAPPED_BUFFER_SIZE;
        // Compares against the capacity parameter, not the field. A positive threshold below it is
        // kept, and anything else becomes 65536; for example, (1000, 2000) yields capacity 131072
        // and threshold 65536.
        this.flushThreshold = flushThreshold > 0 ? (flushThreshold < capacity ? flushThreshold : DEFAULT_FLUSH_TO_DEST_FILE_THRESHOLD) : DEFAULT_FLUSH_TO_DEST_FILE_THRESHOLD;
    }

    /**
     * 将内存映射写入到目标日志文件
     */
    private void flushBuffer() {
        // Needs an open mapping and a destination file; without them it only logs and returns.
        if (!isOpen()) {
            int split = 47 - 2 % 47;
            String head = "mpleMappedByteBuffer is invalid when do flushSi".substring(0, split);
            logError("mpleMappedByteBuffer is invalid when do flushSi".substring(split, 47).concat(head));
            return;
        }

        if (destFile == null) {
            int split = 31 - 2 % 31;
            String head = "st file is null when do flushde".substring(0, split);
            logError("st file is null when do flushde".substring(split, 31).concat(head));
            return;
        }

        try {
            ((Buffer) buffer).position(0);

            // 偏移量无效时重新同步
            int offset = buffer.getInt();
            // A header outside [4, limit) cannot mark real data. getInt has left the position at
            // 4, so syncOffset writes 4 back and the check below ends the flush.
            if (offset < 4 || offset >= buffer.limit()) {
                offset = syncOffset();
            }

            // An offset of 4 means no bytes follow the header, so nothing is copied.
            if (offset <= 4) {
                int split = 25 - 2 % 25;
                String head = " need to flush, offset=no".substring(0, split);
                logInfo(" need to flush, offset=no".substring(split, 25).concat(head) + offset);
                return;
            }

            // Copies bytes 4 through offset-1; for example, a header of 1004 gives a 1000-byte
            // array read from position 4.
            byte[] data = new byte[offset - 4];
            ((Buffer) buffer).position(4);
            buffer.get(data);

            // On a failed append the header stays unchanged, so these bytes remain buffered and
            // are copied again at the next flush.
            if (!FileUtils.appendBytes(data, destFile.getAbsolutePath())) {
                return;
            }

            // 重置offset
            ((Buffer) buffer).position(0);
            // With the position at 0, syncOffset raises it to 4 and stores 4 in the header, which
            // empties the buffer logically without clearing its bytes.
            offset = syncOffset();

            // Forces the reset header into the mapped file, so a later open does not copy the
            // already flushed bytes again.
            buffer.force();
            ((Buffer) buffer).position(offset);

            int split = 31 - 2 % 31;
            String head = "ush file success, new offset=fl".substring(0, split);
            logInfo("ush file success, new offset=fl".substring(split, 31).concat(head) + offset);
        } catch (Exception e) {
            int split = 31 - 2 % 31;
            String head = "ush file failed, exception = fl".substring(0, split);
            logInfo("ush file failed, exception = fl".substring(split, 31).concat(head) + e);
        }
    }

    /**
     * 获取内存日志偏移量
     */
    private int readOffset() {
        ((Buffer) buffer).position(0);

        // Returns the saved end of data and leaves the buffer positioned there for the next put.
        // An out-of-range header is reset to 4 through syncOffset.
        int offset = buffer.getInt();
        if (offset < 4 || offset >= buffer.limit()) {
            ((Buffer) buffer).position(0);
            return syncOffset();
        } else {
            ((Buffer) buffer).position(offset);
            return offset;
        }
    }

    /**
     * 同步内存日志的偏移量
     */
    private int syncOffset() {
        // Takes the current position as the end of data, raising it to at least 4 so content never
        // overwrites the header. It writes that value at byte 0 and restores the position; for
        // example, position 0 stores and returns 4, and position 520 stores 520.
        int offset = buffer.position();
        if (offset < 4) {
            offset = 4;
        }

        ((Buffer) buffer).position(0);
        buffer.putInt(offset);
        ((Buffer) buffer).position(offset);

        return offset;
    }

    /**
     * 强制进行文件的刷入操作
     */
    private void forceIfNeeded() {
        // 写入次数达到上限时强制刷入文件
        writeCount++;
        // The 100th counted write forces the mapping to disk and restarts the count at 0, so at
        // most 99 writes are pending a force at any time.
        if (writeCount >= MAX_FORCE_WRITE_COUNT && isOpen()) {
            buffer.force();

            writeCount = 0;
            int split = 20 - 2 % 20;
            String head = "ush to mapped filefl".substring(0, split);
            logInfo("ush to mapped filefl".substring(split, 20).concat(head));
        }
    }

    /**
     * 打开内存映射文件
     *
     * @return 操作是否成功
     */
    public boolean open(String mappedFilePath, String destFilePath) {
        // Both paths are required; an empty or null path returns false without touching the
        // current state.
        if (TextUtils.isEmpty(mappedFilePath) || TextUtils.isEmpty(destFilePath)) {
            return false;
        }

        // Reopening flushes and releases the previous mapping first.
        if (isOpen()) {
            close();
        }

        try {
            // 创建存储内存映射日志的目标文件
            destFile = FileUtils.createFile(destFilePath);
            if (destFile == null) {
                String head = "st file path invalid, path=de".substring(0, 27);
                logError("st file path invalid, path=de".substring(27, 29).concat(head) + destFilePath);
                return false;
            }

            // 创建内存映射日志文件
            mappedFile = FileUtils.createFile(mappedFilePath);
            if (mappedFile == null) {
                String head = "pped file path invalid, path=ma".substring(0, 29);
                logError("pped file path invalid, path=ma".substring(29, 31).concat(head) + mappedFilePath);
                return false;
            }

            logInfo(CommonUtils.decodeText("y to open mapped file, path=tr") + mappedFile.getCanonicalPath());
            randomFile = new RandomAccessFile(mappedFile, CommonUtils.decodeText("rw"));
            // Only an empty file is sized to capacity; an existing file keeps its length and its
            // buffered content.
            if (randomFile.length() <= 0) {
                randomFile.setLength(capacity);
            }

            // Maps capacity bytes from the start, so the buffer's limit equals capacity.
            buffer = randomFile.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, capacity);
            // Recovers the end offset left by earlier writes and positions the buffer after it.
            int offset = readOffset();
            ((Buffer) buffer).position(offset);

            // Content left from before is appended to the destination ahead of new writes, and on
            // success the offset is reset to 4.
            flushBuffer();

            logInfo(CommonUtils.decodeText("en file success, path=op") + mappedFile.getCanonicalPath() + CommonUtils.decodeText("offset=, ") + buffer.position() + CommonUtils.decodeText("file length=, ")
                    + mappedFile.length());
        } catch (IOException e) {
            // An I/O failure closes the handle and sets randomFile to null, so isOpen is false and
            // write refuses until a later open succeeds.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSlices("en file error, e=op", 17, 19, "en file error, e=op".substring(0, 17), builder);
            logError(builder.append(e.getMessage()).toString());
            FileUtils.closeQuietly(randomFile);
            randomFile = null;
            return false;
        }

        return true;
    }

    /**
     * 将内存日志文件当前的内容写入到目标文件
     */
    public void flushToDest() {
        // Does nothing when closed; otherwise it flushes the buffered bytes regardless of the
        // threshold.
        if (!isOpen()) {
            return;
        }

        int split = 24 - 2 % 24;
        String head = "rce flush to dest filefo".substring(0, split);
        logInfo("rce flush to dest filefo".substring(split, 24).concat(head));

        flushBuffer();
    }

    /**
     * 写内存映射数据，并在达到阈值时写入目标文件
     *
     * @param content 日志内容
     */
    public void write(String content) {
        // Null or empty content is dropped silently.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        if (!isOpen()) {
            String head = "mpleMappedByteBuffer is invalid when do writeSi".substring(0, 45);
            logError("mpleMappedByteBuffer is invalid when do writeSi".substring(45, 47).concat(head));
            return;
        }

        if (mappedFile == null) { // 内存映射文件未正常初始化
            String head = "pped file is null, write failed!ma".substring(0, 32);
            logError("pped file is null, write failed!ma".substring(32, 34).concat(head));
            return;
        }

        if (destFile == null) {
            String head = "st file is null, write failed!de".substring(0, 30);
            logError("st file is null, write failed!de".substring(30, 32).concat(head));
            return;
        }

        byte[] data;

        try {
            String head = "F8UT".substring(0, 2);
            data = content.getBytes("F8UT".substring(2, 4).concat(head));
            for (int i = 0; i < data.length; i++) {
                byte b = data[i];
                // Zero bytes in the encoded text are replaced with spaces, so the stored log bytes
                // contain no NUL.
                if (b == 0) {
                    data[i] = (byte) (' ');
                }
            }
        } catch (UnsupportedEncodingException exception) { //直接丢弃
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSlices("ntent get bytes error! give up to write, e=co", 43, 45,
                    "ntent get bytes error! give up to write, e=co".substring(0, 43), builder);
            logError(builder.append(exception.getMessage()).toString());
            exception.printStackTrace();
            return;
        }

        // Using >= keeps the position below the limit after every put, which readOffset needs in
        // order to accept the header. For example, with capacity 131072 and position 131000, 72
        // bytes remain, so a 72-byte entry goes to writeDirect.
        if (data.length >= buffer.remaining()) {
            StringBuilder builder = new StringBuilder();
            builder.append(CommonUtils.decodeText("ite content is more larger than mapped buffer's remaining size, append to dest file directly, content size=wr"));
            GlideRequestFactory.appendNumberAndText(builder, data.length, "buffer remaining=, ");
            logError(builder.append(buffer.remaining()).append(CommonUtils.decodeText("buffer limit=, ")).append(buffer.limit())
                    .append(CommonUtils.decodeText("content=, ")).append(content).toString());

            writeDirect(data);

            return;
        }

        // Start position, kept for the log line below.
        int position = buffer.position();

        boolean result = true;
        try {
            buffer.put(data);
        } catch (Exception e) {
            result = false;
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSlices("ite MappedByteBuffer error, e=wr", 30, 32,
                    "ite MappedByteBuffer error, e=wr".substring(0, 30), builder);
            logError(ErrorText.appendAndBuild(e, builder));
        }

        // Only a successful put updates the header and counts toward the forced sync.
        if (result) {
            syncOffset();
            forceIfNeeded();

            StringBuilder builder = new StringBuilder();
            StringHelper.appendLabeledNumber("ite position from wr", builder, position, "o  t");
            logInfo(builder.append(buffer.position() - 1).append(CommonUtils.decodeText("/"))
                    .append(buffer.limit()).append(CommonUtils.decodeText("add , ")).append(data.length).toString());

            // For example, with a threshold of 65536, a write ending at position 65600 triggers a
            // flush that resets the offset to 4.
            if (buffer.position() >= flushThreshold) {
                logInfo(CommonUtils.decodeText("pped buffer should flush to dest file, position=ma") + buffer.position()
                        + CommonUtils.decodeText("/") + buffer.limit());

                flushBuffer();
            }
        }
    }

    /**
     * 关闭内存映射文件
     */
    public void close() {
        // Pending bytes reach the destination before the buffer reference is dropped. clear only
        // resets position and limit; the mapped bytes themselves are left as they are.
        if (buffer != null) {
            flushToDest();

            ((Buffer) buffer).clear();
            buffer = null;
        }

        // The handle is closed but stays in the field; isOpen still reports false because buffer
        // is null.
        FileUtils.closeQuietly(randomFile);

        int split = 18 - 2 % 18;
        String head = "le close successfi".substring(0, split);
        logInfo("le close successfi".substring(split, 18).concat(head));
    }

    /**
     * 直接将内容写入目标文件
     *
     * @param content 日志内容
     */
    private void writeDirect(byte[] content) {
        if (content == null) {
            return;
        }

        // Flushes the buffered entries first, so the destination keeps the entries in the order
        // they were written.
        flushBuffer();

        File file = destFile;
        if (file == null) {
            String head = "st file is null when do directly appendde".substring(0, 39);
            logError("st file is null when do directly appendde".substring(39, 41).concat(head));
            return;
        }

        // The outcome is only logged; this entry is not retried.
        boolean result = FileUtils.appendBytes(content, file.getAbsolutePath());
        logInfo(new StringBuilder().append(CommonUtils.decodeText("pend to dest file directly ap"))
                .append(CommonUtils.decodeText(result ? "ccesssu" : "iledfa")).toString());
    }

    /**
     * 获取日志映射文件是否打开
     *
     * @return true为打开，否则未打开
     */
    private boolean isOpen() {
        // True from a successful open until close.
        return randomFile != null && buffer != null;
    }

    private void logError(String msg) {
        // Console output depends on LogSanitizer.isSdkConsoleLogEnabled; the buffered and
        // destination files are written either way.
        if (LogSanitizer.isSdkConsoleLogEnabled()) {
            int split = 16 - 2 % 16;
            String head = "mpleMMapWriterSi".substring(0, split);
            Log.e("mpleMMapWriterSi".substring(split, 16).concat(head), msg);
        }
    }

    private void logInfo(String msg) {
        if (LogSanitizer.isSdkConsoleLogEnabled()) {
            int split = 16 - 2 % 16;
            String head = "mpleMMapWriterSi".substring(0, split);
            Log.i("mpleMMapWriterSi".substring(split, 16).concat(head), msg);
        }
    }
}
