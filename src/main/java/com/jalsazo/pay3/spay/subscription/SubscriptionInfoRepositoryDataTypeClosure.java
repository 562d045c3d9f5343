/*
 * A Gson TypeToken subclass that keeps the generic type List<Object> at runtime.
 */
package com.jalsazo.pay3.spay.subscription;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubscriptionInfoRepositoryDataTypeClosure extends TypeToken<List<Object>> {
}
