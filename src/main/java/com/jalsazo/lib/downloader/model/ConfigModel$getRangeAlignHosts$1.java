/*
 * Gson TypeToken preserving List<String> generics for parsing a JSON array of strings.
 */
package com.jalsazo.lib.downloader.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ConfigModel$getRangeAlignHosts$1 extends TypeToken<List<? extends String>> {
}
