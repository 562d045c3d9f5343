/*
 * Builds, on each call, a Wire map adapter with INT64 keys and `Comment` values.
 */
package app.moment

import com.squareup.wire.ProtoAdapter

public object Int64MapAdapterProvider : Function0<ProtoAdapter<Map<Long, Comment>>> {

    override fun invoke(): ProtoAdapter<Map<Long, Comment>> {
      return ProtoAdapter.newMapAdapter(
          ProtoAdapter.INT64,
          Comment.ADAPTER)
    }
  }
