/*
 * Supplies a CharMapper with a table from sixteen characters, lowercase a to f and digits 0 to 9,
 * to strings produced by StringDecoder, plus the same sixteen characters as a key array.
 */
package app.social;

import java.util.HashMap;

import app.charmap.CharMapper;
import app.text.StringDecoder;

public final class CharacterMapProvider implements CharMapper {
    
    @Override
    public HashMap<Character, String> getCharMap() {
        HashMap<Character, String> charMap = new HashMap<>();
        
        // Lowercase letters
        charMap.put('a', StringDecoder.decode("18efAXUbdiaO7krz"));
        charMap.put('b', StringDecoder.decode("18efAXUbdiaE7krz"));
        charMap.put('c', StringDecoder.decode("28efAXUbdiaO7krz"));
        charMap.put('d', StringDecoder.decode("38efAXUbdiaE7krz"));
        charMap.put('e', StringDecoder.decode("18efAXUbdiaE7krU"));
        charMap.put('f', StringDecoder.decode("18efAXybdiaE7kRz"));
        
        // Numbers
        charMap.put('0', StringDecoder.decode("18efBXUbdia07kRz"));
        charMap.put('1', StringDecoder.decode("18efBXUbdiaE7kRz"));
        charMap.put('2', StringDecoder.decode("18efBXUbdiaE8kRz"));
        charMap.put('3', StringDecoder.decode("18efBXGbdiaE8kRz"));
        charMap.put('4', StringDecoder.decode("19efBXGbdiaE8kRz"));
        charMap.put('5', StringDecoder.decode("16efBXGbdiaE8kRz"));
        charMap.put('6', StringDecoder.decode("12efBXGbdiaE8kRz"));
        charMap.put('7', StringDecoder.decode("16efBXGEdiaE8kRz"));
        charMap.put('8', StringDecoder.decode("16efBXGEdiaE9kRz"));
        charMap.put('9', StringDecoder.decode("16efBXGEdiaZ9kRz"));
        
        // Sixteen entries in all: six letters and ten digits, each mapped once.
        return charMap;
    }
    
    @Override
    public char[] getKeys() {
        return new char[] { 'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
    }
}
