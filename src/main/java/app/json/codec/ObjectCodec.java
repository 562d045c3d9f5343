/*
 * Deserializes a JSON object into a fresh instance of implClass, reading field names and values
 * straight from the parser's lexer. For each field, the instance's getType chooses the type the
 * value is parsed as. apply is then called and the value is recorded in the parser's context. A
 * start other than '{' is accepted only as an array holding one JSONObject, and a type key can
 * hand the rest of the parse to another deserializer. The parser's ParseContext is saved before
 * the field loop and restored after it.
 */
package app.json.codec;

import app.callbacks.ImageUtils;
import app.flags.BooleanAppender;
import app.thumbnail.CommonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParseContext;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.SymbolTable;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.util.Map;

public final class ObjectCodec implements ObjectDeserializer {
    /**
     * Needs an accessible no-arg constructor, because deserialze creates each instance with
     * newInstance.
     */
    public final Class<DeferredFieldSetter> implClass;

    @Override
    public final int getFastMatchToken() {
        // JSONToken.LBRACE (12): the start of an object is expected.
        return 12;
    }

    public ObjectCodec(Class<DeferredFieldSetter> implClass) {
        this.implClass = implClass;
    }

    @Override
    public final <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        DeferredFieldSetter entry;
        try {
            // Any failure to create the instance becomes a JSONException, and the original
            // exception is not attached as its cause.
            entry = this.implClass.newInstance();
        } catch (Exception e) {
            throw new JSONException("aete instance errorcr".substring(19, 21).concat("aete instance errorcr".substring(0, 19)));
        }
        Object value = entry;
        ParserConfig config = parser.getConfig();

        JSONLexer lexer = parser.lexer;
        // When the current token is not the expected start, the input is parsed as an array. If
        // that array holds exactly one JSONObject, the map is returned; otherwise the prepared
        // message is thrown.
        if (lexer.token() != 12) {
            // The message is built before parseArray so that lexer.info() reports the position of
            // the unexpected token rather than the end of the array.
            String msg = CommonUtils.decodeText("ntax error, expect {, actual sy")
                    + lexer.tokenName();
            // Only a String field name is added to the message; other field names are left out.
            if (fieldName instanceof String) {
                msg = BooleanAppender.append("fieldName , ", ImageUtils.newBuilderWith(msg)) + fieldName;
            }
            String fullMsg = ImageUtils.newBuilderWith(BooleanAppender.append(", ",
                    ImageUtils.newBuilderWith(msg)))
                    .append(lexer.info()).toString();
            JSONArray items = new JSONArray();
            parser.parseArray(items, fieldName);
            if (items.size() == 1) {
                Object o = items.get(0);
                if (o instanceof JSONObject) {
                    return (T) o;
                }
            }
            throw new JSONException(fullMsg);
        }

        ParseContext context = parser.getContext();

        // Counts the fields read so far; it is zero only for the first field, which skips
        // resetting the context.
        int fieldIndex = 0;
        // The parse context is restored on every exit from the field loop, including errors.
        try {
            while (true) {
                lexer.skipWhitespace();
                char ch = lexer.getCurrent();
                // With AllowArbitraryCommas, stray commas before a key are skipped, so {,,"a":1}
                // reads key a.
                if (lexer.isEnabled(Feature.AllowArbitraryCommas)) {
                    while (ch == ',') {
                        lexer.next();
                        lexer.skipWhitespace();
                        ch = lexer.getCurrent();
                    }
                }

                SymbolTable symbolTable = parser.symbolTable;
                String key;
                // A key may be double-quoted, single-quoted with AllowSingleQuotes, or bare with
                // AllowUnQuotedFieldNames; a '}' ends the object, is consumed, and the lexer moves
                // to the next token.
                if (ch == '"') {
                    key = lexer.scanSymbol(symbolTable, '"');
                    lexer.skipWhitespace();
                    if (lexer.getCurrent() != ':') {
                        throw new JSONException("ex".concat("pect ':' at ") + lexer.pos());
                    }
                } else if (ch == '}') {
                    lexer.next();
                    lexer.resetStringPosition();
                    lexer.nextToken(16);
                    break;
                } else if (ch == '\'') {
                    if (!lexer.isEnabled(Feature.AllowSingleQuotes)) {
                        throw new JSONException("sy".concat("ntax error"));
                    }
                    key = lexer.scanSymbol(symbolTable, '\'');
                    lexer.skipWhitespace();
                    if (lexer.getCurrent() != ':') {
                        throw new JSONException("ex".concat("pect ':' at ") + lexer.pos());
                    }
                } else {
                    if (!lexer.isEnabled(Feature.AllowUnQuotedFieldNames)) {
                        throw new JSONException("sy".concat("ntax error"));
                    }
                    key = lexer.scanSymbolUnQuoted(symbolTable);
                    lexer.skipWhitespace();
                    char ch2 = lexer.getCurrent();
                    if (ch2 != ':') {
                        throw new JSONException("ex".concat("pect ':' at ") + lexer.pos()
                                + ", ".concat("actual ") + ch2);
                    }
                }

                // Steps past the colon and any whitespace so the value's first token can be read.
                lexer.next();
                lexer.skipWhitespace();
                lexer.getCurrent();
                lexer.resetStringPosition();

                // The == test matches only when the scanned key is the same String instance as
                // JSON.DEFAULT_TYPE_KEY; DisableSpecialKeyDetect turns the check off.
                if (key == JSON.DEFAULT_TYPE_KEY && !lexer.isEnabled(Feature.DisableSpecialKeyDetect)) {
                    String typeName = lexer.scanSymbol(symbolTable, '"');
                    Class<?> clazz = config.checkAutoType(typeName, null, lexer.getFeatures());
                    // A Map type adds no field: parsing goes on with the next key, or ends when
                    // '}' follows.
                    if (Map.class.isAssignableFrom(clazz)) {
                        lexer.nextToken(16);
                        if (lexer.token() != 13) {
                            fieldIndex++;
                            continue;
                        }
                        lexer.nextToken(16);
                        break;
                    } else {
                        // Any other type hands the rest of the object to that type's deserializer
                        // and returns its result at once. resolveStatus 2 is
                        // DefaultJSONParser.TypeNameRedirect. The context is popped first unless
                        // fieldName is an Integer.
                        ObjectDeserializer deserializer = config.getDeserializer(clazz);
                        lexer.nextToken(16);
                        parser.resolveStatus = 2;
                        if (context != null && !(fieldName instanceof Integer)) {
                            parser.popContext();
                        }
                        Map intermediate = (Map) deserializer.deserialze(parser, clazz, fieldName);
                        return (T) intermediate;
                    }
                }

                lexer.nextToken();

                // From the second field on, the context is reset to the saved one before the value
                // is parsed.
                if (fieldIndex != 0) {
                    parser.setContext(context);
                }

                Type valueType = entry.getType();

                Object fieldValue = null;
                // JSONToken.NULL (8): the null literal is consumed and fieldValue stays null
                // instead of being parsed.
                if (lexer.token() == 8) {
                    lexer.nextToken();
                } else {
                    fieldValue = parser.parseObject(valueType, key);
                }

                // apply runs after every field, null ones included, and the value is then recorded
                // under key in the context.
                entry.apply();
                parser.setContext(context, fieldValue, key);
                parser.setContext(context);

                // EOF (20) or ']' (15) ends the loop without consuming the token; '}' (13) is
                // consumed before ending; any other token moves on to the next key.
                int token = lexer.token();
                if (token == 20 || token == 15) {
                    break;
                } else if (token == 13) {
                    lexer.nextToken();
                    break;
                }
                fieldIndex++;
            }
        } finally {
            parser.setContext(context);
        }

        // The result is the implClass instance that apply was called on, not a map of the parsed
        // values.
        return (T) value;
    }
}
