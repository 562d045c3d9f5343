package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.analytics.NumberFormatter;

/**
 * UserProfile that also carries an income_beans count and returns it as text produced by
 * NumberFormatter.formatCount.
 */
public final class IncomeProfile extends UserProfile {
  @SerializedName("income_beans")
  private int incomeBeans;

  public final String getIncomeText() {
    return NumberFormatter.formatCount(this.incomeBeans);
  }
}
