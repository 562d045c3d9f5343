package status;

/**
 * Base of one pay step's callbacks (PayTask): the step is told when it starts, when its request to
 * the pay channel is done, when it finishes and when it fails. Each hook does nothing by default;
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
}
