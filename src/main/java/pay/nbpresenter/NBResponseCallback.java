/*
 * Handles the bank-list response for an NBPresenter. Non-empty data is stored on the presenter,
 * shown at once, and then saved by task 1. A null response, two empty lists or an error all fall
 * back to task 2, which loads the cached lists.
 */
package pay.nbpresenter;

import app.ads.ResultCallback;
import app.device6.AppLogger;
import textutil.TextSplice;

import com.renvero.yapsdk.yap.network.response.NBListResponse;

public final class NBResponseCallback implements ResultCallback<NBListResponse> {

    public final NBPresenter presenter;

    public NBResponseCallback(NBPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(NBListResponse response) {
        if (response == null) {
            // tail is the first 11 characters, and the logged text puts the last two in front of
            // it.
            String tail = "sponse nullre".substring(0, 11);
            AppLogger.error(presenter.logger,
                "sponse nullre".substring(11, 13).concat(tail));
            presenter.executeTask(2, true);
            return;
        }
        presenter.allList = response.getAllList();
        presenter.popularList = response.getPopularList();
        // Both lists are already replaced by this point, so on fallback they are null or empty and
        // task 2 reads both from cache.
        if (!NBPresenter.hasItems(presenter.allList) && !NBPresenter.hasItems(presenter.popularList)) {
            presenter.executeTask(2, true);
        } else {
            presenter.refreshList();
            presenter.executeTask(1, false);
        }
    }

    @Override
    public final void onError(Exception exception) {
        StringBuilder builder = new StringBuilder();
        TextSplice.appendSwapped("ResponseFailure :on", 17, 19, "ResponseFailure :on".substring(0, 17), builder);
        // A null exception logs a fixed rotated text in place of a message.
        String message = exception != null
            ? exception.getMessage()
            : "llnu".substring(2, 4).concat("llnu".substring(0, 2));
        AppLogger.error(presenter.logger, builder.append(message).toString());
        presenter.executeTask(2, true);
    }
}
