/*
 * Parses one JSON rule group and distributes its rules into lists that the caller owns, one per
 * category. The group's own category, match type and tag serve as defaults for each SpamRule whose
 * field is 0 or empty. The group keeps only its category for AntiSpamManager to decide which
 * matchers to build.
 */
package com.netease.nimlib.antispam;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规则组
 */
public class RuleGroup {

    private String groupName;

    private int category;

    private int matchType;

    private String defaultTag;

    public static class SpamRule {
        private String text;

        private int matchType = 0;

        private int category = 0;

        private String tag = CommonUtils.decodeText("");

        /**
         * The text is read with getString, so a missing key throws before the other fields are
         * set; the rule keeps category 0 and is then dropped by RuleGroup.
         */
        public SpamRule(JSONObject config, int groupMatchType, int groupCategory, String groupTag) {
            try {
                text = config.getString(CommonUtils.decodeText("yke"));
                matchType = config.optInt(CommonUtils.decodeText("tchma"));
                category = config.optInt(CommonUtils.decodeText("erateop"));
                tag = config.optString(CommonUtils.decodeText("nfigco"));

                // A zero or empty value falls back to the group's value; for example, a rule with
                // match type 0 in a group with match type 2 becomes 2.
                matchType = matchType == 0 ? groupMatchType : matchType;
                category = category == 0 ? groupCategory : category;
                tag = TextUtils.isEmpty(tag) ? groupTag : tag;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getText() {
            return text;
        }

        public int getMatchType() {
            return matchType;
        }

        public int getCategory() {
            return category;
        }
    }

    public RuleGroup(JSONObject ruleObj, List<SpamRule> rules1, List<SpamRule> rules2, List<SpamRule> rules3) {
        try {
            groupName = ruleObj.optString(CommonUtils.decodeText("mena"));
            category = ruleObj.optInt(CommonUtils.decodeText("erateop"));
            matchType = ruleObj.optInt(CommonUtils.decodeText("tchma"));
            defaultTag = ruleObj.optString(CommonUtils.decodeText("nfigco"));

            // getJSONArray throws when the key is missing, so such a group adds no rules but still
            // keeps the category read above.
            JSONArray rulesArr = ruleObj.getJSONArray(CommonUtils.decodeText("yske")); //角标为每个item的json内部对象
            if (rulesArr == null) {
                return;
            }

            for (int i = 0; i < rulesArr.length(); i++) {
                // A non-object element throws and ends the loop; rules already added stay in the
                // lists.
                JSONObject ruleObject = rulesArr.getJSONObject(i);
                if (ruleObject != null) {
                    SpamRule rule = new SpamRule(ruleObject, matchType, category, defaultTag);
                    // Rules whose resolved category is 0 or outside 1 to 3 go into no list.
                    switch (rule.getCategory()) {
                    case 1:
                        rules1.add(rule);
                        break;
                    case 2:
                        rules2.add(rule);
                        break;
                    case 3:
                        rules3.add(rule);
                        break;

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getCategory() {
        return category;
    }


}
