/*
 * Captures the generic type List<? extends JsonElement> as a Gson TypeToken, so it survives
 * erasure at runtime.
 */
package com.base.paysdk.spay.remediation;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BaseMaintainerInitListClosure extends TypeToken<List<? extends JsonElement>> {}
