/*
 * Walks the immediate entries of each listed directory, filters them by last-modified time, and
 * passes each one that passes the filter to a FileVisitor subclass. computeTotalSize adds lengths
 * into the visitor's totalSize field during the walk and reads it back afterwards, while
 * deleteFiles calls File.delete on each entry. The walk does not go down into subdirectories.
 */
package com.netease.nimlib.util;

import java.io.File;
import java.util.List;

/**
 * 文件相关
 */
public class FileUtils {

    public static abstract class FileVisitor {
        protected long totalSize;

        /**
         * The constructor is private, so only code inside FileUtils, such as its anonymous
         * subclasses, can create visitors.
         */
        private FileVisitor() {
        }

        public long getTotalSize() {
            return totalSize;
        }

        public void visitFiles(List<String> dirs, long startTime, long endTime) {
            if (dirs == null) {
                return;
            }

            for (String dir : dirs) {
                // listFiles returns null when the path is not a directory or cannot be read, and
                // such paths are skipped.
                File[] files = new File(dir).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    long lastModify = file.lastModified();
                    // Zero turns off each bound, and both bounds are inclusive, so a file modified
                    // exactly at startTime or endTime is still visited.
                    if (startTime != 0 && lastModify < startTime) {
                        continue;
                    }
                    if (endTime != 0 && lastModify > endTime) {
                        continue;
                    }
                    visitFile(file);
                }
            }
        }

        public abstract void visitFile(File file);
    }

    /**
     * 获取指定文件夹文件的总大小
     *
     * @param startTime 开始时间, 毫秒数, 0 == no start time limit
     * @param endTime   结束时间, 毫秒数, 0 == no end time limit
     */
    public static long computeTotalSize(List<String> dirs, long startTime, long endTime) {
        FileVisitor visitor = new FileVisitor() {
            @Override
            public void visitFile(File file) {
                totalSize += file.length();
            }
        };
        visitor.visitFiles(dirs, startTime, endTime);
        return visitor.getTotalSize();
    }

    /**
     * 删除指定文件夹文件
     *
     * @param startTime 开始时间, 毫秒数, 0 == no start time limit
     * @param endTime   结束时间, 毫秒数, 0 == no end time limit
     */
    public static void deleteFiles(List<String> dirs, long startTime, long endTime) {
        new FileVisitor() {
            @Override
            public void visitFile(File file) {
                file.delete();
            }
        }.visitFiles(dirs, startTime, endTime);
    }
}
