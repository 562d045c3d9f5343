package app.game2;

import app.base5.BaseActivity;
import app.base.SoundStatusBase;

/**
 * Forwards host data changes to the fragment listener and shows loading when the host stops.
 */
public final class TranListHostListener extends SoundStatusBase {
  public final TranListPresenter presenter;

  public TranListHostListener(TranListPresenter presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override
  public final void onDataChanged() {
    // The view is null after onAction, so later events are ignored.
    if (this.presenter.view != null) {
      ((AnchorListFragment) this.presenter.view).notifyListener();
    }

  }

  @Override
  public final void onHostStop() {
    if (this.presenter.view != null) {
      BaseActivity listener = ((AnchorListFragment) this.presenter.view).listener;
      if (listener != null) {
        listener.showLoading();
      }
    }

  }
}
