package app.codec;

import deserializer.BaseCallFragment;

import serializer.Logger;

/**
 * Pairs a serializer with the matching deserializer.
 */
public interface SerializerPair {
	Logger getSerializer();
	BaseCallFragment getDeserializer();
}
