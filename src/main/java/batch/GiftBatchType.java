package batch;

/**
 * Takes a pair of ints: the outlines of unnamed.MediaExtractorFactory, TextBuilderKt and
 * SizeConverterKt record a position and the id that a Lookups.IdResolver gives for a name.
 */
public interface GiftBatchType {
    void record(int i, int i2);
}
