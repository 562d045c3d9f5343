package app.game2;

import app.base5.BaseActivity;
import status.SoundStatusBase;

/**
 * Shows the host's loading state when the channel request ends, while the presenter's view is still attached.
 */
public final class TranListStopListener extends SoundStatusBase {
  public final TranListPresenter presenter;

  public TranListStopListener(TranListPresenter presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override
  public final void onRequestFinish() {
    // No-op once onAction has cleared the view.
    if (this.presenter.view != null) {
      BaseActivity listener = ((TranListFragment) this.presenter.view).listener;
      if (listener != null) {
        listener.showLoading();
      }
    }

  }
}
