/*
 * Captures the Object[] type for Gson through a TypeToken subclass.
 */
package com.base.paysdk.pay.util;

import com.google.gson.reflect.TypeToken;

class GsonUtilsClosure extends TypeToken<Object[]> {
    public GsonUtilsClosure() {}
}
