/*
 * Converts Moneta Money amounts to and from JSON objects for fastjson. write emits either a JSON
 * null or an object with two fields, the stripped numeric amount and the currency code. deserialze
 * parses a whole object back, takes the currency as a nested object or as a plain string, and
 * rebuilds the Money through the Monetary currency lookup. Both directions use the same field-name
 * literals, so a written value can be read back.
 */
package app.money;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import text.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.CurrencyUnit;
import javax.money.Monetary;

import org.javamoney.moneta.Money;

public final class MoneySerializer implements ObjectSerializer, ObjectDeserializer {
   public static final MoneySerializer INSTANCE = new MoneySerializer();

   @Override
   public final void write(JSONSerializer serializer, Object value, Object fieldName, Type fieldType, int features) throws IOException {
      // A null value casts to null and reaches the writeNull branch.
      Money money = (Money)value;
      if (money == null) {
         serializer.writeNull();
      } else {
         SerializeWriter writer = serializer.out;
         String str3 = StringDecoder.decode("mberStrippednu");
         // The stripped amount drops trailing zeros, so 12.50 is written as 12.5.
         BigDecimal numberStripped = money.getNumberStripped();
         // writeFieldValue writes the separator, then the quoted name and the value, so '{' here
         // opens the object with the amount field.
         writer.writeFieldValue('{', str3, numberStripped);
         char num = ',';
         String str4 = StringDecoder.decode("rrencycu");
         CurrencyUnit currency = money.getCurrency();
         String currencyCode = currency.getCurrencyCode();
         // The ',' separator places the currency field after the amount.
         writer.writeFieldValue(num, str4, currencyCode);
         // 125 is the character '}', which closes the object.
         writer.write(125);
      }
   }

   @Override
   public final <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
      // The whole object is parsed into a map first, so the order of fields in the input does not
      // matter.
      JSONObject parsed = parser.parseObject();
      JSONObject jsonObject = parsed;
      Object currencyValue = jsonObject.get(StringDecoder.decode("rrencycu"));
      // the currency may come as a nested object or as a plain code
      String currencyCode = currencyValue instanceof JSONObject
            ? ((JSONObject) currencyValue).getString(StringDecoder.decode("rrencyCodecu"))
            : currencyValue instanceof String ? (String) currencyValue : null;
      Object number = jsonObject.get(StringDecoder.decode("mberStrippednu"));
      // Only BigDecimal, Integer, Long and BigInteger amounts are accepted, so a Double amount
      // throws.
      if (!(number instanceof BigDecimal) && !(number instanceof Integer) && !(number instanceof Long) && !(number instanceof BigInteger)) {
         throw new UnsupportedOperationException();
      }
      // Monetary.getCurrency throws UnknownCurrencyException for a code it does not know. For
      // example, Integer 5 with a known code yields a Money of 5 in that currency.
      return (T) Money.of((Number) number, Monetary.getCurrency(currencyCode, new String[0]));
   }

   @Override
   public final int getFastMatchToken() {
      return 0;
   }
}
