package app.registry;

/**
 * The result categories of the media pipeline. Each category is a code whose index field names it
 * and whose other fields are zero; a component's own codes take the category's index and add their
 * component and detail numbers (app.pipeline.StatusCode2), so a code counts as a success exactly when
 * its index is SUCCESS's.
 */
public final class StatusCode2 extends app.pipeline.StatusCode2 {
    public static final StatusCode2 SUCCESS = new StatusCode2(0);
    public static final StatusCode2 PARAMETER_ERROR = new StatusCode2(1);
    public static final StatusCode2 STATE_ERROR = new StatusCode2(2);
    public static final StatusCode2 ALLOCATOR_ERROR = new StatusCode2(3);
    public static final StatusCode2 DEVICE_ERROR = new StatusCode2(4);
    public static final StatusCode2 CODEC_ERROR = new StatusCode2(5);
    public static final StatusCode2 PROCESSOR_ERROR = new StatusCode2(6);
    public static final StatusCode2 ENCODER_ERROR = new StatusCode2(7);
    public static final StatusCode2 SURFACE_ERROR = new StatusCode2(8);

    private StatusCode2(int index) {
        super(index, (short) 0, (short) 0, (short) 0);
    }
}
