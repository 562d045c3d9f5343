/*
 * Gson model for a cancel-payment reply with the merchant and platform order ids, the mid, the pay
 * type and two integer statuses. markStatusSuccess sets only status to 1 and leaves payStatus as
 * parsed.
 */
package app.pay.model;

import app.format.FieldAppender;
import app.text.StringDecoder;

import com.google.gson.annotations.SerializedName;

import unnamed.ToStringEnds;
import unnamed.ToStringParts;

public final class CancelPayResponse {

    @SerializedName("m_order_id")
    private String mOrderId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("status")
    private int status;

    @SerializedName("mid")
    private String mid;

    @SerializedName("pay_type")
    private String payType;

    @SerializedName("pay_status")
    private int payStatus;

    public void markStatusSuccess() {
        status = 1;
    }

    @Override
    public String toString() {
        // The label string passed with each field names the field written after it, so reordering
        // these calls would put labels next to the wrong values.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ncelPayResponse{mOrderId='Ca"));
        FieldAppender.appendQuoted(builder, mOrderId, '\'', "orderId=', ");
        FieldAppender.appendQuoted(builder, orderId, '\'', "mid=', ");
        FieldAppender.appendQuoted(builder, mid, '\'', "status=, ");
        ToStringParts.appendInt(builder, status, "payType=', ");
        FieldAppender.appendQuoted(builder, payType, '\'', "payStatus=, ");
        // payStatus is written last and the output is closed with a brace.
        return ToStringEnds.finishInt(builder, payStatus, '}');
    }
}
