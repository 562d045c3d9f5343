package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Adapter that casts its arguments to Boolean and ValueEncoderContext before delegating.
 */
public final class b2 implements ValueEncoder {
    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.b2((Boolean) obj, (ValueEncoderContext) obj2);
    }
}
