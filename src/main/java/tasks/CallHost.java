package tasks;

import android.view.View;

/**
 * A posted action on a target, chosen by its kind. Kind 10 (CustomProgressView, after its progress
 * changes or it is set up with a progress) redraws the view once it is laid out.
 */
public final class CallHost implements Runnable {
    public final Object target;
    public final int kind;

    public CallHost(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((View) target).invalidate();
                break;
            default:
                break;
        }
    }
}
