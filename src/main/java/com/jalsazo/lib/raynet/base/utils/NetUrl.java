/*
 * Holds a URL's scheme, host, optional port, optional path and query parameters, and converts
 * between these parts and text. Parser.parse wraps the input in a StringBuffer and lets readUntil
 * consume it front to back in a fixed order: scheme, host and port, path, then query. It then
 * builds a NetUrl, and toString joins the fields back together. The query is kept in a
 * LinkedHashMap, so parameters print in the order they were parsed or supplied. Bad input ends in
 * ParseException, or in NumberFormatException for a port that is not a number.
 */
package com.jalsazo.lib.raynet.base.utils;

import callbacks.DispatcherProvider;

import messages.MessageBuilder;

import strings.StringDecoder;

import text.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetUrl {
   public final String host;
   /**
    * Raw map filled by the constructor. toString casts each key and value to String.
    */
   public final LinkedHashMap query;
   public final String scheme;
   public final String path;
   /**
    * Null means no port was given; toString then writes no port part.
    */
   public final Integer port;

   public NetUrl(String scheme, String host, Integer port, String path, Map<String, String> query) {
      this.scheme = scheme;
      this.host = host;
      this.port = port;
      this.path = path;
      // The caller's map is copied into a fresh LinkedHashMap, so later changes to the argument do
      // not show here. A null map makes putAll throw NullPointerException.
      this.query = new LinkedHashMap<>();
      this.query.putAll(query);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      DispatcherProvider.appendResolved(builder, this.scheme, "/:/");
      builder.append(this.host);
      Integer port = this.port;
      String portPart;
      // With a port, the part is ":" followed by the number; for example, port 8080 appends
      // ":8080".
      if (port == null) {
         portPart = StringDecoder.decode("");
      } else {
         StringBuilder portBuilder = new StringBuilder(":");
         portBuilder.append(port);
         portPart = portBuilder.toString();
      }

      builder.append(portPart);
      String path = this.path;
      if (path != null) {
         builder.append(path);
      }

      // Each entry is written as key=value plus "&", and the last "&" is then deleted, so {a=1,
      // b=2} gives "a=1&b=2". Keys and values are appended as they are, with no escaping.
      if (!this.query.isEmpty()) {
         builder.append(StringDecoder.decode("?"));
         StringBuilder queryBuilder = new StringBuilder();
         Iterator iterator = this.query.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            queryBuilder.append((String) entry.getKey());
            queryBuilder.append("=");
            queryBuilder.append((String) entry.getValue());
            queryBuilder.append("&");
         }

         int separatorIndex = queryBuilder.lastIndexOf("&");
         if (separatorIndex != -1) {
            queryBuilder.deleteCharAt(separatorIndex);
         }

         builder.append(queryBuilder.toString());
      }

      return builder.toString();
   }

   public static final class Parser {
      // Removes and returns the text before the separator, or the whole buffer when the separator is null.
      public static String readUntil(StringBuffer buffer, String separator) {
         String result;
         if (buffer.length() == 0) {
            result = null;
         } else {
            if (separator != null) {
               int index = buffer.indexOf(separator);
               if (index == -1) {
                  return null;
               }

               String part = buffer.substring(0, index);
               buffer.delete(0, index + separator.length());
               return part;
            }

            result = buffer.toString();
            buffer.delete(0, buffer.length());
         }

         return result;
      }

      public static NetUrl parse(String url) throws Exception {
         StringBuffer buffer = new StringBuffer(url);
         // A null scheme means the separator was missing, and the ParseException message includes
         // the input url.
         String scheme = readUntil(buffer, StringDecoder.decode("/:/"));
         if (scheme == null) {
            throw new ParseException(MessageBuilder.build("l(ur", new StringBuilder(), url, "parse scheme error!) "));
         } else {
            // The host and optional port are read up to "/", or the whole remainder when there is
            // no path; a ":" inside that part separates the port.
            String host = readUntil(buffer, StringDecoder.decode("/"));
            if (host == null) {
               // No separator means there is no path, so the whole remainder is the host part.
               host = readUntil(buffer, null);
            }
            Integer port = null;
            // Text after the colon is parsed with Integer.parseInt, which throws
            // NumberFormatException if it is empty or not a number.
            int colonIndex = host == null ? -1 : host.indexOf(StringDecoder.decode(":"));
            if (colonIndex != -1) {
               port = Integer.parseInt(host.substring(colonIndex + 1));
               host = host.substring(0, colonIndex);
            }

            // The host is still null only when nothing was left in the buffer after the scheme.
            if (host == null) {
               throw new ParseException(MessageBuilder.build("l(ur", new StringBuilder(), url, "parse host error!) "));
            } else {
               // The path is read up to the query separator, or taken as the whole remainder when
               // there is none. It then gets a leading "/" because readUntil already consumed the
               // separator that ended the host part. If nothing remains, path stays null.
               String path = readUntil(buffer, StringDecoder.decode("?"));
               if (path == null) {
                  path = readUntil(buffer, null);
                  if (path != null) {
                     StringBuilder pathBuilder = new StringBuilder("/");
                     pathBuilder.append(path);
                     path = pathBuilder.toString();
                  } else {
                     path = null;
                  }
               } else {
                  StringBuilder pathBuilder = new StringBuilder("/");
                  pathBuilder.append(path);
                  path = pathBuilder.toString();
               }

               Map<String, String> params = new LinkedHashMap<>();
               // Whatever follows the query separator is the query text; null means there was
               // none.
               String queryText = readUntil(buffer, null);
               if (queryText != null) {
                  Map parsed = new LinkedHashMap();
                  // Pairs are split on "&" and then on "=". Only pairs that split into exactly two
                  // parts are kept; others are dropped without error. A repeated key overwrites
                  // the earlier value but keeps its first position in the map.
                  List pairs = StringUtils.split(queryText, new String[]{"&"}, 0, 6);
                  Iterator iterator = pairs.iterator();

                  while (iterator.hasNext()) {
                     String pair = (String) iterator.next();
                     List parts = StringUtils.split(pair, new String[]{"="}, 0, 6);
                     if (parts.size() == 2) {
                        parsed.put(parts.get(0), parts.get(1));
                     }
                  }

                  params.putAll(parsed);
               }

               return new NetUrl(scheme, host, port, path, params);
            }
         }
      }
   }

   /**
    * Checked exception thrown by Parser.parse when the scheme or host cannot be read.
    */
   public static final class ParseException extends Exception {
      public ParseException(String message) {
         super(message);
      }
   }
}
