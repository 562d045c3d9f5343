/*
 * Builds, on each call, a Wire adapter for string-to-int64 maps.
 */
package app.live

import com.squareup.wire.ProtoAdapter

@JvmField
internal val StringToInt64MapAdapterFactory: () -> Any = {
  ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64)
}
