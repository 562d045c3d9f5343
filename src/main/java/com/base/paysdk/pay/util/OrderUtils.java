/*
 * Holds only a shared log tag, built by joining two substrings of one literal.
 */
package com.base.paysdk.pay.util;

import PayLibrary.Logger;

public final class OrderUtils {
    public static final Logger.LogTag logger = new Logger.LogTag("derUtilOr".substring(7, 9).concat("derUtilOr".substring(0, 7)));


}
