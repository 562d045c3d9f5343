package com.base.paysdk.pay.model;

/**
 * The payment option of an order or a channel, by its wire name (the names of PaymentOption);
 * NULL, with an empty name, stands for anything unrecognized.
 */
public enum PaymentOptionType {
    CARD("Card"),
    UPI("Upi"),
    NET_BANKING("Net Banking"),
    WALLETS("Wallets"),
    SimplePay("SimplePay"),
    WebPay("WebPay"),
    DeeplinkPay("DeeplinkPay"),
    NULL("");

    public final String value;

    PaymentOptionType(String value) {
        this.value = value;
    }

    /** The option with this exact (case-sensitive) name; NULL for any other name or null. */
    public static PaymentOptionType fromValue(String value) {
        for (PaymentOptionType type : values()) {
            if (type != NULL && type.value.equals(value)) {
                return type;
            }
        }
        return NULL;
    }
}
