/*
 * Holds a product's name, description, image URL and category, built with a bitmask that swaps
 * arguments for empty strings.
 */
package app.pay;

public final class ProductDetails {
    public String name;
    public String description;
    public String imageUrl;
    public String category;
    

    public ProductDetails(String name, String description, String imageUrl, int mask) {
        // Each set bit in mask replaces the matching argument with its default.
        String namestr = (mask & 1) != 0 ? "" : name;
        String str = (mask & 2) != 0 ? "" : description;
        String str2 = (mask & 4) != 0 ? "" : imageUrl;
        // Category has no argument: it is empty when bit 8 is set and null otherwise, so mask 15
        // leaves every field empty.
        String str3 = (mask & 8) == 0 ? null : "";
        this.name = namestr;
        this.description = str;
        this.imageUrl = str2;
        this.category = str3;
    }
}
