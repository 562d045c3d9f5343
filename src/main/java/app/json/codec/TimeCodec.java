/*
 * Deserializes java.sql.Time either from an object whose opening part has already been read, or
 * from a scalar the parser reads. The object form expects a string key, a colon, an integer of
 * milliseconds and a closing brace. A scalar becomes Time from epoch milliseconds, an ISO-8601
 * date string, a digit-only string, or Time.valueOf.
 */
package app.json.codec;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

public final class TimeCodec implements ObjectDeserializer {
    public static final TimeCodec INSTANCE = new TimeCodec();

    @Override
    public final int getFastMatchToken() {
        // Returns JSONToken.LITERAL_INT (2) as the expected first token.
        return 2;
    }

    @Override
    public final <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Object value;
        JSONLexer lexer = parser.lexer;
        // On a comma token (16), the rest of the object is read: a string key (4), an integer (2)
        // after the colon, then '}' (13); any other token at those points raises JSONException.
        if (lexer.token() == 16) {
            lexer.nextToken(4);
            if (lexer.token() != 4) {
                throw new JSONException("ntax errorsy".substring(10, 12).concat("ntax errorsy".substring(0, 10)));
            }
            lexer.nextTokenWithColon();
            if (lexer.token() != 2) {
                throw new JSONException("ntax errorsy".substring(10, 12).concat("ntax errorsy".substring(0, 10)));
            }
            long millis = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token() != 13) {
                throw new JSONException("ntax errorsy".substring(10, 12).concat("ntax errorsy".substring(0, 10)));
            }
            // Moves past the closing brace to the token after the object.
            lexer.nextToken(16);
            value = new Time(millis);
        } else {
            value = parser.parse(null);
            if (value == null) {
                return null;
            }
            // A value that is already a Time is returned as is.
            if (value instanceof Time) {
                return (T) value;
            }
            // BigDecimal is checked before Number so it goes through TypeUtils.longValue.
            if (value instanceof BigDecimal) {
                value = new Time(TypeUtils.longValue((BigDecimal) value));
            } else if (value instanceof Number) {
                value = new Time(((Number) value).longValue());
            } else if (value instanceof String) {
                String text = (String) value;
                // An empty string gives null.
                if (text.length() == 0) {
                    value = null;
                } else {
                    JSONScanner dateLexer = new JSONScanner(text);
                    if (dateLexer.scanISO8601DateIfMatch(true)) {
                        value = new Time(dateLexer.getCalendar().getTimeInMillis());
                    } else {
                        // Only a string made entirely of ASCII digits counts as milliseconds, so
                        // "1500" gives Time(1500). A sign or any other character, as in "-5",
                        // falls through to Time.valueOf, which throws IllegalArgumentException
                        // unless the text is hh:mm:ss.
                        boolean isDigit = true;
                        for (int i = 0; i < text.length(); i++) {
                            char ch = text.charAt(i);
                            if (ch < '0' || ch > '9') {
                                isDigit = false;
                                break;
                            }
                        }
                        if (isDigit) {
                            value = new Time(Long.parseLong(text));
                        } else {
                            // The scanner is closed here because this path returns before the
                            // close below.
                            dateLexer.close();
                            return (T) Time.valueOf(text);
                        }
                    }
                    dateLexer.close();
                }
            } else {
                throw new JSONException("rse errorpa".substring(9, 11).concat("rse errorpa".substring(0, 9)));
            }
        }
        return (T) value;
    }
}
