package anchor

import com.squareup.wire.ProtoAdapter

// Supplies the adapter for a map<string, int32> field.
object StringInt32MapFactory : () -> ProtoAdapter<Map<String, Int>> {
  /**
   * A new adapter is built on each call, so callers should hold on to the result instead of
   * calling repeatedly.
   */
  public override operator fun invoke(): ProtoAdapter<Map<String, Int>> =
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)
}
