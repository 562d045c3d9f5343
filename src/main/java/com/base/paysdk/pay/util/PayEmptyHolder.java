/*
 * Declares a final class with no members or behavior.
 */
package com.base.paysdk.pay.util;

public final class PayEmptyHolder {
}
