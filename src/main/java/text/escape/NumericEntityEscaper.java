package text.escape;

import common.CouponDetail;

import java.io.IOException;
import java.io.StringWriter;

public final class NumericEntityEscaper extends AudioProfileHolder {
    public final CouponDetail<Integer> range;

    public final boolean expectInRange;

    public NumericEntityEscaper(int start, int end) {
        super(0);
        this.range = new CouponDetail<>(Integer.valueOf(start), Integer.valueOf(end));
        this.expectInRange = true;
    }

    /**
     * Writes a decimal entity such as &#233; when range.contains agrees with expectInRange.
     * Returning false leaves the code point to other translators.
     */
    @Override
    public boolean translate(int codePoint, StringWriter writer) throws IOException {
        if (this.range.contains(codePoint) != this.expectInRange) {
            return false;
        }
        writer.write("&#");
        writer.write(Integer.toString(codePoint, 10));
        writer.write(';');
        return true;
    }
}
