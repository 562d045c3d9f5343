/*
 * Runs on the dispatcher's handler thread to move one posted map into the dispatcher's
 * pendingBatch. Each value is appended to the LinkedList for its key, and the list is created the
 * first time the key appears. Values under one key keep their arrival order until the batch tick
 * hands them to the sink.
 */
package util.batch;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Appends each entry's value to the dispatcher's pending list for the entry's key.
 */
public final class BatchAppender implements Runnable {

    public final BatchDispatcher owner;
    public final Map entries;

    public BatchAppender(BatchDispatcher owner, LinkedHashMap entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public final void run() {
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            BatchDispatcher dispatcher = owner;
            if (!dispatcher.pendingBatch.containsKey(key)) {
                dispatcher.pendingBatch.put(key, new LinkedList());
            }
            ((LinkedList) dispatcher.pendingBatch.get(key)).add(value);
        }
    }
}
