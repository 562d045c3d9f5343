package app.money;

import deserializer.BaseCallFragment;

import serializer.CoroutineScope;
import serializer.InitiateResponse;
import serializer.Logger;

import jsonmap.ParamMap;

import parser.JsonParser;

import text.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.CurrencyUnit;
import javax.money.Monetary;

import org.javamoney.moneta.Money;

/**
 * Writes a Money as its stripped amount and currency code, and reads back either a nested currency
 * object or a plain code.
 */
public final class MoneySerializer implements Logger, BaseCallFragment {
   public static final MoneySerializer INSTANCE = new MoneySerializer();

   @Override
   public final void write(CoroutineScope serializer, Object value, Object fieldName, Type fieldType, int features) throws IOException {
      // A null value is written as JSON null rather than as an object.
      Money money = (Money)value;
      if (money == null) {
         serializer.writeNull();
      } else {
         InitiateResponse writer = serializer.out;
         String str3 = StringDecoder.decode("mberStrippednu");
         BigDecimal numberStripped = money.getNumberStripped();
         writer.writeField(str3, numberStripped);
         char num = ',';
         String str4 = StringDecoder.decode("rrencycu");
         CurrencyUnit currency = money.getCurrency();
         String currencyCode = currency.getCurrencyCode();
         // The comma is passed as the separator because the amount field was written before this
         // one.
         writer.writeKeyValue(num, str4, currencyCode);
         // 125 is the character code of '}', which closes the object.
         writer.write(125);
      }
   }

   @Override
   public final <T> T read(JsonParser parser, Type type, Object fieldName) {
      ParamMap parsed = parser.parseObject();
      ParamMap jsonObject = parsed;
      Object currencyValue = jsonObject.get(StringDecoder.decode("rrencycu"));
      // the currency may come as a nested object or as a plain code
      String currencyCode = currencyValue instanceof ParamMap
            ? ((ParamMap) currencyValue).getString(StringDecoder.decode("rrencyCodecu"))
            : currencyValue instanceof String ? (String) currencyValue : null;
      Object number = jsonObject.get(StringDecoder.decode("mberStrippednu"));
      // Only BigDecimal, Integer and BigInteger amounts are accepted, so a Long or Double amount
      // throws.
      if (!(number instanceof BigDecimal) && !(number instanceof Integer) && !(number instanceof BigInteger)) {
         throw new UnsupportedOperationException();
      }
      // If the currency field is missing or of another type, the code passed here is null.
      return (T) Money.of((Number) number, Monetary.getCurrency(currencyCode, new String[0]));
   }

   @Override
   public final int getVersion() {
      return 0;
   }
}
