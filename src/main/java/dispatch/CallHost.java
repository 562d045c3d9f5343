package dispatch;

import java.util.List;
import java.util.Map;

import jalrinia.JalriniaConfig;

/**
 * A posted action chosen by its kind. Kind 1 (jalrinia.DatasetSelector, once a dataset upload has
 * answered) handles the response code off the UI thread: on a code that may be retried the datasets
 * go back to the front of JalriniaConfig's list for the next try, until the retries run out; then
 * the list is dropped and the count starts again.
 */
public final class CallHost implements Runnable {
    /** How many times the same datasets are put back for another try. */
    public static final int MAX_RETRY_COUNT = 5;

    public final int kind;
    public final int responseCode;
    public final List<Map<String, Object>> datasets;

    public CallHost(int kind, int responseCode, List<Map<String, Object>> datasets) {
        this.kind = kind;
        this.responseCode = responseCode;
        this.datasets = datasets;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 1: {
                JalriniaConfig config = JalriniaConfig.INSTANCE;
                if (!JalriniaConfig.retryCodes.contains(responseCode)) {
                    break;
                }
                List<Map<String, Object>> pending = (List<Map<String, Object>>) (List<?>) config.getDatasetList();
                if (config.getConfigCount() >= MAX_RETRY_COUNT) {
                    if (pending != null) {
                        pending.clear();
                    }
                    config.setConfigCount(0);
                } else {
                    if (pending != null) {
                        pending.addAll(0, datasets);
                    }
                    config.setConfigCount(config.getConfigCount() + 1);
                }
                break;
            }
            default:
                break;
        }
    }
}
