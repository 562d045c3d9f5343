package app.moment

import com.squareup.wire.ProtoAdapter

/**
 * Supplies the map adapter for Long keys and Moment values, written as int64 keys.
 */
public object MomentMapAdapterProvider : Function0<ProtoAdapter<Map<Long, Moment>>> {

    override fun invoke(): ProtoAdapter<Map<Long, Moment>> {
      return ProtoAdapter.newMapAdapter(
          ProtoAdapter.INT64,
          Moment.ADAPTER)
    }
  }
