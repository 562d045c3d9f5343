/*
 * Builds once, at class load, a read-only Kotlin set holding StringDecoder.decode's output for
 * twenty single letters. Because it is a set, any two letters that decode to the same string
 * collapse into one entry, and lookups rely on exact string equality.
 */
package app.svg.path;

import app.text.StringDecoder;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SvgPathCommands {
   // Upper- and lower-case path command letters, each passed through the string decoder.
   public static final Set<String> commandLetters = SetsKt.setOf(new String[]{StringDecoder.decode("M"), StringDecoder.decode("L"), StringDecoder.decode("H"), StringDecoder.decode("V"), StringDecoder.decode("C"), StringDecoder.decode("S"), StringDecoder.decode("Q"), StringDecoder.decode("R"), StringDecoder.decode("A"), StringDecoder.decode("Z"), StringDecoder.decode("m"), StringDecoder.decode("l"), StringDecoder.decode("h"), StringDecoder.decode("v"), StringDecoder.decode("c"), StringDecoder.decode("s"), StringDecoder.decode("q"), StringDecoder.decode("r"), StringDecoder.decode("a"), StringDecoder.decode("z")});
}
