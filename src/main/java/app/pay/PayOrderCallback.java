/*
 * A callback contract for the payment flow: whether an order was created on an activity, starting
 * a payment for a product, reporting a result message, product selection, and forwarding activity
 * results.
 */
package app.pay;

import android.content.Intent;

import app.payview.PayViewCallback;

import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo;

import androidx.activity.ComponentActivity;

public interface PayOrderCallback {
    
    void onOrderCreated(ComponentActivity activity);
    
    void onOrderFailed(ComponentActivity activity);
    
    void startPayment(ServiceOrderInfo orderInfo, String productId, String amount, 
                     String productType, int orderId, ProductDetails callback);
    
    void onPaymentResult(String title, String body, boolean hidden);
    
    void onProductSelected(PayViewCallback viewCallback);

    void onPayActivityResult(int i, int i2, Intent intent);
}
