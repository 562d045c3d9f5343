/*
 * Fixed set of payment kinds, each with a display name that get maps back to a constant.
 * Unrecognised names map to NULL, and two helpers test for net banking and wallets by identity.
 */
package com.base.paysdk.pay.model;

public enum PaymentOption {
    CARD("Card"),
    UPI("Upi"),
    NET_BANKING("Net Banking"),
    WALLETS("Wallets"),
    SimplePay("SimplePay"),
    WebPay("WebPay"),
    DeeplinkPay("DeeplinkPay"),
    NULL("");
    String name;

    PaymentOption(String name) {
        this.name = name;
    }

    /**
     * Each comparison starts from the constant's name, so a null argument is safe and simply falls
     * through; matching is exact and case-sensitive, so "upi" returns NULL rather than UPI.
     */
    public static PaymentOption get(String name) {
        if (PaymentOption.CARD.getName().equals(name)) {
            return CARD;
        } else if (PaymentOption.UPI.getName().equals(name)) {
            return UPI;
        } else if (PaymentOption.NET_BANKING.getName().equals(name)) {
            return NET_BANKING;
        } else if (PaymentOption.WALLETS.getName().equals(name)) {
            return WALLETS;
        } else if (PaymentOption.SimplePay.getName().equals(name)) {
            return SimplePay;
        } else if (PaymentOption.WebPay.getName().equals(name)) {
            return WebPay;
        } else if (PaymentOption.DeeplinkPay.getName().equals(name)) {
            return DeeplinkPay;
        }
        return NULL;
    }

    /**
     * Enum constants are singletons, so == is enough, and a null option returns false.
     */
    public static boolean isNetBanking(PaymentOption option) {
        return option == NET_BANKING;
    }

    public static boolean isWallets(PaymentOption option) {
        return option == WALLETS;
    }

    public String getName() {
        return name;
    }
}
