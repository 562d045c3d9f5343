/*
 * Lists payment-option kinds, each paired with a display string, and maps such strings back to a
 * constant. NULL is the fallback for unmatched input.
 */
package com.renvero.yapsdk.yap.model;

public enum TranOption {
    CARD("Card"),
    IPU("Upi"),
    NB("Net Banking"),
    WALTS("Wallets"),
    SimpleTran("SimplePay"),
    WebTran("WebPay"),
    NULL("");

    public String name;

    TranOption(final String s) {
        this.name = s;
    }

    /**
     * Identity comparison, so a null argument simply returns false.
     */
    public static boolean isNB(TranOption pspItem) {
        return pspItem == NB;
    }

    /**
     * The match is exact and case-sensitive: "Net Banking" gives NB, but "net banking", null or
     * any unknown text gives NULL. A null input is safe because equals is called on the constant's
     * name, not on str.
     */
    public static TranOption get(String str) {
        if (CARD.name.equals(str)) {
            return CARD;
        }
        if (IPU.name.equals(str)) {
            return IPU;
        }
        if (NB.name.equals(str)) {
            return NB;
        }
        if (WALTS.name.equals(str)) {
            return WALTS;
        }
        if (SimpleTran.name.equals(str)) {
            return SimpleTran;
        }
        if (WebTran.name.equals(str)) {
            return WebTran;
        }
        NULL.name.equals(str);
        return NULL;
    }

    /**
     * As with isNB, a null argument returns false.
     */
    public static boolean isWalts(TranOption pspItem) {
        return pspItem == WALTS;
    }

    public String getName() {
        return this.name;
    }
}
