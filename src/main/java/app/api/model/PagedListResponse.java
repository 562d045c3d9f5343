/*
 * Holds one page of a list reply as Gson fills it from JSON: the items, whether more pages follow,
 * a total count and a rules string.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PagedListResponse<T> {
   @SerializedName("list")
   private List<? extends T> items = null;
   @SerializedName("has_more")
   private boolean hasMore = false;
   @SerializedName("total")
   private int total = 0;
   @SerializedName("rules")
   private String rules = null;

   public final String getRules() {
      return this.rules;
   }

   public final List<T> getItems() {
      return (List<T>) this.items;
   }
}
