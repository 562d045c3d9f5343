package serialization

/**
 * Marks a computed property (a getter with no backing field) as left out of the serialized form
 * when serialize is false. Gson reads fields only, so such a getter is never written either way.
 */
@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeMetadata(val serialize: Boolean = true)
