package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

/**
 * Views of the payment page (layout coin_payment): coin and reseller tabs, the coin pane with its
 * price and pay methods, the reseller pane with its trader list, the pay button and the help link.
 */
public final class CoinPaymentBinding {
    public final LinearLayout contentRoot;
    public final ImageView logoView;
    public final View tabView;
    public final TextView coinTabText;
    public final View coinTabIndicator;
    public final TextView resellerTabText;
    public final View resellerTabIndicator;
    public final View coinContent;
    public final TextView priceText;
    public final TextView discountPriceText;
    public final TextView payTipsText;
    public final RecyclerView payMethodList;
    /** The reseller pane. */
    public final View parent;
    public final View discountContainer;
    public final TextView discountText;
    public final View traderLayout;
    public final RecyclerView traderList;
    public final LinearLayout optionLayout;
    public final TextView emptyHint;
    public final TextView payButton;
    public final TextView helpText;

    private CoinPaymentBinding(LinearLayout rootView) {
        this.contentRoot = rootView;
        this.logoView = rootView.findViewById(R.id.coin_payment_logo);
        this.tabView = rootView.findViewById(R.id.coin_payment_tabs);
        this.coinTabText = rootView.findViewById(R.id.coin_payment_coin_tab);
        this.coinTabIndicator = rootView.findViewById(R.id.coin_payment_coin_indicator);
        this.resellerTabText = rootView.findViewById(R.id.coin_payment_reseller_tab);
        this.resellerTabIndicator = rootView.findViewById(R.id.coin_payment_reseller_indicator);
        this.coinContent = rootView.findViewById(R.id.coin_payment_coin_content);
        this.priceText = rootView.findViewById(R.id.coin_payment_price);
        this.discountPriceText = rootView.findViewById(R.id.coin_payment_discount_price);
        this.payTipsText = rootView.findViewById(R.id.coin_payment_pay_tips);
        this.payMethodList = rootView.findViewById(R.id.coin_payment_pay_methods);
        this.parent = rootView.findViewById(R.id.coin_payment_reseller_content);
        this.discountContainer = rootView.findViewById(R.id.coin_payment_discount_container);
        this.discountText = rootView.findViewById(R.id.coin_payment_discount);
        this.traderLayout = rootView.findViewById(R.id.coin_payment_trader_layout);
        this.traderList = rootView.findViewById(R.id.coin_payment_trader_list);
        this.optionLayout = rootView.findViewById(R.id.coin_payment_option);
        this.emptyHint = rootView.findViewById(R.id.coin_payment_empty_hint);
        this.payButton = rootView.findViewById(R.id.coin_payment_pay_button);
        this.helpText = rootView.findViewById(R.id.coin_payment_help);
    }

    public View getRoot() {
        return contentRoot;
    }

    public static CoinPaymentBinding inflate(LayoutInflater inflater) {
        return new CoinPaymentBinding((LinearLayout) inflater.inflate(R.layout.coin_payment, null, false));
    }
}
