package app.bindcard;

import android.content.Intent;

import app.secure.ActionCallback;

/**
 * Actions the card entry screen forwards to its presenter; most rely on the order id that
 * handleIntent sets.
 */
public interface CardBindingContract extends ActionCallback {

    void submitBindRequest(String name, String number, String expiryMonth, String expiryYear, String cvv);

    void submitCard();

    void validateInput(String name, String number, String expiryMonth, String expiryYear, String cvv);

    void submitCardUpdate();

    void deleteCard();

    void handleIntent(Intent intent);
}
