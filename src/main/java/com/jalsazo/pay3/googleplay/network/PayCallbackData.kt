/*
 * Groups mid, orderId and a nullable string map, all mutable.
 */
package com.jalsazo.pay3.googleplay.network

data class PayCallbackData (
    var mid:String?,
    var orderId:String?,
    var mapData:Map<String,String?>?)
