package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped page holding rules text, a list of CountedIcon entries and a has_more flag, all
 * read-only through getters. list is null when its key is missing.
 */
public final class RulesPage {
  @SerializedName("rules")
  private String rules;
  @SerializedName("has_more")
  private boolean hasMore;
  @SerializedName("list")
  private List<CountedIcon> list;

  public final List<CountedIcon> getList() {
    return this.list;
  }

  public final String getRules() {
    return this.rules;
  }

  public final boolean getHasMore() {
    return this.hasMore;
  }
}
