package app.backfill;

// Marker interface — used as a loose type for the consent metadata field.
// The concrete type stored in consent is ConsentRecord.
public interface Extra {
}
