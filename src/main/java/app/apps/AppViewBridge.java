package app.apps;

import app.base5.BaseActivity;
import app.sdk.payment.ui.picker.dao.AppPickerActivity;
import status.SoundStatusBase;

/**
 * Routes the IPU pay step's finish (close) and request end (loading) to the presenter's view, which must be an AppPickerActivity
 * for onFinish and a BaseActivity for onRequestFinish, or the casts throw.
 */
public final class AppViewBridge extends SoundStatusBase {
   public final AppListPresenter presenter;
   public AppViewBridge( AppListPresenter presenter ) {
      super( 0 );
      this.presenter = presenter;
   }
   @Override
   public final void onFinish() {
      ( ( AppPickerActivity ) this.presenter.view ).finish();
   }
   @Override
   public final void onRequestFinish() {
      ( ( BaseActivity ) this.presenter.view ).showLoading();
   }
}
