/*
 * Classifies characters into five kinds through a 128-entry table and splits text into lowercase
 * tokens wherever the kind changes. tokenize walks the string once: it skips whitespace, makes one
 * token of each run of same-kind characters, and emits each punctuation character alone. In search
 * mode, digits and non-ASCII characters are also emitted one per token. tokenizeWithFlags reuses
 * tokenize in non-search mode and tags each token by the kind of its first character. The table is
 * filled in the constructor and only read afterwards.
 */
package com.netease.nimlib.search.segment;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 分词器
 *
 */

public class WordSegmenter {

    /**
     * Char type constants.
     */
    private static final int ASCII = 0;
    private static final int NON_ASCII = 1;
    private static final int DIGIT = 2;
    private static final int PUNC = 3;
    private static final int WHITESPACE = 4;

    /**
     * Indexed by character code 0 to 127; codes from 128 up are treated as NON_ASCII by the
     * callers and never looked up here.
     */
    private int[] charTypes;

    public static WordSegmenter getInstance() {
        return WordSegmenterHolder.INSTANCE;
    }

    public WordSegmenter() {
        initCharTypes();
    }

    private void initCharTypes() {
        if (charTypes != null) {
            return;
        }

        charTypes = new int[128];

        // init white spaces
        for (int i = 0; i <= 32; i++) {
            charTypes[i] = WHITESPACE;
        }

        // init punc
        for (int i = 33; i <= 47; i++) {
            charTypes[i] = PUNC;
        }
        // The apostrophe is reset to the letter class after the punctuation loop, so "don't" stays
        // one token instead of splitting into "don", "'" and "t".
        charTypes[39] = ASCII;

        // init digit
        for (int i = 48; i <= 57; i++) {
            charTypes[i] = DIGIT;
        }

        // init punc
        for (int i = 58; i <= 64; i++) {
            charTypes[i] = PUNC;
        }

        // init ascii
        for (int i = 65; i <= 90; i++) {
            charTypes[i] = ASCII;
        }

        // init punc
        for (int i = 91; i <= 96; i++) {
            charTypes[i] = PUNC;
        }

        for (int i = 97; i <= 122; i++) {
            charTypes[i] = ASCII;
        }

        // init punc
        for (int i = 123; i <= 126; i++) {
            charTypes[i] = PUNC;
        }

        // init whitespace
        charTypes[127] = WHITESPACE;
    }

    /**
     * 获取指定字符的类型
     *
     * @param c 字符
     * @return 字符类型
     */
    public int getCharType(char c) {
        // The bound check keeps the table lookup in range; every character from 128 up counts as
        // one kind.
        if (c < 128) {
            return charTypes[c];
        } else {
            return NON_ASCII;
        }
    }


    /**
     * 分词接口（无区分搜索和建立索引）
     *
     * @param input 输入字符串
     * @return 分词结果，<String, boolean>的list，String是分词结果，boolean表示首字符是否为非ASCII字符或数字
     */
    public List<Pair<String, Boolean>> tokenizeWithFlags(String input) {
        // The flag is true for tokens that start with a non-ASCII character or a digit. For
        // example, "abc 12" yields ("abc", false) and ("12", true).
        final List<Pair<String, Boolean>> retList = new ArrayList<>();
        List<String> tokens = tokenize(input, false);
        for (String token : tokens) {
            int charType = getCharType(token.charAt(0));
            retList.add(new Pair<>(token, charType == NON_ASCII || charType == DIGIT));

        }
        return retList;
    }

    /**
     * 分词：同类字符连续成词，空白分隔；标点单独成词，isForSearch为true时数字和非ASCII字符也逐个成词
     */
    public ArrayList<String> tokenize(String input, boolean isForSearch) {
        // For example, "Hi, 你好12" yields "hi", ",", "你好" and "12" when isForSearch is false. With
        // isForSearch true it yields "hi", ",", "你", "好", "1" and "2", because every non-letter
        // character then ends its token at once.
        final ArrayList<String> tokens = new ArrayList<>();
        if (TextUtils.isEmpty(input)) {
            return tokens;
        }

        final int len = input.length();
        int i = 0;
        while (i < len) {
            int tokenStart = -1;
            int tokenType = -1;
            while (i < len) {
                char character = input.charAt(i);
                int charType = character < 128 ? charTypes[character] : NON_ASCII;

                // Whitespace before a token is consumed. Whitespace after a token ends it without
                // being consumed, and the next outer pass skips it.
                if (WHITESPACE == charType) {
                    if (tokenStart != -1) {
                        break;
                    }
                    i++;
                } else if (PUNC == charType || (isForSearch && charType != ASCII)) {
                    // If a token is already open, the punctuation character is left unconsumed so
                    // that it becomes the next token on its own.
                    if (tokenStart == -1) {
                        tokenStart = i;
                        i++;
                    }
                    break;
                } else {
                    if (tokenStart == -1) {
                        tokenStart = i;
                        tokenType = charType;
                    }
                    if (tokenType != charType) {
                        break;
                    }
                    i++;
                }
            }

            // tokenStart stays -1 only when the rest of the input was whitespace, so no empty
            // token is added.
            if (tokenStart != -1) {
                String sub = input.substring(tokenStart, i);
                String filteredToken = sub.toLowerCase();
                tokens.add(new String(filteredToken));
            }
        }

        return tokens;
    }


    public static class WordSegmenterHolder {
        public static final WordSegmenter INSTANCE = new WordSegmenter();
    }

}
