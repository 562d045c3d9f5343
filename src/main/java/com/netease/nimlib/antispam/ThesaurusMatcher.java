/*
 * Compiles the rules of one category into regex patterns and applies them to text. Rules with
 * match type 2 compile as standalone regexes, while type 1 words are escaped and joined as
 * "(word)|" alternatives into batches of about 1 KB, each batch becoming one Pattern. Rules with
 * other match types are ignored. filter tries patterns in order and either reports on the first
 * hit or, given a replacement, rewrites every hit pattern's matches and then reports.
 */
package com.netease.nimlib.antispam;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThesaurusMatcher {

    /**
     * Regexes and word batches appear in the order the rules reach them.
     */
    private List<Pattern> patterns = new ArrayList<>();

    private int category;

    public ThesaurusMatcher(int category, List<RuleGroup.SpamRule> spacRules) {
        this.category = category;
        StringBuilder sb = new StringBuilder(1152);
        try {
            for (RuleGroup.SpamRule rule : spacRules) {
                if (rule.getCategory() != category) {
                    continue;
                }
                String text = rule.getText();

                if (rule.getMatchType() == 2) { // regex
                    addPattern(text, patterns);
                } else if (rule.getMatchType() == 1) {
                    // The size check runs before appending, so a batch can pass 1024 characters by
                    // one entry; the capacity of 1152 leaves room for that.
                    if (sb.length() >= 1024) {
                        flushBuilder(sb, patterns);
                        sb = new StringBuilder(1152);
                    }
                    // Empty words are skipped because an empty alternative would match at every
                    // position.
                    if (!TextUtils.isEmpty(text)) {
                        sb.append("(");
                        sb.append(escapeRegex(text));
                        sb.append(")|");
                    }
                }
            }
            // The last, partly filled batch is compiled here.
            flushBuilder(sb, patterns);
        }catch (Exception e){
            int split = 25 - 2 % 25;
            String rest = "ad Thesaurus exception lo".substring(0, split);
            Logger.logInfo("ad Thesaurus exception lo".substring(split, 25).concat(rest)+e);
        }
    }

    public static String escapeRegex(String s) {
        // Each replacement runs on the output of the ones before it, so their order decides the
        // final string.
        s = s.replace(CommonUtils.decodeText("\\"), CommonUtils.decodeText("\\\\"));
        s = s.replace(CommonUtils.decodeText("*"), CommonUtils.decodeText("\\*"));
        s = s.replace(CommonUtils.decodeText("+"), CommonUtils.decodeText("\\+"));
        s = s.replace(CommonUtils.decodeText("|"), CommonUtils.decodeText("\\|"));
        s = s.replace(CommonUtils.decodeText("{"), CommonUtils.decodeText("\\{"));
        s = s.replace(CommonUtils.decodeText("}"), CommonUtils.decodeText("\\}"));
        s = s.replace(CommonUtils.decodeText("("), CommonUtils.decodeText("\\("));
        s = s.replace(CommonUtils.decodeText(")"), CommonUtils.decodeText("\\)"));
        s = s.replace(CommonUtils.decodeText("^"), CommonUtils.decodeText("\\^"));
        s = s.replace(CommonUtils.decodeText("$"), CommonUtils.decodeText("\\$"));
        s = s.replace(CommonUtils.decodeText("["), CommonUtils.decodeText("\\["));
        s = s.replace(CommonUtils.decodeText("]"), CommonUtils.decodeText("\\]"));
        s = s.replace(CommonUtils.decodeText("?"), CommonUtils.decodeText("\\?"));
        s = s.replace(CommonUtils.decodeText(","), CommonUtils.decodeText("\\,"));
        s = s.replace(CommonUtils.decodeText("."), CommonUtils.decodeText("\\."));
        s = s.replace(CommonUtils.decodeText("&"), CommonUtils.decodeText("\\&"));
        return s;
    }

    private void flushBuilder(StringBuilder sb, List<Pattern> patterns) {
        int length = sb.length();
        if (length == 0) {
            return;
        }
        int last_char = length - 1;
        // A trailing '|' would add an empty alternative that matches every text.
        if (sb.charAt(last_char) == '|') {
            sb.deleteCharAt(last_char);
        }

        try {
            // If compiling fails, the whole batch is lost, not just the word that caused it.
            patterns.add(Pattern.compile(sb.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing the builder lets the caller reuse it.
        sb.delete(0, sb.length());
    }

    private void addPattern(String text, List<Pattern> out) {
        // An empty regex is skipped because it would hit on any text; an invalid one is logged and
        // skipped below.
        if (text.length() == 0) {
            return;
        }
        try {
            out.add(Pattern.compile(text));
        } catch (Exception e) {
            int split = 36 - 2 % 36;
            String rest = "esaurus pattern compile exception th".substring(0, split);
            Logger.logInfo("esaurus pattern compile exception th".substring(split, 36).concat(rest)+e);
        }
    }

    public LocalAntiSpamResult filter(String text, String replace) {
        if (text == null) {
            return null;
        }
        boolean hit = false;
        for (Pattern p : patterns) {
            Matcher m = p.matcher(text);
            boolean found = m.find();
            if (found) {
                if (replace == null) {
                    return new LocalAntiSpamResult(category, text);	//不带处理后的文字
                } else {
                    // replaceAll compiles the pattern again and treats '$' and '\' in replace
                    // specially; the patterns that follow see the rewritten text, so with pattern
                    // (ab) and replace "*", "xaby" becomes "x*y".
                    text = text.replaceAll(p.pattern(), replace);
                }
            }
            hit |= found;
        }

        if(hit){
            return new LocalAntiSpamResult(category, text);
        }

        // null tells AntiSpamManager to try the next category.
        return null;
    }
}
