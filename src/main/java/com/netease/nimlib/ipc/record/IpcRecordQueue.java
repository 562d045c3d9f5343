/*
 * Keeps a bounded, persisted history of timestamped records for each process kind, with one queue
 * for the main process and one for a sub process. Each singleton loads its earlier records from
 * SdkPreferences when its holder class is first used. recordCurrent appends a record stamped with
 * the queue's type, trims the queue to the newest ten and saves the whole queue back. forProcess
 * picks the queue from an explicit type or, for null, from whether the current process is the main
 * one. getMainJson and getSubJson read the saved copies.
 */
package com.netease.nimlib.ipc.record;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.ipc.parcel.ProcessType;
import com.netease.nimlib.ipc.parcel.TimestampedRecord;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

public class IpcRecordQueue {
    private final ProcessType processType;
    /**
     * The head holds the oldest record, and at most ten remain after each enqueue.
     */
    private final ConcurrentLinkedQueue<TimestampedRecord> queue;

    public static IpcRecordQueue forProcess(ProcessType processType) {
        // 如果调用processType为MAIN,直接进主进程
        if(processType == ProcessType.MAIN) {
            return MainProcessHolder.getInstance();
        } else if(processType == ProcessType.SUB) {
            return SubProcessHolder.getInstance();
        }

        // processType未知(为null)
        boolean isMainPure = NIMUtil.isMainProcessPure(SdkContext.getContext());
        // With no process type, a true result from isMainProcessPure selects the MAIN queue and
        // false selects the SUB queue.
        if (isMainPure) {
            return MainProcessHolder.getInstance();
        }

        return SubProcessHolder.getInstance();
    }

    public static JSONArray getMainJson() {
        return SdkPreferences.getMainRecordsJson();
    }

    public static JSONArray getSubJson() {
        return SdkPreferences.getSubRecordsJson();
    }

    private void flushToSdk() {
        // A null type has no preferences slot, so such a queue stays in memory only.
        if (processType == null) {
            return;
        }

        switch (processType) {
            case MAIN:
                SdkPreferences.saveMainRecords(queue);
                break;

            case SUB:
                SdkPreferences.saveSubRecords(queue);
                break;
            default:
                break;
        }
    }

    private void enqueue(TimestampedRecord record) {
        queue.offer(record);

        // The oldest records are dropped first: with ten stored, adding an eleventh polls one off
        // the head, leaving the newest ten.
        while (queue.size() > 10) {
            queue.poll();
        }

        flushToSdk();
    }

    /**
     * Preloads the queue with the records saved for its type, so the history carries across
     * restarts.
     */
    private IpcRecordQueue(ProcessType processType) {
        this.processType = processType;
        if (processType == null) {
            this.queue = new ConcurrentLinkedQueue<>();
            return;
        }

        switch (processType) {
            case MAIN:
                this.queue = new ConcurrentLinkedQueue<>(SdkPreferences.getMainRecords());
                break;

            case SUB:
                this.queue = new ConcurrentLinkedQueue<>(SdkPreferences.getSubRecords());
                break;
            default:
                this.queue = new ConcurrentLinkedQueue<>();
                break;
        }
    }

    public void recordCurrent() {
        enqueue(new TimestampedRecord(processType));
    }

    /**
     * Each holder class defers creating its queue, and the preferences read that comes with it,
     * until getInstance is first called; class initialisation ensures only one instance is built.
     */
    public static class MainProcessHolder {
        private static final IpcRecordQueue instance = new IpcRecordQueue(ProcessType.MAIN);

        public static IpcRecordQueue getInstance() {
            return instance;
        }
    }

    public static class SubProcessHolder {
        private static final IpcRecordQueue instance = new IpcRecordQueue(ProcessType.SUB);

        public static IpcRecordQueue getInstance() {
            return instance;
        }
    }
}
