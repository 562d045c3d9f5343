package app.pay;

/**
 * Parameters for a pay request, with a bit mask that chooses per argument whether to use defaults.
 */
public final class PayRequestParams {
    public final ProductDetails productInfo;
    public int quantity;
    public String note;
    
    public PayRequestParams(ProductDetails productInfo, int number, String note, int mask) {
        // Each set bit in mask replaces the matching argument with its default.
        ProductDetails productinfo = (mask & 1) != 0 ? new ProductDetails(null, null, null, 15) : productInfo;
        number = (mask & 2) != 0 ? 0 : number;
        note = (mask & 4) != 0 ? "" : note;
        this.productInfo = productinfo;
        this.quantity = number;
        this.note = note;
    }
}
