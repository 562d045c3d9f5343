package app.game2;

import app.base5.BaseActivity;
import status.SoundStatusBase;

/**
 * Tells the fragment listener when the pay step finishes and shows loading when its channel request ends.
 */
public final class TranListHostListener extends SoundStatusBase {
  public final TranListPresenter presenter;

  public TranListHostListener(TranListPresenter presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override
  public final void onFinish() {
    // The view is null after onAction, so later events are ignored.
    if (this.presenter.view != null) {
      ((TranListFragment) this.presenter.view).notifyListener();
    }

  }

  @Override
  public final void onRequestFinish() {
    if (this.presenter.view != null) {
      BaseActivity listener = ((TranListFragment) this.presenter.view).listener;
      if (listener != null) {
        listener.showLoading();
      }
    }

  }
}
