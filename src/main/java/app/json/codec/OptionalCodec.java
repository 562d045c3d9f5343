/*
 * Serializes and deserializes Optional, OptionalInt, OptionalLong and OptionalDouble. Reading
 * parses the wrapped value with its own type and then wraps it, giving the empty form when the
 * parsed value is null. Writing unwraps the value, and a null or empty holder is written as JSON
 * null. One shared INSTANCE is exposed, and a lazily filled static field caches the Optional class
 * used to unwrap generic types.
 */
package app.json.codec;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.util.TypeUtils;
import app.flags.StringAppender;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public final class OptionalCodec implements ObjectSerializer, ObjectDeserializer {
    public static final OptionalCodec INSTANCE = new OptionalCodec();

    /** java.util.Optional, looked up once (TypeUtils keeps its own copy private). */
    private static Class<?> optionalClass;
    /**
     * Set after the first lookup even when Class.forName fails, so the lookup is never retried and
     * optionalClass then stays null.
     */
    private static boolean optionalClassLoaded;

    @Override
    public final int getFastMatchToken() {
        // JSONToken.LBRACE (12) is reported as the expected first token.
        return 12;
    }

    @Override
    public final <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Object defaultValue = null;
        if (type == OptionalInt.class) {
            // The value is parsed as Integer and converted with TypeUtils.castToInt, and a JSON
            // null gives OptionalInt.empty(); the long and double branches follow the same
            // pattern.
            Integer intValue = TypeUtils.castToInt(parser.parseObject(Integer.class, null));
            if (intValue != null) {
                defaultValue = OptionalInt.of(intValue.intValue());
            } else {
                defaultValue = OptionalInt.empty();
            }
        } else if (type == OptionalLong.class) {
            Long longValue = TypeUtils.castToLong(parser.parseObject(Long.class, null));
            if (longValue != null) {
                defaultValue = OptionalLong.of(longValue.longValue());
            } else {
                defaultValue = OptionalLong.empty();
            }
        } else if (type == OptionalDouble.class) {
            Double doubleValue = TypeUtils.castToDouble(parser.parseObject(Double.class, null));
            if (doubleValue != null) {
                defaultValue = OptionalDouble.of(doubleValue.doubleValue());
            } else {
                defaultValue = OptionalDouble.empty();
            }
        } else {
            // The first call that reaches this branch looks up Optional by name, and later calls
            // reuse the cached class.
            if (!optionalClassLoaded) {
                try {
                    optionalClass = Class.forName("ja".concat("va.util.Optional"));
                } catch (Exception e) {
                } finally {
                    optionalClassLoaded = true;
                }
            }
            // Optional<T> is unwrapped to T, so Optional<String> parses a string; a raw Optional
            // class or any other type is parsed as given.
            if (type instanceof ParameterizedType) {
                ParameterizedType paramType = (ParameterizedType) type;
                if (paramType.getRawType() == optionalClass) {
                    type = paramType.getActualTypeArguments()[0];
                }
            }
            defaultValue = parser.parseObject(type, null);
            // A null parse result yields Optional.empty(), since Optional.of rejects null.
            if (defaultValue != null) {
                defaultValue = Optional.of(defaultValue);
            } else {
                defaultValue = Optional.empty();
            }
        }
        return (T) defaultValue;
    }

    @Override
    public final void write(JSONSerializer serializer, Object value, Object fieldName, Type fieldType, int features) throws IOException {
        if (value == null) {
            serializer.writeNull();
        } else if (value instanceof Optional) {
            Optional optionalValue = (Optional) value;
            // An empty Optional passes null to serializer.write, which writes JSON null.
            Object inner = optionalValue.isPresent() ? optionalValue.get() : null;
            serializer.write(inner);
        } else if (value instanceof OptionalDouble) {
            OptionalDouble optionalValue2 = (OptionalDouble) value;
            if (optionalValue2.isPresent()) {
                // OptionalDouble goes through serializer.write, while OptionalInt and OptionalLong
                // write straight to serializer.out as numbers.
                serializer.write(optionalValue2.getAsDouble());
            } else {
                serializer.writeNull();
            }
        } else if (value instanceof OptionalInt) {
            OptionalInt optionalValue3 = (OptionalInt) value;
            if (optionalValue3.isPresent()) {
                serializer.out.writeInt(optionalValue3.getAsInt());
            } else {
                serializer.writeNull();
            }
        } else if (value instanceof OptionalLong) {
            OptionalLong optionalValue4 = (OptionalLong) value;
            if (optionalValue4.isPresent()) {
                serializer.out.writeLong(optionalValue4.getAsLong());
            } else {
                serializer.writeNull();
            }
        } else {
            // Any other type raises a JSONException whose message ends with the value's class;
            // value is known to be non-null here.
            StringBuilder buf = new StringBuilder();
            String desc = "t support optional : no";
            StringAppender.appendParts(desc, 21, 23, desc.substring(0, 21), buf);
            buf.append(value.getClass());
            throw new JSONException(buf.toString());
        }
    }
}
