/*
 * Captures Map<Object, Object> for Gson through a TypeToken subclass.
 */
package com.base.paysdk.pay.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonUtilsClosure2 extends TypeToken<Map<Object, Object>> {
    public GsonUtilsClosure2() {}
}
