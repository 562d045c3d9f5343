/*
 * Gson TypeToken that captures List<? extends Product>, so JSON arrays can be read into typed
 * product lists.
 */
package app.anchor.income;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.services.pay.model.Product;

public final class ProductListToken extends TypeToken<List<? extends Product>> {
}
