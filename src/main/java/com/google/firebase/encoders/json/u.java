package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Adapter that casts the context to ObjectEncoderContext and passes the value through uncast.
 */
public final class u implements ObjectEncoder {
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.g(obj, (ObjectEncoderContext) obj2);
    }
}
