/*
 * Returns from invoke a Wire map adapter that encodes both keys and values as protobuf strings,
 * usable wherever a no-argument function is expected.
 */
package com.jalsazo.lib.pbsubscription

import com.squareup.wire.ProtoAdapter
import kotlin.jvm.internal.Lambda

object StringMapAdapterProvider: Lambda<ProtoAdapter<Map<String, String>>>(0)
        , () -> ProtoAdapter<Map<String, String>> {
    override fun invoke(): ProtoAdapter<Map<String, String>> {
        return ProtoAdapter.Companion.newMapAdapter(
            keyAdapter = ProtoAdapter.STRING, valueAdapter = ProtoAdapter.STRING
        )
    }
}
