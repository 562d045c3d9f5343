/*
 * fastjson serializer for springfox Json values: it writes the value's text straight into the
 * output without quoting or escaping, so the text appears as embedded JSON rather than as a
 * string.
 */
package app.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public final class JsonValueSerializer implements ObjectSerializer {
	/**
	 * Shared instance; the class keeps no state.
	 */
	public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

	@Override
	public final void write(JSONSerializer serializer, Object value, Object fieldName, Type fieldType, int features) throws IOException {
		// The cast assumes the value is a Json; any other type throws ClassCastException.
		serializer.getWriter().write(((Json)value).value());
	}
}
