/*
 * Runs a card entry form and reports input to a presenter. onCreate looks up the views, attaches
 * one shared text watcher to four inputs and one focus listener to three, then sets up the
 * presenter. Each keystroke first calls notifyInputChanged, then refreshes feedback for whichever
 * field has focus. Leaving a field checks its value and passes the verdict to
 * Analytics.validateField. The buttons and lifecycle callbacks forward to presenter methods, each
 * skipped when no presenter exists.
 */
package pay.card.form;

import app.validation.Analytics;

import app.fragment.DestroyListener;
import app.files.SystemUtils;
import app.pay.ui.BasePayActivity;
import app.presenter.Presenter;
import app.presenter.PresenterBinder;
import app.presenter.PresenterImpl;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.base.paysdk.pay.widget.CardExpiryEditView;
import com.base.paysdk.pay.widget.CardNumberEditView;

import java.util.Calendar;
import java.util.Date;

import jalsazo.camvideo.live.R;

public class CardFormActivity extends BasePayActivity implements View.OnClickListener, PresenterBinder<Presenter> {
    public static final int NO_FLAGS = 0;
    public EditText cardholderInput;
    public TextView cardNumberError;
    public Button cancelButton;
    public TextView cvvError;
    public TextView expiryError;
    public EditText cvvInput;
    public CardNumberEditView cardNumberView;
    public CardExpiryEditView expiryView;
    public Button submitButton;
    /**
     * The watcher is shared by all four inputs, so it tells fields apart by the id of the focused
     * view rather than by which field fired.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            CardFormActivity.this.notifyInputChanged();
            // getCurrentFocus can be null, for example when text changes without any focused view;
            // then only the presenter is notified.
            View currentFocus = CardFormActivity.this.getCurrentFocus();
            if (currentFocus != null) {
                int id = currentFocus.getId();
                if (id == R.id.hi1) {
                    Analytics.amountController(CardFormActivity.this.cardNumberView, CardFormActivity.this.cardNumberError, R.string.rr4);
                } else if (id == R.id.hi0) {
                    Analytics.amountController(CardFormActivity.this.expiryView, CardFormActivity.this.expiryError, R.string.rrc);
                } else if (id == R.id.hiv) {
                    Analytics.amountController(CardFormActivity.this.cvvInput, CardFormActivity.this.cvvError, R.string.rq0);
                }
            }
        }
    };
    /**
     * The focus listener is attached only to card number, expiry and CVV; the cardholder name is
     * never checked here.
     */
    public final android.view.View.OnFocusChangeListener focusListener = new android.view.View.OnFocusChangeListener() {
        @Override // android.view.View.OnFocusChangeListener
        public final void onFocusChange(View view2, boolean hasFocus) {
            if (!hasFocus) {
                int id = view2.getId();
                if (id == R.id.hi1) {
                    boolean valid = false;
                    String textTrim = CardFormActivity.this.cardNumberView.getTextTrim();
                    TextView textView = CardFormActivity.this.cardNumberError;
                    // A trimmed number is valid at 13 to 19 characters inclusive: 16 passes, while
                    // 12 or 20 fail.
                    if (!TextUtils.isEmpty(textTrim) && textTrim.length() >= 13 && textTrim.length() <= 19) {
                        valid = true;
                    }
                    Analytics.validateField(cardNumberView, textTrim, textView, R.string.rr4, R.string.rr9, valid);
                } else if (id == R.id.hi0) {
                    boolean valid = false;
                    String month = CardFormActivity.this.expiryView.getMonth();
                    String year = CardFormActivity.this.expiryView.getYear();
                    String textInterval = expiryView.getTextInterval();
                    // Month must be exactly two characters and year exactly four before any
                    // parsing; otherwise valid stays false.
                    if (!TextUtils.isEmpty(month) && month.length() == 2 && !TextUtils.isEmpty(year) && year.length() == 4) {
                        try {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date(System.currentTimeMillis()));
                            int currentYear = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH counts from zero, hence the +1 so it matches the 1–12
                            // expiry month.
                            int currentMonth = calendar.get(Calendar.MONTH) + 1;
                            int expiryMonth = Integer.parseInt(month);
                            int expiryYear = Integer.parseInt(year);
                            // year*100+month turns both dates into comparable numbers: month 3 of
                            // year Y becomes Y*100+3. An expiry equal to the current month still
                            // passes, while any earlier month fails.
                            if (expiryMonth >= 1 && expiryMonth <= 12 && expiryYear >= currentYear
                                    && expiryYear * 100 + expiryMonth >= currentYear * 100 + currentMonth) {
                                valid = true;
                            }
                        } catch (NumberFormatException e) {
                            // non-numeric input leaves the expiry invalid
                        }
                    }
                    Analytics.validateField(expiryView, textInterval, CardFormActivity.this.expiryError, R.string.rrc, R.string.rr5, valid);
                } else if (id == R.id.hiv) {
                    boolean valid = false;
                    String cvv = CardFormActivity.this.cvvInput.getText().toString().trim();
                    // Validity depends only on the trimmed length being exactly 3, so a
                    // four-character entry is rejected.
                    if (!TextUtils.isEmpty(cvv) && cvv.length() == 3) {
                        valid = true;
                    }
                    Analytics.validateField(cvvInput, cvv, cvvError, R.string.rq0, R.string.rr2, valid);
                }
            }
        }
    };
    public Presenter presenter;

    /**
     * Called from the submit button after the rapid-click check; hands off to presenter.onStart.
     */
    public final void submit() {
        this.cardholderInput.getText().toString();
        this.cardNumberView.getTextTrim();
        this.expiryView.getYear();
        this.expiryView.getMonth();
        this.cvvInput.getText().toString();
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onStart();
        }
    }

    /**
     * Runs on every text change in any of the four inputs, before the per-field feedback; it calls
     * presenter.onClear.
     */
    public final void notifyInputChanged() {
        this.cardholderInput.getText().toString();
        this.cardNumberView.getTextTrim();
        this.expiryView.getYear();
        this.expiryView.getMonth();
        this.cvvInput.getText().toString();
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onClear();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.le_;
    }

    @Override
    public final String getPageTitle() {
        Presenter presenter = this.presenter;
        // Null when no presenter is set, for example before initPresenter runs.
        return presenter != null ? presenter.getTag() : null;
    }

    public final void setPresenter(DestroyListener listener) {
        // The cast throws ClassCastException if the listener is not a Presenter.
        this.presenter = (Presenter) listener;
    }

    public final void onCancel() {
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onResume();
        }
    }

    public final void initPresenter() {
        // A presenter supplied earlier through setPresenter is kept; a PresenterImpl is made only
        // when none exists.
        if (this.presenter == null) {
            this.presenter = new PresenterImpl(this);
        }
        getIntent();
        this.presenter.onCreate();
    }

    @Override
    public final void onBackPressed() {
        // The superclass handles back first, then the presenter's onPause runs.
        super.onBackPressed();
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.his) {
            // Each button is guarded by SystemUtils.isRapidClick, so a click it flags as rapid is
            // dropped.
            if (!SystemUtils.isRapidClick()) {
                submit();
            }
        } else if (id == R.id.hin && !SystemUtils.isRapidClick()) {
            onCancel();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The view ids looked up here must match those the watcher and focus listener compare
        // against, or their branches never match.
        super.onCreate(bundle);
        this.cardNumberView = (CardNumberEditView) findViewById(R.id.hi1);
        this.cardholderInput = (EditText) findViewById(R.id.hiy);
        this.expiryView = (CardExpiryEditView) findViewById(R.id.hi0);
        this.cvvInput = (EditText) findViewById(R.id.hiv);
        Button button = (Button) findViewById(R.id.his);
        this.submitButton = button;
        this.cancelButton = (Button) findViewById(R.id.hin);
        this.cardNumberError = (TextView) findViewById(R.id.hjc);
        this.expiryError = (TextView) findViewById(R.id.hj7);
        this.cvvError = (TextView) findViewById(R.id.hj_);
        // Listeners are attached only after every view field is assigned, since their callbacks
        // dereference those fields.
        button.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.cardNumberView.addTextChangedListener(this.textWatcher);
        this.cardholderInput.addTextChangedListener(this.textWatcher);
        this.expiryView.addTextChangedListener(this.textWatcher);
        this.cvvInput.addTextChangedListener(this.textWatcher);
        this.cardNumberView.setOnFocusChangeListener(this.focusListener);
        this.expiryView.setOnFocusChangeListener(this.focusListener);
        this.cvvInput.setOnFocusChangeListener(this.focusListener);
        // initPresenter runs after listeners are in place and guarantees a presenter, so the null
        // check below never skips.
        initPresenter();
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, then the presenter's onDestroy.
        super.onDestroy();
        Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
