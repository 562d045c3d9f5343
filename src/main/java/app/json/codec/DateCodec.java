/*
 * Converts a value the parser has already read into java.sql.Timestamp or java.sql.Date, depending
 * on the instance's timestampMode flag. Two shared instances exist: DATE_INSTANCE with the flag
 * off, and TIMESTAMP_INSTANCE with the flag set in the static initializer. cast chooses a branch
 * by the runtime type of its last argument. Dates and numbers give epoch milliseconds directly.
 * Strings go through an ISO-8601 scan, then the parser's DateFormat, then Long.parseLong. Null and
 * empty strings give null, and any other type raises JSONException.
 */
package app.json.codec;

import app.flags.StringAppender;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.AbstractDateDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public final class DateCodec extends AbstractDateDeserializer {
    public static final DateCodec DATE_INSTANCE = new DateCodec();
    public static final DateCodec TIMESTAMP_INSTANCE;
    public boolean timestampMode;

    static {
        // The int constructor assigns nothing, so the flag is set here after construction and
        // before the instance is stored in TIMESTAMP_INSTANCE.
        DateCodec timestampCodec = new DateCodec(0);
        timestampCodec.timestampMode = true;
        TIMESTAMP_INSTANCE = timestampCodec;
    }

    public DateCodec() {
        timestampMode = false;
    }

    @Override
    public final int getFastMatchToken() {
        // Returns JSONToken.LITERAL_INT (2) as the token this deserializer expects first.
        return 2;
    }

    @Override
    public final Object cast(DefaultJSONParser parser, Type type, Object name, Object fieldName) {
        Object value;
        // Timestamp mode takes the same input types as the date branch below, but strings get an
        // extra fast path for the fixed-width timestamp layout.
        if (this.timestampMode) {
            // fieldName holds the value to convert; name is the field's name.
            if (fieldName == null) {
                return null;
            }
            java.sql.Timestamp cacheTimestamp = null;
            if (fieldName instanceof Date) {
                cacheTimestamp = new Timestamp(((Date) fieldName).getTime());
            } else if (fieldName instanceof BigDecimal) {
                // BigDecimal is checked before Number so that it is converted through
                // TypeUtils.longValue rather than Number.longValue.
                cacheTimestamp = new Timestamp(TypeUtils.longValue((BigDecimal) fieldName));
            } else if (fieldName instanceof Number) {
                cacheTimestamp = new Timestamp(((Number) fieldName).longValue());
            } else if (fieldName instanceof String) {
                String text = (String) fieldName;
                // An empty string leaves cacheTimestamp null, so cast returns null for it.
                if (text.length() != 0) {
                    JSONScanner dateLexer = new JSONScanner(text);
                    try {
                        // Timestamp.valueOf is used only when all of these hold: the text is
                        // longer than 19 chars; it has '-' at 4 and 7, ' ' at 10, ':' at 13 and
                        // 16, and '.' at 19; and the parser's pattern is the
                        // JSON.DEFFAULT_DATE_FORMAT instance, compared by reference, with a length
                        // different from the text's. Length is tested first, so charAt never reads
                        // past a short string. For example, a 23-char text with those separators
                        // and the default pattern goes to valueOf, while the same text under a
                        // custom pattern takes the scan route.
                        if (text.length() <= 19
                                || text.charAt(4) != '-'
                                || text.charAt(7) != '-'
                                || text.charAt(10) != ' '
                                || text.charAt(13) != ':'
                                || text.charAt(16) != ':'
                                || text.charAt(19) != '.'
                                || parser.getDateFomartPattern().length() == text.length()
                                || parser.getDateFomartPattern() != JSON.DEFFAULT_DATE_FORMAT) {
                            // The non-strict ISO-8601 scan runs first. If it doesn't match, the
                            // parser's DateFormat runs. On ParseException the text is read as
                            // epoch milliseconds, and a non-numeric text then makes Long.parseLong
                            // throw NumberFormatException out of cast.
                            if (dateLexer.scanISO8601DateIfMatch(false)) {
                                cacheTimestamp = new Timestamp(dateLexer.getCalendar().getTimeInMillis());
                            } else {
                                DateFormat dateFormat = parser.getDateFormat();
                                try {
                                    java.util.Date d = dateFormat.parse(text);
                                    cacheTimestamp = new Timestamp(d.getTime());
                                } catch (ParseException e) {
                                    cacheTimestamp = new Timestamp(Long.parseLong(text));
                                }
                            }
                        } else {
                            cacheTimestamp = Timestamp.valueOf(text);
                        }
                    } finally {
                        // The scanner is closed whether parsing succeeds or throws.
                        dateLexer.close();
                    }
                }
            } else {
                throw new JSONException("pa".concat("rse error"));
            }
            value = cacheTimestamp;
        } else if (fieldName == null) {
            value = null;
        } else if (fieldName instanceof Date) {
            java.sql.Date cacheDate = new java.sql.Date(((Date) fieldName).getTime());
            value = cacheDate;
        } else if (fieldName instanceof BigDecimal) {
            value = new java.sql.Date(TypeUtils.longValue((BigDecimal) fieldName));
        } else if (fieldName instanceof Number) {
            java.sql.Date cacheDate2 = new java.sql.Date(((Number) fieldName).longValue());
            value = cacheDate2;
        } else if (fieldName instanceof String) {
            String text = (String) fieldName;
            if (text.length() == 0) {
                value = null;
            } else {
                JSONScanner dateLexer = new JSONScanner(text);
                try {
                    // Unlike the timestamp branch, the scan runs with true and there is no valueOf
                    // fast path; the fallbacks are the same, DateFormat first and then epoch
                    // milliseconds.
                    if (dateLexer.scanISO8601DateIfMatch(true)) {
                        java.sql.Date cacheDate3 = new java.sql.Date(dateLexer.getCalendar().getTimeInMillis());
                        value = cacheDate3;
                    } else {
                        DateFormat dateFormat = parser.getDateFormat();
                        try {
                            java.util.Date d = dateFormat.parse(text);
                            java.sql.Date cacheDate4 = new java.sql.Date(d.getTime());
                            value = cacheDate4;
                        } catch (ParseException e) {
                            value = new java.sql.Date(Long.parseLong(text));
                        }
                    }
                } finally {
                    dateLexer.close();
                }
            }
        } else {
            // The message built by StringAppender.appendParts gets the rejected value appended.
            StringBuilder buf = new StringBuilder();
            String desc = "rse error : pa";
            StringAppender.appendParts(desc, 12, 14, desc.substring(0, 12), buf);
            throw new JSONException(buf.append(fieldName).toString());
        }
        return value;
    }

    /**
     * Leaves timestampMode at its default false; the static block sets the flag afterwards for the
     * shared timestamp instance.
     */
    public DateCodec(int i) {
    }
}
