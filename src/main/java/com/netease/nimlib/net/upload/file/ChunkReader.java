/*
 * Reads byte ranges of a local file through a RandomAccessFile opened at construction and held
 * until close. Each read seeks first, so chunks can be requested by offset in any order.
 */
package com.netease.nimlib.net.upload.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * description: 块读取
 */
public class ChunkReader {

    private static final String LOG_TAG = FileUtils.getTag(ChunkReader.class);

    private final String fileName;
    private final File file;

    private final RandomAccessFile randomAccessFile;

    /**
     * 创建ChunkReader
     */
    public ChunkReader(File file, String fileName) throws FileNotFoundException {
        // Opening in read mode here throws FileNotFoundException at once if the file cannot be
        // opened.
        this.file = file;
        this.randomAccessFile = new RandomAccessFile(file, "r");
        this.fileName = fileName == null || fileName.trim().length() <= 0 ? file.getName() : fileName;
    }

    /**
     * 获取文件长度
     */
    public long getLength() {
        return file.length();
    }

    /**
     *
     * 关闭释放资源
     *
     */
    public void close() {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            }
            catch (Throwable e) {
                com.netease.nimlib.log.trace.Logger.logError(LOG_TAG, "ose file exceptioncl".substring(20 - 2 % 20, 20) + "ose file exceptioncl".substring(0, 20 - 2 % 20), e);
            }
        }
    }

    /**
     * 读取一个块
     *
     * @return 正常返回数据块，偏移超出文件长度时返回null，返回长度为0， 则表示文件是空的，没有内容
     */
    public byte[] readChunk(long offset, int length) throws IOException {
        // An empty file read at offset 0 with length 0 gives an empty array; any other request on
        // an empty file reaches the null case below.
        if (offset == 0 && length == 0 && getLength() == 0) { // 文件是空的
            return new byte[0];
        }

        if (offset >= getLength()) {
            return null;
        }

        // At most length bytes long. When fewer bytes remain after offset, only those are returned.
        byte[] chunkData = new byte[length];

        randomAccessFile.seek(offset);
        int total = 0;
        // read may return fewer bytes than asked, so the loop refills until full or end of file.
        // For example, a 100-byte file read at offset 64 with length 64 ends with total 36.
        while (total < length) {
            int n = randomAccessFile.read(chunkData, total, length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        if (total < length) {
            chunkData = Arrays.copyOf(chunkData, total);
        }

        return chunkData;
    }

}
