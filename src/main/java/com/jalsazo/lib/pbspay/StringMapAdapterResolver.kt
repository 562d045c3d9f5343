/*
 * Builds a Wire adapter for string-to-string maps on first access only.
 */
package com.jalsazo.lib.pbspay

import com.squareup.wire.ProtoAdapter

private val StringMapAdapterResolver: ProtoAdapter<Map<String, String>> by lazy {
  ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
