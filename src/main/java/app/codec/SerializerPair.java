/*
 * Pairs a fastjson serializer with its matching deserializer, each returned by its own getter.
 */
package app.codec;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import com.alibaba.fastjson.serializer.ObjectSerializer;

public interface SerializerPair {
	ObjectSerializer getSerializer();
	ObjectDeserializer getDeserializer();
}
