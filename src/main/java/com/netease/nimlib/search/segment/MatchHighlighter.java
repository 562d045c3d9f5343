/*
 * Finds where the words of a search keyword occur in a text and returns the hits as sorted,
 * merged, inclusive index ranges. findMatches lowercases both strings and splits the keyword with
 * the shared WordSegmenter. It collects every occurrence of each token and hands the list to
 * mergeRanges, which folds overlapping and adjacent ranges together. In exact mode, a letter-class
 * token directly after another letter-class character is skipped, so it only counts where such a
 * run begins.
 */
package com.netease.nimlib.search.segment;

import unnamed.MediaExtractorFactory;

import android.text.TextUtils;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import unnamed.TextBuilderKt;

/**
 * 关键字匹配类
 * 由一个期望在待匹配串中匹配上的关键词及若干个匹配上的子串（按照顺序）
 *
 */
public final class MatchHighlighter {

    /**
     * An empty raw text or keyword gives an empty list. For example, raw "abcab" with keyword "ab"
     * finds the token at 0 and 3, giving [0,1] and [3,4]; they stay separate because 1 + 1 < 3. In
     * exact mode, raw "cab" rejects the hit at 1, because 'c' before it has the same letter type
     * as 'a'.
     */
    public ArrayList<MatchRange> findMatches(String raw, String keyword, boolean isExactMatch, boolean isForPhoneticSearch) {
        ArrayList<MatchRange> allMatch = new ArrayList<>();

        if (TextUtils.isEmpty(raw) || TextUtils.isEmpty(keyword)) {
            return allMatch;
        }
        raw = raw.toLowerCase(Locale.CHINA);
        keyword = keyword.toLowerCase(Locale.CHINA);
        ArrayList<String> tokens = WordSegmenter.getInstance().tokenize(keyword, isForPhoneticSearch);
        for (String token : tokens) {
            final int tokenType = WordSegmenter.getInstance().getCharType(token.charAt(0));
            int searchIndex = -1;
            // Restarting one index past the last hit lets occurrences overlap, so "aa" in "aaa" is
            // found at 0 and at 1.
            while ((searchIndex = raw.indexOf(token, searchIndex + 1)) != -1) {
                if (isExactMatch) {
                    if (tokenType == 0) {
                        // latin char
                        if (searchIndex > 0 && tokenType == WordSegmenter.getInstance().getCharType(raw.charAt(searchIndex - 1))) {
                            continue;
                        }
                    }
                }
                // The end index is inclusive: a two-character token at 3 gives [3,4].
                allMatch.add(new MatchRange(searchIndex, searchIndex + token.length() - 1));
            }
        }
        ArrayList<MatchRange> merged = mergeRanges(allMatch);

        return merged;
    }

    /**
     * A null input gives null. The first pass adds the input's own MatchRange objects to ranges
     * and widens them in place, so entries of the passed list can change. After sorting by start,
     * the second pass also joins ranges that only touch. For example, [0,1], [2,3] and [5,6] give
     * [0,3] (since 1 + 1 >= 2) and then [5,6].
     */
    private ArrayList<MatchRange> mergeRanges(ArrayList<MatchRange> notMerged) {
        if (notMerged == null) {
            return null;
        }
        ArrayList<MatchRange> ranges = new ArrayList<>(notMerged.size());
        for (MatchRange newRange : notMerged) {
            boolean isMergeDone = false;
            for (MatchRange range : ranges) {
                if (overlaps(newRange, range)) {
                    range.start = Math.min(newRange.start, range.start);
                    range.end = Math.max(newRange.end, range.end);
                    isMergeDone = true;
                    break;
                }
            }
            if (!isMergeDone) {
                ranges.add(newRange);
            }
        }

        Collections.sort(ranges, new MatchRange.MatchRangeStartComparator());
        ArrayList<MatchRange> merged = new ArrayList<>(ranges.size());
        // With zero or one range there is nothing to join, and the list is copied as is.
        if (ranges.size() <= 1) {
            merged.addAll(ranges);
        } else {
            // firstRange is the running accumulator and is changed in place; each emitted range is
            // a new object holding its values at that moment.
            MatchRange firstRange = ranges.get(0);
            for (int i = 1; i < ranges.size(); i++) {
                MatchRange secondRange = ranges.get(i);
                final int firstEnd = firstRange.end;
                // Ranges that touch or overlap are joined in this pass, as widening above can leave
                // overlaps.
                if (firstEnd + 1 >= secondRange.start) {
                    firstRange.end = Math.max(firstEnd, secondRange.end);
                } else {
                    merged.add(new MatchRange(firstRange.start, firstEnd));
                    firstRange.start = secondRange.start;
                    firstRange.end = secondRange.end;
                }
                // The last iteration flushes the accumulator, whether or not the final range was
                // joined into it.
                if (i == ranges.size() - 1) {
                    merged.add(new MatchRange(firstRange.start, firstRange.end));
                }

            }
        }
        return merged;
    }

    /**
     * 如果r1的起始点在r2（包含r2的起点）和r2的终点（包含r2终点）之间或者r2在r1内，则判定为两者重叠
     */
    private boolean overlaps(MatchRange r1, MatchRange r2) {
        // The pair is ordered by start, and they overlap when the earlier one ends at or after the
        // later one starts. So [2,5] and [5,8] overlap, but [2,4] and [5,8] do not and are joined
        // only by the adjacency pass.
        MatchRange firstRange = r1.start <= r2.start ? r1 : r2;
        MatchRange secondRange = firstRange == r1 ? r2 : r1;
        return firstRange.end < secondRange.start ? false : true;
    }

    public static MatchHighlighter getInstance() {
        return MatchHighlighterHolder.INSTANCE;
    }

    public static class MatchHighlighterHolder {
        public static final MatchHighlighter INSTANCE = new MatchHighlighter();
    }

    /**
     * Holds inclusive start and end indexes into the lowercased text; the fields are public and
     * mergeRanges rewrites them.
     */
    public static class MatchRange {
        public int start;
        public int end;

        public MatchRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public static class MatchRangeStartComparator implements Comparator {
            public int compare(MatchRange r1, MatchRange r2) {
                // This orders ranges by ascending start; indexes come from indexOf, so they are
                // non-negative and the subtraction cannot overflow.
                return r1.start - r2.start;
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compare((MatchRange) o1, (MatchRange) o2);
            }
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("["));
            TextBuilderKt.appendInt(sb, start, ",");
            return MediaExtractorFactory.appendIntAndBuild(sb, end, "]");
        }
    }

}
