package app.bindcard;

import app.flags.StringAppender;

import status.SoundStatusBase;

import app.card.entry.CardEntryActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.DeleteCardResponse;

import java.util.ArrayList;
import java.util.TreeMap;

import app.ads.ApiUrls;
import app.ads.RequestParams;
import app.ads.ResultCallback;
import app.ads.TranUtils;

import app.base5.BaseActivity;

import app.device6.AppLogger;
import app.device6.AppLogger.LogTag;

import app.ads.ApiRequest;

import app.nativecache.NBCache;
import app.nativecache.PayDispatcher;

import app.payment.config.TranManager;

import app.payment.order2.TranTask.CardTask;

import app.thumbnail.StringDecoder;

import androidx.activity.ComponentActivity;

import jalsazo.camvideo.live.R;

/**
 * Presenter for the card entry screen. In card mode (action 1) it reuses a saved card and asks
 * only for number and CVV; otherwise it takes full card details.
 */
public final class CardUnbindPresenter implements CardBindingContract {
    public Card card;
    public ComponentActivity context;
    public final CardView view;
    public final LogTag logger;

    /**
     * 2 is also the fallback when the intent has no action; only 1 switches to saved-card mode.
     */
    public int action = 2;
    public String orderId;
    
    /**
     * The view must be a CardEntryActivity: the constructor casts it and registers itself as that
     * activity's presenter.
     */
    public CardUnbindPresenter(ComponentActivity activity, CardView contextView) {
        // % binds tighter than -, so split is 13 - 2 = 11 and the tag is the last two characters
        // moved in front of the first eleven.
        int split = 13 - 2 % 13;
        String head = "rdPresenterCa".substring(0, split);
        String tag = "rdPresenterCa".substring(split, 13).concat(head);
        this.logger = new LogTag(tag);
        this.context = activity;
        this.view = contextView;
        ((CardEntryActivity)this.view).presenter = this;
    }

    @Override
    public void submitBindRequest(String name, String number, String expiryMonth, String expiryYear, String cvv) {
        // onAction clears context, so a submit after it only logs and sends nothing.
        if (context == null) {
            String head = "bmitCard fail, Activity nullsu".substring(0, 28);
            AppLogger.error(logger, "bmitCard fail, Activity nullsu".substring(28, 30).concat(head));
            return;
        }

        TranOdr order = TranManager.instance.getOdr(orderId);
        if (order != null) {
            order.isRealPhone();
        }

        CardTask cardTask = null;
        // Saved-card mode needs only a valid number, a valid CVV and a non-empty card id. Name and
        // expiry stay null and the card id goes into cardRef.
        if (isCardMode() && card != null) {
            String cardId = card.getCardId();
            if (TranUtils.checkCardFormat(number) && !TextUtils.isEmpty(cardId) && TranUtils.checkCvvFormat(cvv)) {
                cardTask = new CardTask(number, null, null, null, cvv);
                cardTask.cardRef = card.getCardId();
            }
        } else if (TranUtils.isValidCard(number, name, expiryYear, expiryMonth, cvv)) {
            cardTask = new CardTask(number, expiryYear, expiryMonth, name, cvv);
            cardTask.cardRef = null;
        } else {
            String head = "rd info errorCa".substring(0, 13);
            AppLogger.error(logger, "rd info errorCa".substring(13, 15).concat(head));
        }

        // Invalid input creates no task and sends nothing; only the new-card branch logs it.
        if (cardTask != null) {
            cardTask.attach(orderId, new SoundStatusBase(0) {
                @Override
                public final void onStart() {
                    if (view != null) {
                        ((BaseActivity) view).showLoading();
                    }
                }

                @Override
                public final void onRequestFinish() {
                    if (view != null) {
                        Activity activity = (CardEntryActivity)view;
                        activity.setResult(20002);
                        activity.finish();
                    }
                }

                @Override
                public final void onError(String msg) {
                    if (view != null) {
                        ((BaseActivity) view).hideLoading();
                    }
                }
            }, context);
        }
    }

    @Override
    public void onAction() {
        // With context null, later submitBindRequest and deleteCard calls return without sending
        // anything.
        context = null;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing or empty order id closes the screen before action and card are read. A null
        // intent skips reading and keeps the defaults.
        CardView nativeView = this.view;
        if (intent != null) {
            orderId = intent.getStringExtra(StringDecoder.decodeText("rIdod"));
            if (TextUtils.isEmpty(orderId)) {
                String msg = StringDecoder.decodeText("rId can not null!od");
                AppLogger.error(logger, msg);
                if (nativeView != null) {
                    ((CardEntryActivity)nativeView).finish();
                }
                return;
            }
            action = intent.getIntExtra(StringDecoder.decodeText("tionac"), 2);
            // The card is read only in card mode; otherwise it keeps any earlier value.
            if (isCardMode()) {
                card = intent.getParcelableExtra(StringDecoder.decodeText("rdca"));
            }
        }

        if (nativeView != null) {
            CardEntryActivity cardEntryActivity = (CardEntryActivity) nativeView;
            // Card mode without a card falls back to the full new-card form.
            if (!isCardMode() || card == null) {
                cardEntryActivity.cardNumberView.setEnabled(true);
                if (cardEntryActivity.titleView != null) {
                    cardEntryActivity.titleView.setText(R.string.rsl);
                }
            } else {
                // For a saved card, name and expiry are hidden, the masked number is shown
                // read-only, and focus moves to the CVV.
                String lastCardData = card.getMaskedCard();
                ((CardEntryActivity)nativeView).findViewById(R.id.ip1).setVisibility(View.GONE);
                ((CardEntryActivity)nativeView).nameInput.setVisibility(View.GONE);
                ((CardEntryActivity)nativeView).expiryError.setVisibility(View.GONE);
                ((CardEntryActivity)nativeView).expiryView.setVisibility(View.GONE);
                ((CardEntryActivity)nativeView).cancelButton.setVisibility(View.VISIBLE);
                ((CardEntryActivity)nativeView).submitButton.setText(R.string.r2_);
                ((CardEntryActivity)nativeView).cardNumberView.setText(lastCardData);
                ((CardEntryActivity)nativeView).cardNumberView.setEnabled(false);
                ((CardEntryActivity)nativeView).cvvInput.requestFocus();
                if (cardEntryActivity.titleView != null) {
                    cardEntryActivity.titleView.setText(R.string.rgg);
                }
            }
        }
    }

    public boolean isCardMode() {
        return action == 1;
    }

    @Override
    public void submitCard() {
        // Both mode-dependent calls report the same order, with the payment method matching the
        // mode.
        if (isCardMode()) {
            PayDispatcher.nativePayShow(context, orderId, PayDispatcher.PayMethod2.SAVED_CARD);
        } else {
            PayDispatcher.nativePayShow(context, orderId, PayDispatcher.PayMethod2.CARD);
        }
    }

    @Override
    public void submitCardUpdate() {
        if (isCardMode()) {
            PayDispatcher.nativePayBack(context, orderId, PayDispatcher.PayMethod2.SAVED_CARD);
        } else {
            PayDispatcher.nativePayBack(context, orderId, PayDispatcher.PayMethod2.CARD);
        }
    }

    @Override
    public void validateInput(String name, String number, String expiryMonth, String expiryYear, String cvv) {
        // Keeps the submit button in step with the same rules submitBindRequest applies before it
        // builds a task.
        CardView nativeView = this.view;
        if (nativeView == null) {
            return;
        }
        if (isCardMode() && card != null) {
            String cardId = card.getCardId();
            if (!TranUtils.checkCardFormat(number) || TextUtils.isEmpty(cardId) || !TranUtils.checkCvvFormat(cvv)) {
                ((CardEntryActivity) view).submitButton.setEnabled(false);
            } else {
                ((CardEntryActivity) view).submitButton.setEnabled(true);
            }
        } else {
            if (!TranUtils.isValidCard(number, name, expiryYear, expiryMonth, cvv)) {
                ((CardEntryActivity) view).submitButton.setEnabled(false);
            } else {
                ((CardEntryActivity) view).submitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void deleteCard() {
        // Deletion needs the order, a card, a live context and a non-empty phone; otherwise
        // nothing happens and no loading is shown.
        TranOdr easypayOrder = TranManager.instance.getOdr(orderId);
        String phone = easypayOrder == null ? null : easypayOrder.getPhoneNumber();
        if (easypayOrder != null && card != null && context != null && !TextUtils.isEmpty(phone)) {
            CardView nativeView = this.view;
            if (nativeView != null) {
                ((BaseActivity) nativeView).showLoading();
            }
            ComponentActivity activity = context;
            String ref = card.getCardId();
            String tranType = TranOdr.TRAN_TYPE.FC;
            String mid = easypayOrder.getMid();
            boolean isPayApp = TranManager.instance.ready;
            ResultCallback<DeleteCardResponse> callback = new ResultCallback<DeleteCardResponse>() {
                @Override
                public final void onSuccess(DeleteCardResponse pojo) {
                    if (pojo != null) {
                        if (pojo.isSuc()) {
                            String head = "lete card successde".substring(0, 17);
                            AppLogger.info(logger, "lete card successde".substring(17, 19).concat(head));
                        } else {
                            StringBuilder builder = new StringBuilder();
                            StringAppender.appendRotated("lete card Error :de", 17, 19,
                                    "lete card Error :de".substring(0, 17), builder);
                            AppLogger.error(logger, builder.append(pojo.getMsg()).toString());
                        }
                    }
                    // The cached card list is cleared on success, failed and error responses
                    // alike, under the list's own lock.
                    synchronized (NBCache.cards) {
                        ArrayList<Card> cards = NBCache.cards;
                        cards.clear();
                    }
                    CardView nativeView = view;
                    if (nativeView != null) {
                        CardEntryActivity activity = (CardEntryActivity)nativeView;
                        // Both outcomes finish with result 20001, so the caller cannot tell
                        // success from failure by result code.
                        activity.setResult(20001);
                        activity.hideLoading();
                        activity.finish();
                    }
                }

                @Override
                public final void onError(Exception throwable) {
                    if (throwable != null) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.appendRotated("lete card onResponseFailure :de", 29, 31,
                                "lete card onResponseFailure :de".substring(0, 29), builder);
                        AppLogger.error(logger, builder.append(throwable.getMessage()).toString());
                    } else {
                        String head = "lete card onResponseFailurede".substring(0, 27);
                        AppLogger.error(logger, "lete card onResponseFailurede".substring(27, 29).concat(head));
                    }
                    synchronized (NBCache.cards) {
                        ArrayList<Card> cards = NBCache.cards;
                        cards.clear();
                    }
                    CardView nativeView = view;
                    if (nativeView != null) {
                        CardEntryActivity activity = (CardEntryActivity)nativeView;
                        activity.setResult(20001);
                        activity.hideLoading();
                        activity.finish();
                    }
                }
            };
            int timeout = ApiRequest.DEFAULT_TIMEOUT;
            RequestParams<DeleteCardResponse> params = new RequestParams<>();
            String path = ApiUrls.DELETE_CARD_PATH;
            // The host depends on TranManager.instance.ready; the path is the same either way.
            if (isPayApp) {
                params.mimeType = ApiUrls.PAY_APP_HOST;
                params.encoding = path;
            } else {
                params.mimeType = ApiUrls.DEFAULT_HOST;
                params.encoding = path;
            }
            params.callback = callback;
            // TreeMap keeps the parameters in key order. The mid entry is left out when it is
            // empty.
            TreeMap<String, String> map = new TreeMap<>();
            map.put(StringDecoder.decodeText("one_numberph"), phone);
            map.put(StringDecoder.decodeText("rd_idca"), ref);
            map.put(StringDecoder.decodeText("y_typepa"), tranType);
            if (!TextUtils.isEmpty(mid)) {
                map.put(StringDecoder.decodeText("dmi"), mid);
            }
            params.params = map;
            new ApiRequest(activity, params, path).execute();
        }
    }
}
