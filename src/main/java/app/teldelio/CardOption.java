/*
 * Contract for the card selection presenter: the transaction id, loading cards, reading the launch
 * intent, and back and close navigation.
 */
package app.teldelio;

import android.content.Intent;

import app.secure.ActionCallback;

public interface CardOption extends ActionCallback{
	String getTranId();

	void onBack();

	void loadCards();

	void onClose();

	void handleIntent(Intent intent);
}
