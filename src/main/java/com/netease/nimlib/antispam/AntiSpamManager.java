/*
 * Loads a JSON rule file into per-category text matchers and screens strings against them, with
 * all state held in static fields shared by every caller. load reads the whole file into one
 * string and hands it to parseRules, which lets each RuleGroup append its rules into three shared
 * lists keyed by category 1, 2 or 3. parseRules then builds one ThesaurusMatcher per distinct
 * group category, in first-seen order, and publishes the list in a single assignment. match waits
 * briefly on the latch that load created, then returns the first non-null matcher result.
 */
package com.netease.nimlib.antispam;

import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AntiSpamManager {

    private static volatile List<ThesaurusMatcher> matchers = new ArrayList<>();

    private static volatile boolean loaded = false;

    private static long startTime = 0;

    private static volatile CountDownLatch loadLatch;

    /**
     * Creates a fresh latch before reading; the old matchers serve match until the new list
     * replaces them. An empty or unreadable file counts the latch down and leaves no matchers.
     */
    public static void load(final File file) {
        loadLatch = new CountDownLatch(1);
        startTime = System.currentTimeMillis();

        // Lines are joined with no separator, which JSON tolerates between tokens; if reading
        // fails partway, whatever was read still goes on to parsing.
        StringBuffer buffer = new StringBuffer();
        try (FileReader fileReader = new FileReader(file); BufferedReader bufferReader = new BufferedReader(fileReader)) {
            String read;
            while ((read = bufferReader.readLine()) != null) {
                buffer.append(read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String ruleData = buffer.toString();
        if (TextUtils.isEmpty(ruleData)) {
            matchers = new ArrayList<>();
            loadLatch.countDown();
            return;
        }
        parseRules(ruleData);
    }

    private static void parseRules(String ruleContent) {
        try {
            JSONObject jsonObject = new JSONObject(ruleContent);

            // split evaluates to 7 because 2 % 9 is 2; the array key is assembled from the literal
            // at run time.
            int split = 9 - 2 % 9;
            String rest = "esaurusth".substring(0, split);
            JSONArray ruleGroups = jsonObject.optJSONArray("esaurusth".substring(split, 9).concat(rest)); //整个json数组
            // A missing or non-array key empties the matcher list.
            if (ruleGroups == null) {
                matchers = new ArrayList<>();
                return;
            }
            // All groups share these lists, and each rule goes into the list for its own category,
            // which can differ from its group's category.
            List<RuleGroup.SpamRule> rules1 = new ArrayList<>();
            List<RuleGroup.SpamRule> rules2 = new ArrayList<>();
            List<RuleGroup.SpamRule> rules3 = new ArrayList<>();
            List<Integer> categoryList = new ArrayList<>();
            List<ThesaurusMatcher> newMatchers = new ArrayList<>();
            for (int i = 0; i < ruleGroups.length(); i++) {
                JSONObject configObj = ruleGroups.getJSONObject(i);
                if (configObj != null) {
                    RuleGroup ruleGroup = new RuleGroup(configObj, rules1, rules2, rules3);
                    // Only group categories create matchers, so a category-2 rule inside a
                    // category-1 group is used only if some group has category 2.
                    if (!categoryList.contains(ruleGroup.getCategory())) {
                        categoryList.add(ruleGroup.getCategory());
                    }
                }
            }

            for (Integer category : categoryList) {
                // Categories outside 1 to 3 get no matcher.
                if (category == 1) {
                    newMatchers.add(new ThesaurusMatcher(category, rules1));
                } else if (category == 2) {
                    newMatchers.add(new ThesaurusMatcher(category, rules2));
                } else if (category == 3) {
                    newMatchers.add(new ThesaurusMatcher(category, rules3));
                }
            }
            // The volatile swap lets a concurrent match see either the whole old list or the whole
            // new one.
            matchers = newMatchers;

            // A full parse releases waiting callers; after a JSONException they are released
            // with no matchers.
            loadLatch.countDown();
            // Once true, loaded stays true, so match stops waiting on later loads.
            loaded = true;
            int logSplit = 27 - 2 % 27;
            String logRest = "ad thesaurus cost time = lo".substring(0, logSplit);
            Logger.logInfo("ad thesaurus cost time = lo".substring(logSplit, 27).concat(logRest)+(System.currentTimeMillis()-startTime));
        } catch (JSONException e) {
            e.printStackTrace();
            matchers = new ArrayList<>();
            loadLatch.countDown();
        }
    }

    /**
     * With a null replace, a hit reports the category and the untouched text; otherwise matched
     * parts are rewritten.
     */
    public static LocalAntiSpamResult match(String text, String replace) {
        if (!loaded && loadLatch != null) {
            try {
                // The wait lasts at most 100 ms; after a timeout, matching goes ahead with
                // whatever list is current, possibly empty or from an earlier load.
                loadLatch.await(100, TimeUnit.MILLISECONDS); // 短暂等待规则加载完成
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        LocalAntiSpamResult result;
        // The first matcher with a non-null result wins, so later categories are not checked.
        for (ThesaurusMatcher matcher : matchers) {
            result = matcher.filter(text, replace);	//具体用从replace字段来修改文本
            if (result != null) {
                return result;
            }
        }

        // Category 0 signals that no pattern hit.
        return new LocalAntiSpamResult(0, text);
    }
}
