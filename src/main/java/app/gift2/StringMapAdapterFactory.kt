package app.gift2

import com.squareup.wire.ProtoAdapter

/**
 * Supplies the adapter used for string-to-string map fields.
 */
object StringMapAdapterFactory : () -> ProtoAdapter<Map<String, String>> {
    override fun invoke(): ProtoAdapter<Map<String, String>> {
        val entry = ProtoAdapter.STRING
        // Keys and values share the same STRING adapter, so both sides of each entry use string
        // encoding.
        return ProtoAdapter.newMapAdapter(entry, entry)
    }
}
