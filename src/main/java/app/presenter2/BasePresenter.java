/*
 * Declares the name, start, pause, load and release hooks that each concrete presenter built on
 * BasePayPresenter must supply.
 */
package app.presenter2;

import app.pay.ui.BasePayPresenter;

public abstract class BasePresenter extends BasePayPresenter {

  public abstract String getName();

  public abstract void onStart();

  public abstract void onPause();

  public abstract void onLoad();

  public abstract void release();

}
