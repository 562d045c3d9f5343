package com.jalsazo.lib.downloader.publish;

import app.download.param.ErrorInfo;
import app.download2.DownloadInfo;

/**
 * What the downloader publishes about one task to its listeners: its state, sizes, speed text and
 * last failure. Built from the stored record and updated by the task as it runs.
 */
public final class TaskInfo {
    /** Error code of a task that has not failed. */
    public static int defaultCode;

    public final String taskKey;
    /** Task state: START, PENDING, PAUSE, SUCCESS or ERROR. */
    public String progress;
    public long contentLength;
    /** Bytes downloaded so far. */
    public long speed;
    /** Last time the task started or finished. */
    public long finishTime;
    /** Speed text shown to the user, e.g. "1.2 kB/s". */
    public String errorInfo;
    public ErrorInfo failure;
    /** Total length of the task's files, the main one and its sub requests' together. */
    public long state;
    /** File name. */
    public String createTime;
    public final app.download.param.TaskAttachments attachments = new app.download.param.TaskAttachments();

    public TaskInfo(String taskKey) {
        this.taskKey = taskKey;
    }

    @Override
    public String toString() {
        return "TaskInfo(taskKey=" + taskKey + ", progress=" + progress + ", contentLength=" + contentLength
                + ", speed=" + speed + ", finishTime=" + finishTime + ", errorInfo=" + errorInfo
                + ", failure=" + failure + ", state=" + state + ", createTime=" + createTime + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        /** A task's info as its stored record gives it. */
        public static TaskInfo fromRecord(DownloadInfo record) {
            TaskInfo info = new TaskInfo(record.getTaskKey());
            info.progress = record.getState();
            info.contentLength = record.getContentLength();
            info.finishTime = record.getUpdateTime();
            info.state = record.getContentLength();
            info.createTime = record.getFileName();
            info.errorInfo = "";
            if (record.getErrorCode() != defaultCode) {
                info.failure = new ErrorInfo(record.getErrorCode(), record.getErrorReason(), null);
            }
            return info;
        }
    }
}
