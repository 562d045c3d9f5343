package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Adapter that casts its arguments to String and ValueEncoderContext before delegating.
 */
public final class av implements ValueEncoder {
    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.T((String) obj, (ValueEncoderContext) obj2);
    }
}
