/*
 * Holds an enable flag and a three-string filter whose default always returns 5.
 */
package app.core.holder

data class DomainMapperConfig(
    val enable: Boolean = true,
    val filter: (String, String, String) -> Int = {_, _, _ -> 5}
)
