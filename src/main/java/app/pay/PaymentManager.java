package app.pay;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import app.widget.ActivityRef;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product;

/**
 * Adds payment methods, launching, product queries and a dialog on top of coin product fetching.
 */
public interface PaymentManager extends CoinProductRepository {
    
    Map<String, String> getPayMethods();
    
    /**
     * The result arrives through the Boolean callback; the returned Object is passed back as it
     * is.
     */
    Object launchPayment(Context activity, EventScene orderId, String productId, PayExtraInfo productType, Continuation<? super Boolean> eventScene);
    
    void queryProducts(ActivityRef reason, List<? extends Product> subs, ProductDetails event, boolean callback, Function1<? super List<? extends Product>, Unit> productDetails);
    
    /**
     * Checks a coin product data set for availability.
     */
    boolean isProductAvailable(CoinProductsData product);
    
    void setPaymentListener(ActivityRef listener);
    void showPaymentDialog(Context paypage, PaymentParamModel paydata);
}
