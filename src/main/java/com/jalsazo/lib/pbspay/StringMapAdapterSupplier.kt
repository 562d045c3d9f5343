package com.jalsazo.lib.pbspay

import com.squareup.wire.ProtoAdapter

/**
 * Creates a new string-to-string map adapter on each call; OrderDetailAdapter wraps it in lazy.
 */
internal object StringMapAdapterSupplier : Function0<ProtoAdapter<Map<String, String>>> {
  override fun invoke(): ProtoAdapter<Map<String, String>> =
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
