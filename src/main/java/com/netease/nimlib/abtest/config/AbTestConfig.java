/*
 * Carries an A/B test switch together with a pair of integer key-type codes and two retry timing
 * values, and moves them between a Parcel, a JSON object and a string form. The codes arrive
 * either as one "asym_sym" string in the four-argument constructor or one by one through setters
 * and fromJson, and getAsymmetricType2 and getSymmetryType2 map them to AsymmetricType and
 * SymmetryType. isValid, and toKey through it, depend on the enabled flag and on the current
 * TimeUtil2 time exceeding retryTTL. writeToParcel and readFromParcel must keep the same field
 * order, and toJson and fromJson pass the same key literals to StringDecoder.
 */
package com.netease.nimlib.abtest.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.flags.StringAppender;

import strings.StringDecoder;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.symmetry.SymmetryType;
import com.netease.nimlib.util.TimeUtil2;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.BuilderAppends;
import unnamed.MediaExtractorFactory;
import unnamed.TextBuilderKt;

/**
 * ab-test 配置
 */
public class AbTestConfig implements Parcelable, Serializable {

    /**
     * 是否启用
     */
    private boolean enabled = false;

    /**
     * 非对称密钥类型
     *
     * @see com.netease.nimlib.push.packet.asymmetric.AsymmetricType
     */
    private int asymmetricType = 0;

    /**
     * 对称密钥类型
     *
     * @see SymmetryType
     */
    private int symmetryType = 0;

    /**
     * 自动重试时间间隔
     */
    private long retryInterval = 0;
    /**
     * 自动重试时限
     */
    private long retryTTL = 0;

    public long getRetryInterval() {
        return retryInterval;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads the fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<AbTestConfig> CREATOR = new Creator<AbTestConfig>() {
        @Override
        public AbTestConfig createFromParcel(Parcel in) {
            return new AbTestConfig(in);
        }

        @Override
        public AbTestConfig[] newArray(int size) {
            return new AbTestConfig[size];
        }
    };

    public AbTestConfig() {
    }

    /**
     * Splits asymSym on the underscore and parses both halves, e.g. "3_1" gives asymmetricType 3
     * and symmetryType 1. A string with other than exactly two parts leaves both codes at 0 and
     * keeps enable as passed. A null or empty string, or a half that fails to parse, forces
     * enabled to false. With "3_x", asymmetricType is already 3 when the second parse throws, so
     * that value stays. The retry values are stored whatever happened above.
     */
    public AbTestConfig(boolean enable, String asymSym, long retryInterval, long ttl) {
        this.enabled = enable;

        if (!TextUtils.isEmpty(asymSym)) {
            try {
                String[] value = asymSym.split("_");
                if (value.length == 2) {
                    asymmetricType = Integer.parseInt(value[0]);
                    symmetryType = Integer.parseInt(value[1]);
                }
            } catch (Exception e) {
                // The tag is formed by moving the literal's last two characters to the front: 8 -
                // 2 % 8 is 6, so substring(6, 8) is joined before substring(0, 6). The message
                // uses the same step with split 20.
                int tagSplit = 8 - 2 % 8;
                String tagHead = "15TestAB".substring(0, tagSplit);
                String tag = "15TestAB".substring(tagSplit, 8).concat(tagHead);
                int messageSplit = 22 - 2 % 22;
                String messageHead = "15Test asymSym errorAB".substring(0, messageSplit);
                Logger.logWarning(tag, "15Test asymSym errorAB".substring(messageSplit, 22).concat(messageHead), e);
                this.enabled = false;
            }
        } else {
            this.enabled = false;
        }
        this.retryInterval = retryInterval;
        this.retryTTL = ttl;
    }

    /**
     * Reads every field from the Parcel, which must be positioned at data written by
     * writeToParcel.
     */
    public AbTestConfig(Parcel in) {
        readFromParcel(in);
    }

    public AsymmetricType getAsymmetricType2() {
        return AsymmetricType.value(asymmetricType);
    }

    public SymmetryType getSymmetryType2() {
        return SymmetryType.value(symmetryType);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAsymmetricType(int asymmetricType) {
        this.asymmetricType = asymmetricType;
    }

    public void setSymmetryType(int symmetryType) {
        this.symmetryType = symmetryType;
    }

    public void setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setRetryTTL(long retryTTL) {
        this.retryTTL = retryTTL;
    }

    /**
     * True only when enabled and the TimeUtil2 time is strictly greater than retryTTL. With
     * retryTTL 0, any positive clock passes. A retryTTL ahead of the clock keeps the config
     * invalid until the clock passes it.
     */
    public boolean isValid() {
        if (enabled && TimeUtil2.currentTimeMillis() > retryTTL) {
            return true;
        }
        return false;
    }

    /**
     * 有效时返回 "非对称类型_对称类型", 否则返回空串
     */
    public String toKey() {
        if (!isValid()) {
            return "";
        }
        // For asymmetricType 2 and symmetryType 1 this yields "2_1", the same form the
        // four-argument constructor parses.
        return asymmetricType + "_" + symmetryType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AbTestConfig))
            return false;

        AbTestConfig that = (AbTestConfig) o;
        if (enabled != that.enabled)
            return false;
        if (asymmetricType != that.asymmetricType)
            return false;
        if (symmetryType != that.symmetryType)
            return false;
        if (retryInterval != that.retryInterval)
            return false;
        return retryTTL == that.retryTTL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, asymmetricType, symmetryType, retryInterval, retryTTL);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is byte, int, int, long, long, and readFromParcel reads in the same
        // order, so a change to one must be made to the other.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.asymmetricType);
        dest.writeInt(this.symmetryType);
        dest.writeLong(this.retryInterval);
        dest.writeLong(this.retryTTL);
    }

    public void readFromParcel(Parcel source) {
        this.enabled = source.readByte() != 0;
        this.asymmetricType = source.readInt();
        this.symmetryType = source.readInt();
        this.retryInterval = source.readLong();
        this.retryTTL = source.readLong();
    }

    @Override
    public String toString() {
        // Each helper call gets a value and the label text for the next field, so the calls follow
        // field order and end with retryTTL and the closing brace.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("15Test{AB"));
        builder.append(StringDecoder.decode("abled=en"));
        StringAppender.appendBoolean(builder, enabled, "asymmetricType=, ");
        MediaExtractorFactory.appendInt(builder, asymmetricType, "symmetryType=, ");
        MediaExtractorFactory.appendInt(builder, symmetryType, "retryInterval=, ");
        BuilderAppends.appendLong(builder, retryInterval, "retryTTL=, ");
        return TextBuilderKt.appendLongAndClose(builder, retryTTL, '}');
    }

    public JSONObject toJson() {
        // Writes all five fields under the key literals that fromJson also reads. A failure is
        // logged and the object filled so far is still returned.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode("ableden"), this.enabled);
            object.put(StringDecoder.decode("ymmetricTypeas"), this.asymmetricType);
            object.put(StringDecoder.decode("mmetryTypesy"), this.symmetryType);
            object.put(StringDecoder.decode("tryIntervalre"), this.retryInterval);
            object.put(StringDecoder.decode("tryTTLre"), this.retryTTL);
        } catch (Throwable e) {
            // Same tag layout as in the constructor: the literal's last two characters are moved
            // ahead of the first six.
            String tagHead = "15TestAB".substring(0, 6);
            String tag = "15TestAB".substring(6, 8).concat(tagHead);
            String messageHead = "15Test toJson errorAB".substring(0, 19);
            Logger.logWarning(tag, "15Test toJson errorAB".substring(19, 21).concat(messageHead), e);
        }
        return object;
    }

    /**
     * Missing keys fall back to the opt* defaults, false for enabled and 0 for the numbers. Any
     * failure, including text that is not a JSON object, is logged with the input appended. The
     * config as filled so far is then returned, so callers never receive null.
     */
    public static AbTestConfig fromJson(String json) {
        AbTestConfig config = new AbTestConfig();
        try {
            JSONObject reader = new JSONObject(json);
            config.setEnabled(reader.optBoolean(StringDecoder.decode("ableden")));
            config.setAsymmetricType(reader.optInt(StringDecoder.decode("ymmetricTypeas")));
            config.setSymmetryType(reader.optInt(StringDecoder.decode("mmetryTypesy")));
            config.setRetryInterval(reader.optLong(StringDecoder.decode("tryIntervalre")));
            config.setRetryTTL(reader.optLong(StringDecoder.decode("tryTTLre")));
        } catch (Throwable e) {
            String tagHead = "15TestAB".substring(0, 6);
            String tag = "15TestAB".substring(6, 8).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("15Test fromJson error,json = AB", 29, 31,
                    "15Test fromJson error,json = AB".substring(0, 29), builder);
            Logger.logWarning(tag, builder.append(json).toString(), e);
        }
        return config;
    }
}
