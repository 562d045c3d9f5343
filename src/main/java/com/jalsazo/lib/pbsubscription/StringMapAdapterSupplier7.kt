/*
 * Each invoke call builds a Wire adapter that encodes and decodes maps of string keys to string
 * values.
 */
package com.jalsazo.lib.pbsubscription

import com.squareup.wire.ProtoAdapter

internal object StringMapAdapterSupplier7 : Function0<ProtoAdapter<Map<String, String>>> {
  public override fun invoke(): ProtoAdapter<Map<String, String>> = ProtoAdapter.newMapAdapter(
    ProtoAdapter.STRING, 
    ProtoAdapter.STRING
  )
}
