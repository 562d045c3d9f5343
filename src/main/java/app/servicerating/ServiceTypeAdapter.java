/*
 * Converts raw protobuf integers into ServiceType constants for Wire's EnumAdapter, which calls
 * fromValue while decoding.
 */
package app.servicerating;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ServiceTypeAdapter extends EnumAdapter {
    public ServiceTypeAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        ServiceType.Companion.getClass();
        if (value == 0) {
            return ServiceType.SERVICE_TYPE_NONE;
        }
        // Only 0 and 1 are known, so any other value, such as 2 or -1, returns null instead of
        // throwing.
        if (value != 1) {
            return null;
        }
        return ServiceType.SERVICE_TYPE_PRIVATEROOM;
    }
}
