package com.google.firebase.encoders.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Value encoder of booleans: the value is added to the context as a boolean.
 */
public final class b2 implements ValueEncoder {
    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
    }
}
