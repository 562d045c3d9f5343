/*
 * Supplies a new protobuf map adapter with string keys and values, shaped as a function so it can
 * serve as the initializer for Kotlin's lazy delegate.
 */
package com.jalsazo.lib.cproxy

import com.squareup.wire.ProtoAdapter

object StringMapAdapterProvider : () -> ProtoAdapter<Map<String, String>> {
  override operator fun invoke(): ProtoAdapter<Map<String, String>> = ProtoAdapter.newMapAdapter(
      keyAdapter = ProtoAdapter.STRING,
      valueAdapter = ProtoAdapter.STRING,
  )
}
