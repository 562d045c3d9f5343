/*
 * Abstract base for app-list presenters that adds nothing to BasePresenter.
 */
package app.apps;

import app.base5.BasePresenter;

public abstract class AppPresenter extends BasePresenter {
}
