/*
 * Holds one shared Gson instance and a Type for Map<String, ?>, both built once in the static
 * initializer. The Type can be passed to Gson to read JSON into such a map. The strategy set on
 * GSON decides how numbers are read into untyped Object values.
 */
package com.jalsazo.lib.raynet.biz.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import netutil.DoubleOrIntNumberStrategy;

import java.lang.reflect.Type;
import java.util.Map;

public final class PubParamUtil {
   public static final Gson GSON;
   public static final Type MAP_TYPE;

   static {
      // The anonymous subclass keeps the generic arguments that a plain Class literal would lose.
      MAP_TYPE = new TypeToken<Map<String, ? extends Object>>() {}.getType();
      GSON = new GsonBuilder().setObjectToNumberStrategy(new DoubleOrIntNumberStrategy()).create();
   }
}
