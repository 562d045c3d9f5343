/*
 * Supplies, on each call, a new Wire map adapter that reads and writes Int keys as int32 and
 * String values as string.
 */
package app.gift2

import com.squareup.wire.ProtoAdapter

@JvmField
public val StringMapAdapterFactory2: Function0<ProtoAdapter<Map<Int, String>>> = 
    object : Function0<ProtoAdapter<Map<Int, String>>> {
  override fun invoke(): ProtoAdapter<Map<Int, String>> = ProtoAdapter.newMapAdapter(
      ProtoAdapter.INT32, 
      ProtoAdapter.STRING
  )
}
