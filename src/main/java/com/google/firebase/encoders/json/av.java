package com.google.firebase.encoders.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Value encoder of strings: the string is added to the context as it is.
 */
public final class av implements ValueEncoder {
    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueEncoderContext) obj2).add((String) obj);
    }
}
