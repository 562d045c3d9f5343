package offline.download;

import com.jalsazo.lib.offline_resource.flow.ResourceFlow;

/**
 * One fetch of a resource flow's download. The download listener (this$1) of a fetch step
 * (this$1.this$0) makes a holder for each fetch; the continuations of this package hand a finished
 * fetch to the listener's callback, or report a failed one to the step's resource flow.
 */
public final class FetchHolder {
    public final DownloadListener this$1;

    public FetchHolder(DownloadListener listener) {
        this.this$1 = listener;
    }

    /** Takes a finished fetch. */
    public interface Callback {
        void handle(FetchHolder holder);
    }

    /** The fetch step: it runs inside the resource flow whose errors and next steps it drives. */
    public static final class FetchStep {
        public final ResourceFlow resourceFlow;

        public FetchStep(ResourceFlow resourceFlow) {
            this.resourceFlow = resourceFlow;
        }
    }

    /** The download listener of one fetch step; each fetch it makes goes to the caller's callback. */
    public static final class DownloadListener {
        public final FetchStep this$0;
        public final Callback val$callback;

        public DownloadListener(FetchStep step, Callback callback) {
            this.this$0 = step;
            this.val$callback = callback;
        }
    }
}
