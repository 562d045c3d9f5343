/*
 * Handles a product-load result for VipCardActivity: it logs success and sends a payment analytics
 * event with the page's scene, session id, first-load flag and pay method. It then stores the
 * loaded CoinProductsData on the activity. On the first load only, it binds the cached VIP card
 * model if one exists and subscribes to VIP model updates. Clearing firstLoad afterwards means
 * later loads only refresh the products.
 */
package jalsazo.camvideo.live.internal.activity

import codec.StringDecoder

import app.config13.Logger2 as Logger
import app.event6.EventReporter
import listener.BannerClickListener
import app.call.UserRepository

import kotlin.Pair

import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData

class ProductLoadCallback(private val owner: VipCardActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Pair<*, *>
        Logger.logInfo(
                StringDecoder.decode("s-VipCardActivityxh"),
                StringDecoder.decode("p pull successvi"))
        val v = owner;
        val scene = v.eventScene.name
        val pageSessionId: String? = v.pageSessionId
        // Captured before firstLoad is cleared at the end, so the first call reports "true" and
        // later calls report "false".
        val firstLoad = v.firstLoad.toString()
        // Assumes first holds CoinProductsData; any other type makes the cast throw.
        val payMethod: String = (result.first as CoinProductsData).payMethod()
        EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_product_sucpa"),
                scene,
                null,
                null,
                null,
                null,
                null,
                null,
                StringDecoder.decode("pe_vipty"),
                null,
                null,
                pageSessionId,
                null,
                null,
                StringDecoder.decode("p_pagevi"),
                null,
                firstLoad,
                payMethod,
                null, null, null, null, null,
                16346616
        )
        v.coinProductsData = (result.first as CoinProductsData);
        if (v.firstLoad) {
            UserRepository.vipCard?.let {
                v.bindModel(it, true)
            }
            // Runs once per activity, because firstLoad is set to false right after.
            v.subscribeVipModel(BannerClickListener(v))
        }
        v.firstLoad = false
    }

}
