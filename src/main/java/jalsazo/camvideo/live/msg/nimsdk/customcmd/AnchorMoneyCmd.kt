/*
 * Models a money update as a NotificationCmd with six fields: five are bound to snake_case JSON
 * keys, and cash is read under its own property name. toString starts the builder with one decoded
 * segment. It then passes each field, together with the label string of the field after it, to a
 * helper, and finishes with silverBeans and a closing parenthesis. equals checks every field in
 * declaration order, and hashCode folds all six into one Int, so equal instances hash alike.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import app.callbacks.ImageDiscardingListener
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import unnamed.AppendHelper
import unnamed.ConfigHelper
import unnamed.NumberAppendHelper

data class AnchorMoneyCmd(
        @SerializedName("specie_incr")
        val specieIncr:String,
        @SerializedName("total_specie")
        val totalSpecie:Int,
        @SerializedName("today_specie")
        val todaySpecie:String,
        val cash:String,
        @SerializedName("gift_specie")
        val giftSpecie:String = "",
        @SerializedName("silver_beans")
        val silverBeans:Long
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("chorMoneyCmd(specieIncr=An"))
        ImageDiscardingListener.appendResolved(builder, specieIncr, "totalSpecie=, ")
        AppendHelper.appendIntAndDecoded(builder, totalSpecie, "todaySpecie=, ")
        ImageDiscardingListener.appendResolved(builder, todaySpecie, "cash=, ")
        ImageDiscardingListener.appendResolved(builder, cash, "giftSpecie=, ")
        ImageDiscardingListener.appendResolved(builder, giftSpecie, "silverBeans=, ")
        return NumberAppendHelper.appendLongChar(builder, silverBeans, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorMoneyCmd) return false
        if (specieIncr != other.specieIncr) return false
        if (totalSpecie != other.totalSpecie) return false
        if (todaySpecie != other.todaySpecie) return false
        if (cash != other.cash) return false
        if (giftSpecie != other.giftSpecie) return false
        if (silverBeans != other.silverBeans) return false

        return true
    }

    override fun hashCode(): Int {
        var result = specieIncr.hashCode()
        // totalSpecie is an Int, so it is added directly after the usual multiply by 31.
        result = 31 * result + totalSpecie
        result = ConfigHelper.hashCombine(todaySpecie, 31 * result, 31)
        result = ConfigHelper.hashCombine(cash, result, 31)
        result = ConfigHelper.hashCombine(giftSpecie, result, 31)
        // silverBeans is a Long, so its hashCode is added rather than its raw value.
        result = result + silverBeans.hashCode()
        return result
    }


}
