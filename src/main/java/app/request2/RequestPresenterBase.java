/*
 * Pay presenter base whose subclasses must provide a way to cancel their request.
 */
package app.request2;

import app.pay.ui.BasePayPresenter;

public abstract class RequestPresenterBase extends BasePayPresenter {
    public abstract void cancelRequest();
}
