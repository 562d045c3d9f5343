/*
 * Anonymous TypeToken subclass that captures ApiResponse<DomainsResponse>, so Gson can deserialize
 * into that generic type despite erasure.
 */
package com.jalsazo.lib.raynet.biz.backupip;

import com.google.gson.reflect.TypeToken;

import app.ipmapper.ApiResponse;
import app.ipmapper.DomainsResponse;

public final class IpMapper$parseResponse$1$body$1 extends TypeToken<ApiResponse<DomainsResponse>> {
}
