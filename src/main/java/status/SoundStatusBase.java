package status;

/**
 * Base of one pay step's callbacks (PayTask): the step is told when it starts, when its request to
 * the pay channel is done, when it finishes, when it fails and when it may be recycled. Each hook does nothing by default;
 * a step overrides the ones it needs. kind tells step kinds apart (pay tasks pass 0).
 */
public abstract class SoundStatusBase {
    public final int kind;

    public SoundStatusBase(int kind) {
        this.kind = kind;
    }

    public void onStart() {
    }

    public void onRequestFinish() {
    }

    public void onFinish() {
    }

    public void onError(String msg) {
    }

    /** Called by the step before it once this step has handled its request's end or error. */
    public void recycle() {
    }
}
