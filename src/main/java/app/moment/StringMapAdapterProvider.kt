package app.moment

import com.squareup.wire.ProtoAdapter

/** Supplies the adapter for string-to-string map fields. */
object StringMapAdapterProvider : () -> ProtoAdapter<Map<String, String>> {
  /**
   * Each call builds a new map adapter with STRING for both key and value.
   */
  override fun invoke(): ProtoAdapter<Map<String, String>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
