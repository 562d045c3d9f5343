package shared;

import app.game.bridge2.RalroLixController;
import jalsazo.camvideo.live.game.RalroLixViewGroup;

/**
 * Runs one deferred task chosen by {@code kind}; {@code target} must have the type its case casts
 * to. Kind 5: RalroLixController's hideLoading, run on the root view's thread: the game view's
 * loading layer ends for the controller's game.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5: {
                RalroLixController controller = (RalroLixController) this.target;
                RalroLixViewGroup gameView = controller.getGameView();
                if (gameView != null) {
                    gameView.setLoading(controller.getGameId(), false);
                }
                break;
            }
            default:
                throw new IllegalStateException("IndexedRunnable: no action of kind " + this.kind);
        }
    }
}
