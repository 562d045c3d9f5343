package app.apps;

import app.base5.BaseActivity;
import app.sdk.payment.ui.picker.dao.AppPickerActivity;
import app.status.SoundStatusBase;

/**
 * Routes close and loading requests to the presenter's view, which must be an AppPickerActivity
 * for closeScreen and a BaseActivity for showLoading, or the casts throw.
 */
public final class AppViewBridge extends SoundStatusBase {
   public final AppListPresenter presenter;
   public AppViewBridge( AppListPresenter presenter ) {
      super( 0 );
      this.presenter = presenter;
   }
   @Override
   public final void closeScreen() {
      ( ( AppPickerActivity ) this.presenter.view ).finish();
   }
   @Override
   public final void showLoading() {
      ( ( BaseActivity ) this.presenter.view ).showLoading();
   }
}
