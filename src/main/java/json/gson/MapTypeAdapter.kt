package json.gson

import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON object into a map of plain values (maps, lists, strings, booleans, nulls) and keeps
 * whole numbers as Long instead of Gson's Double; writes such a map back.
 */
class MapTypeAdapter : TypeAdapter<Any?>() {
    override fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(read(reader))
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedTreeMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) map[reader.nextName()] = read(reader)
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                val text = reader.nextString()
                text.toLongOrNull() ?: text.toDouble()
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            else -> {
                reader.nextNull()
                null
            }
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        when (value) {
            null -> writer.nullValue()
            is Map<*, *> -> {
                writer.beginObject()
                for ((key, item) in value) {
                    writer.name(key.toString())
                    write(writer, item)
                }
                writer.endObject()
            }
            is Iterable<*> -> {
                writer.beginArray()
                for (item in value) write(writer, item)
                writer.endArray()
            }
            is Number -> writer.value(value)
            is Boolean -> writer.value(value)
            else -> writer.value(value.toString())
        }
    }
}
