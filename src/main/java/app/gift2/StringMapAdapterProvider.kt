package app.gift2

import com.squareup.wire.ProtoAdapter
import kotlin.jvm.internal.Lambda

// Supplies a map<string, string> adapter, used as a lazy initializer.
object StringMapAdapterProvider : Lambda<Any>(0), Function0<Any> {

    /**
     * Creates a new map<string, string> adapter on each call; callers cast the Any result.
     */
    override fun invoke(): Any = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
