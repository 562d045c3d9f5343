package app.download.param;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The attachments of a task as its published info shows them: the sub requests of its download,
 * replaced as a whole each time the task learns their names and sizes.
 */
public final class TaskAttachments {

    private List<SubRequest> items = Collections.emptyList();

    /** Replaces the attachments with the given sub requests; null leaves none. */
    public synchronized void update(List<SubRequest> subRequests) {
        items = subRequests == null ? Collections.<SubRequest>emptyList() : new ArrayList<>(subRequests);
    }

    public synchronized List<SubRequest> get() {
        return items;
    }

    @Override
    public synchronized String toString() {
        return items.toString();
    }
}
