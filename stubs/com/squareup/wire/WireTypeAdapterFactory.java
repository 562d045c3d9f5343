// Stand-in for wire-gson-support's WireTypeAdapterFactory (com.squareup.wire), served only at 2.2.0,
// which is built against Wire 2's runtime and does not run with the Wire 4 runtime the project uses.
// It lets Gson read and write Wire messages as proto3 JSON: the Wire runtime describes each message's
// fields and the JSON form of each field's values, and this factory does the reading and writing.
package com.squareup.wire;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.internal.FieldOrOneOfBinding;
import com.squareup.wire.internal.JsonFormatter;
import com.squareup.wire.internal.JsonIntegration;
import com.squareup.wire.internal.ReflectionKt;
import com.squareup.wire.internal.RuntimeMessageAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class WireTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!Message.class.isAssignableFrom(rawType)) {
            return null;
        }
        RuntimeMessageAdapter messageAdapter = ReflectionKt.createRuntimeMessageAdapter(
                (Class) rawType, false, rawType.getClassLoader());
        List<TypeAdapter<Object>> fieldAdapters = GsonIntegration.INSTANCE.jsonAdapters(messageAdapter, gson);
        return (TypeAdapter<T>) new MessageTypeAdapter(messageAdapter, fieldAdapters).nullSafe();
    }

    /** Reads and writes one message type as a JSON object keyed by the fields' JSON names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class MessageTypeAdapter extends TypeAdapter<Object> {
        private final RuntimeMessageAdapter messageAdapter;
        private final List<TypeAdapter<Object>> fieldAdapters;
        private final FieldOrOneOfBinding[] bindings;
        private final Map<String, Integer> indexByName = new HashMap<>();

        MessageTypeAdapter(RuntimeMessageAdapter messageAdapter, List<TypeAdapter<Object>> fieldAdapters) {
            this.messageAdapter = messageAdapter;
            this.fieldAdapters = fieldAdapters;
            this.bindings = messageAdapter.getFieldBindingsArray();
            List<String> names = messageAdapter.getJsonNames();
            List<String> alternateNames = messageAdapter.getJsonAlternateNames();
            for (int i = 0; i < bindings.length; i++) {
                indexByName.put(names.get(i), i);
                if (alternateNames.get(i) != null) {
                    indexByName.put(alternateNames.get(i), i);
                }
            }
        }

        @Override
        public void write(JsonWriter out, Object message) throws IOException {
            out.beginObject();
            try {
                messageAdapter.writeAllFields(message, fieldAdapters, null, (name, value, adapter) -> {
                    try {
                        out.name((String) name);
                        ((TypeAdapter<Object>) adapter).write(out, value);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return Unit.INSTANCE;
                });
            } catch (UncheckedIOException e) {
                throw e.getCause();
            }
            out.endObject();
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            Message.Builder builder = (Message.Builder) messageAdapter.newBuilder();
            in.beginObject();
            while (in.hasNext()) {
                Integer index = indexByName.get(in.nextName());
                if (index == null || in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                Object value = fieldAdapters.get(index).read(in);
                if (value != null) {
                    bindings[index].set(builder, value);
                }
            }
            in.endObject();
            return builder.build();
        }
    }

    /** Gives the Wire runtime Gson adapters for each kind of field value. */
    private static final class GsonIntegration extends JsonIntegration<Gson, TypeAdapter<Object>> {
        static final GsonIntegration INSTANCE = new GsonIntegration();

        @SuppressWarnings("unchecked")
        @Override
        public TypeAdapter<Object> frameworkAdapter(Gson gson, Type type) {
            return (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type)).nullSafe();
        }

        @Override
        public TypeAdapter<Object> listAdapter(TypeAdapter<Object> elementAdapter) {
            return new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    out.beginArray();
                    for (Object element : (List<?>) value) {
                        elementAdapter.write(out, element);
                    }
                    out.endArray();
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        Object element = elementAdapter.read(in);
                        if (element != null) {
                            list.add(element);
                        }
                    }
                    in.endArray();
                    return list;
                }
            }.nullSafe();
        }

        @Override
        public TypeAdapter<Object> mapAdapter(Gson gson, JsonFormatter<?> keyFormatter, TypeAdapter<Object> valueAdapter) {
            @SuppressWarnings("unchecked")
            JsonFormatter<Object> keys = (JsonFormatter<Object>) keyFormatter;
            return new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    out.beginObject();
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        out.name(String.valueOf(keys.toStringOrNumber(entry.getKey())));
                        valueAdapter.write(out, entry.getValue());
                    }
                    out.endObject();
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    Map<Object, Object> map = new LinkedHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        Object key = keys.fromString(name);
                        Object entryValue = valueAdapter.read(in);
                        if (key == null) {
                            throw new JsonParseException("Invalid map key: " + name);
                        }
                        if (entryValue != null) {
                            map.put(key, entryValue);
                        }
                    }
                    in.endObject();
                    return map;
                }
            }.nullSafe();
        }

        @SuppressWarnings("unchecked")
        @Override
        public TypeAdapter<Object> structAdapter(Gson gson) {
            return (TypeAdapter<Object>) gson.getAdapter(Object.class).nullSafe();
        }

        @Override
        public TypeAdapter<Object> formatterAdapter(JsonFormatter<?> jsonFormatter) {
            @SuppressWarnings("unchecked")
            JsonFormatter<Object> formatter = (JsonFormatter<Object>) jsonFormatter;
            return new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    Object json = formatter.toStringOrNumber(value);
                    if (json instanceof Number) {
                        out.value((Number) json);
                    } else {
                        out.value(String.valueOf(json));
                    }
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    return formatter.fromString(in.nextString());
                }
            }.nullSafe();
        }
    }
}
