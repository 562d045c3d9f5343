/*
 * Holds one experiment parameter as key, value and type strings, with typed views of the value and
 * conversion to and from a JSON object that includes only non-null fields. The typed getters parse
 * value on each call and leave the stored string unchanged.
 */
package com.netease.nimlib.abtest.config;

import strings.StringDecoder;

import org.json.JSONObject;

/**
 * 实验参数配置
 */
public class ExperimentParam {

    private String key;
    private String value;
    private String type;

    public ExperimentParam() {
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }

    /**
     * Returns null when value is null or not a decimal int, printing the stack trace. For example,
     * "42" gives 42, but "3000000000" overflows and gives null.
     */
    public Integer getIntValue()
    {
        Integer intValue = null;
        try {
            intValue = Integer.parseInt(value);
        } catch (Throwable e){
            e.printStackTrace();
        }
        return intValue;
    }
    /**
     * Same as getIntValue but with the long range, so "3000000000" gives 3000000000.
     */
    public Long getLongValue()
    {
        Long longValue = null;
        try {
            longValue = Long.parseLong(value);
        } catch (Throwable e){
            e.printStackTrace();
        }
        return longValue;
    }

    /**
     * Boolean.parseBoolean does not throw, so this never returns null. It is true only for "true"
     * in any letter case, and false for anything else, null included.
     */
    public Boolean getBooleanValue()
    {
        Boolean booleanValue = null;
        try {
            booleanValue = Boolean.parseBoolean(value);
        } catch (Throwable e){
            e.printStackTrace();
        }
        return booleanValue;
    }

    @Override
    public String toString()
    {
        // toJsonObject returns null only for a null argument, so this call never gets null here.
        return toJsonObject(this).toString();
    }

    public static JSONObject toJsonObject(ExperimentParam experimentParam) {
        if (experimentParam == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            if (experimentParam.key != null) {
                // Same key step as in ExperimentInfo: 3 - 2 % 3 is 1, so substring(1, 3) is placed
                // before substring(0, 1).
                int split = 3 - 2 % 3;
                String head = "yke".substring(0, split);
                object.put("yke".substring(split, 3).concat(head), experimentParam.key);
            }
            if (experimentParam.value != null) {
                int split = 5 - 2 % 5;
                String head = "lueva".substring(0, split);
                object.put("lueva".substring(split, 5).concat(head), experimentParam.value);
            }
            if (experimentParam.type != null) {
                int split = 4 - 2 % 4;
                String head = "pety".substring(0, split);
                object.put("pety".substring(split, 4).concat(head), experimentParam.type);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Absent keys leave the matching field null. Null input gives null, and a failure prints the
     * stack trace and returns null.
     */
    public static ExperimentParam fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            ExperimentParam config = new ExperimentParam();
            if (jsonObject.has(StringDecoder.decode("yke"))) {
                config.setKey(jsonObject.optString(StringDecoder.decode("yke")));
            }
            if (jsonObject.has(StringDecoder.decode("lueva"))) {
                config.setValue(jsonObject.optString(StringDecoder.decode("lueva")));
            }
            if (jsonObject.has(StringDecoder.decode("pety"))) {
                config.setType(jsonObject.optString(StringDecoder.decode("pety")));
            }
            return config;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
