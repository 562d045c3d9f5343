/*
 * Wraps one JSON element from the cloud config and converts it on demand to booleans, numbers,
 * strings or Gson-mapped objects. Each scalar accessor accepts either a JSON primitive of the
 * matching kind or a string primitive holding the value. Anything else yields false, zero or, when
 * parsing fails, a logged error plus zero. Object conversions use the shared ConfigManager Gson
 * instance and memoize the first non-null result in a field. Conversion failures are logged
 * through LoggerHolder when a logger exists, tagged with logTag.
 */
package app.remote;

import app.charmap.Logger;
import app.flags.StringAppender;
import app.flags.SubstringAppender;

import builders.SubstringJoiner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.ConfigValue;

import strings.StringDecoder;

import java.lang.reflect.Type;

public final class CloudConfigValue implements ConfigValue {
    /**
     * Tag passed to every logger.e call, built in the constructor from two substrings of a
     * literal.
     */
    public final String logTag;
    public final JsonElement json;
    /**
     * Memo for getAsType and, separately, for getAs; each is filled only by a successful non-null
     * conversion.
     */
    public Object cachedByType;
    public Object cachedByClass;

    public CloudConfigValue(JsonElement jsonElement) {
        this.json = jsonElement;
        String head = "faultConfigValueDe".substring(0, 16);
        this.logTag = "faultConfigValueDe".substring(16, 18).concat(head);
    }

    @Override
    public boolean asBoolean() {
        JsonElement jsonElement = this.json;
        // Objects, arrays and JSON null fall straight through to false.
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            if (jsonPrimitive.isBoolean()) {
                return jsonPrimitive.getAsBoolean();
            }
            String asString = jsonPrimitive.getAsString();
            // A numeric primitive reaches here and is not a string, so for example the number 1
            // yields false.
            if (jsonPrimitive.isString()) {
                try {
                    // Boolean.parseBoolean is true only for "true" in any letter case: "TRUE"
                    // gives true, "yes" or "1" gives false.
                    return Boolean.parseBoolean(asString);
                } catch (Exception e) {
                    Logger logger = LoggerHolder.getLogger();
                    if (logger != null) {
                        StringBuilder builder = new StringBuilder();
                        SubstringAppender.append("nfigValue is co", 13, 15, "nfigValue is co".substring(0, 13), builder);
                        String str = SubstringJoiner.appendAndBuild("nd asBoolean error a", 18, 20,
                                "nd asBoolean error a".substring(0, 18), builder.append(jsonElement));
                        logger.e(this.logTag, str, e);
                    }
                }
            }
        }
        // Default result for every non-boolean, non-string or unparseable input.
        return false;
    }

    @Override
    public int asInt() {
        JsonElement jsonElement = this.json;
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            if (jsonPrimitive.isNumber()) {
                // Gson converts the stored number, so a JSON 3.7 becomes 3 here.
                return jsonPrimitive.getAsInt();
            }
            String asString = jsonPrimitive.getAsString();
            // Boolean primitives skip both branches and end at 0.
            if (jsonPrimitive.isString()) {
                try {
                    // A string such as "42" parses to 42; "4.2" or "abc" throws and is logged
                    // before falling through to 0.
                    return Integer.parseInt(asString);
                } catch (NumberFormatException e) {
                    Logger logger = LoggerHolder.getLogger();
                    if (logger != null) {
                        StringBuilder builder = new StringBuilder();
                        SubstringAppender.append("nfigValue is co", 13, 15, "nfigValue is co".substring(0, 13), builder);
                        String str = SubstringJoiner.appendAndBuild("nd asInt error a", 14, 16,
                                "nd asInt error a".substring(0, 14), builder.append(jsonElement));
                        logger.e(this.logTag, str, e);
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public long asLong() {
        JsonElement jsonElement = this.json;
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            if (jsonPrimitive.isNumber()) {
                // Numeric primitives are taken through Gson's long conversion.
                return jsonPrimitive.getAsLong();
            }
            String asString = jsonPrimitive.getAsString();
            if (jsonPrimitive.isString()) {
                try {
                    // Same rule as asInt, but across the long range: "9000000000" parses, "9e9"
                    // does not.
                    return Long.parseLong(asString);
                } catch (NumberFormatException e) {
                    Logger logger = LoggerHolder.getLogger();
                    if (logger != null) {
                        StringBuilder builder = new StringBuilder();
                        SubstringAppender.append("nfigValue is co", 13, 15, "nfigValue is co".substring(0, 13), builder);
                        String str = SubstringJoiner.appendAndBuild("nd asLong error a", 15, 17,
                                "nd asLong error a".substring(0, 15), builder.append(jsonElement));
                        logger.e(this.logTag, str, e);
                    }
                }
            }
        }
        return 0L;
    }

    @Override
    public double asDouble() {
        JsonElement jsonElement = this.json;
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            if (jsonPrimitive.isNumber()) {
                // Numbers of any JSON form come back as a double.
                return jsonPrimitive.getAsDouble();
            }
            String asString = jsonPrimitive.getAsString();
            if (jsonPrimitive.isString()) {
                try {
                    // Strings in Java double syntax are accepted, so "1e3" yields 1000.0; "1,5"
                    // throws and ends at 0.0.
                    return Double.parseDouble(asString);
                } catch (NumberFormatException e) {
                    Logger logger = LoggerHolder.getLogger();
                    if (logger != null) {
                        StringBuilder builder = new StringBuilder();
                        SubstringAppender.append("nfigValue is co", 13, 15, "nfigValue is co".substring(0, 13), builder);
                        String str = SubstringJoiner.appendAndBuild("nd asDouble error a", 17, 19,
                                "nd asDouble error a".substring(0, 17), builder.append(jsonElement));
                        logger.e(this.logTag, str, e);
                    }
                }
            }
        }
        return 0.0d;
    }

    @Override
    public String asString() {
        JsonElement jsonElement = this.json;
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            // String primitives return their raw content, without the quotes the JSON form would
            // add.
            if (jsonPrimitive.isString()) {
                return jsonPrimitive.getAsString();
            }
        }
        // Every other element returns its JSON text: the number 5 gives "5", an object gives its
        // serialized form such as {"a":1}.
        String jsonElement2 = jsonElement.toString();
        return jsonElement2;
    }

    @Override
    public <T> T getAs(Class<T> cls) {
        JsonElement jsonElement = this.json;
        // The memo does not record which class produced it, so once set it is returned for any cls
        // passed later.
        T t = (T) this.cachedByClass;
        if (t != null) {
            return t;
        }
        try {
            Gson gson = ConfigManager.gson;
            T cast = gson.fromJson(jsonElement, cls);
            // A null result, as from a JSON null, leaves the memo empty, so the next call converts
            // again.
            this.cachedByClass = cast;
            return cast;
        } catch (Exception e) {
            Logger logger = LoggerHolder.getLogger();
            if (logger != null) {
                // The log message names both the JSON element and the requested class.
                String str = StringAppender.appendAndBuild("error) ",
                        new StringBuilder().append(StringDecoder.decode("nfigValue is co")).append(jsonElement)
                        .append(StringDecoder.decode("nd asObject( a")).append(cls));
                logger.e(this.logTag, str, e);
                return null;
            }
            return null;
        }
    }

    @Override
    public <T> T getAsType(Type type) {
        JsonElement jsonElement = this.json;
        // Same memo rule as getAs, using its own field, so a value cached here is not shared with
        // getAs.
        T t = (T) this.cachedByType;
        if (t != null) {
            return t;
        }
        try {
            Gson gson = ConfigManager.gson;
            // The Type form lets callers request generic shapes such as a list of a given element
            // type.
            T t2 = gson.fromJson(jsonElement, type);
            this.cachedByType = t2;
            return t2;
        } catch (Exception e) {
            Logger logger = LoggerHolder.getLogger();
            if (logger != null) {
                String str = StringAppender.appendAndBuild("error) ",
                        new StringBuilder().append(StringDecoder.decode("nfigValue is co")).append(jsonElement)
                        .append(StringDecoder.decode("nd asObject( a")).append(type));
                logger.e(this.logTag, str, e);
                return null;
            }
            return null;
        }
    }
}
