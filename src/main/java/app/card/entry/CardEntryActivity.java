package app.card.entry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvero.yapsdk.yap.widget.CardExpiryEditView;
import com.renvero.yapsdk.yap.widget.CardNumberEditView;

import app.base5.BaseActivity;
import app.bindcard.CardUnbindPresenter;
import app.bindcard.CardView;
import jalsazo.camvideo.live.R;

/**
 * Card entry for one order. With a saved card (action 1) only the number and CVV are asked and
 * the cancel button removes the saved card; otherwise the full card details are taken. Input is
 * checked by CardUnbindPresenter as it changes, and submit starts the card transaction there.
 */
public class CardEntryActivity extends BaseActivity implements CardView, View.OnClickListener {

    public CardUnbindPresenter presenter;
    public EditText nameInput;
    public CardNumberEditView cardNumberView;
    public CardExpiryEditView expiryView;
    public EditText cvvInput;
    public TextView cardNumberError;
    public TextView expiryError;
    public TextView cvvError;
    public Button submitButton;
    public Button cancelButton;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            if (presenter != null) {
                presenter.validateInput(nameInput.getText().toString().trim(), cardNumberView.getTextTrim(),
                        expiryView.getMonth(), expiryView.getYear(), cvvInput.getText().toString().trim());
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_card_entry;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameInput = (EditText) findViewById(R.id.hiy);
        cardNumberView = (CardNumberEditView) findViewById(R.id.hi1);
        expiryView = (CardExpiryEditView) findViewById(R.id.hi0);
        cvvInput = (EditText) findViewById(R.id.hiv);
        cardNumberError = (TextView) findViewById(R.id.hjc);
        expiryError = (TextView) findViewById(R.id.hj7);
        cvvError = (TextView) findViewById(R.id.hj_);
        submitButton = (Button) findViewById(R.id.his);
        cancelButton = (Button) findViewById(R.id.hin);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The submit button stays off until the presenter finds the input valid.
        submitButton.setEnabled(false);
        nameInput.addTextChangedListener(textWatcher);
        cardNumberView.addTextChangedListener(textWatcher);
        expiryView.addTextChangedListener(textWatcher);
        cvvInput.addTextChangedListener(textWatcher);

        // The presenter registers itself on this activity in its constructor.
        if (presenter == null) {
            new CardUnbindPresenter(this, this);
        }
        presenter.handleIntent(getIntent());
        presenter.submitCard();
    }

    @Override
    public void onClick(View view) {
        if (presenter == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.his) {
            presenter.submitBindRequest(nameInput.getText().toString().trim(), cardNumberView.getTextTrim(),
                    expiryView.getMonth(), expiryView.getYear(), cvvInput.getText().toString().trim());
        } else if (id == R.id.hin) {
            presenter.deleteCard();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (presenter != null) {
            presenter.submitCardUpdate();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onAction();
        }
    }
}
