package app.dialog4;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keys recorded after a successful add through the block list (SubmitCallback adds its key here
 * before posting the change event). Kept for the life of the process.
 */
public final class TaskUnpayData {
    public static final Set<String> taskIds = Collections.synchronizedSet(new HashSet<>());

    private TaskUnpayData() {
    }
}
