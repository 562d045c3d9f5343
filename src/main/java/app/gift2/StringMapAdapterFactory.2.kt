package app.gift2

import com.squareup.wire.ProtoAdapter

object StringMapAdapterFactory : () -> ProtoAdapter<Map<String, String>> {
    /**
     * Each call builds a new adapter with strings as both keys and values.
     */
    override fun invoke(): ProtoAdapter<Map<String, String>> = ProtoAdapter.newMapAdapter(
        ProtoAdapter.STRING, ProtoAdapter.STRING
    )
}
