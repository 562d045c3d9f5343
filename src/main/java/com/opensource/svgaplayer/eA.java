/*
 * Singleton holding a private, insertion-ordered map from string keys to parse completions, plus
 * an empty nested interface u.
 */
package com.opensource.svgaplayer;

import java.util.LinkedHashMap;

public final class eA {

    public static final eA INSTANCE = new eA();

    private static final LinkedHashMap<String,SVGAParser.ParseCompletion> completionHashMap = new LinkedHashMap<>();

    public interface u {

    };
}
