/*
 * Captures Map<String, String> for Gson through a TypeToken subclass.
 */
package com.base.paysdk.pay.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonUtilsClosure3 extends TypeToken<Map<String, String>> {
    public GsonUtilsClosure3() {}
}
