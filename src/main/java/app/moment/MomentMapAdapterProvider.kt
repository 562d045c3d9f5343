/*
 * Builds, on each call, a Wire map adapter with INT64 keys and `CameraController` values;
 * `BatchGetMomentRspAdapter` passes it to `lazy`.
 */
package app.moment

import com.squareup.wire.ProtoAdapter

public object MomentMapAdapterProvider : Function0<ProtoAdapter<Map<Long, CameraController>>> {

    override fun invoke(): ProtoAdapter<Map<Long, CameraController>> {
      return ProtoAdapter.newMapAdapter(
          ProtoAdapter.INT64,
          CameraController.ADAPTER)
    }
  }
