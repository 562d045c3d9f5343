/*
 * Function object that maps every item, null included, to a comma.
 */
package app.billing6

import java.io.Serializable

object CommaSeparator : (Serializable?) -> String {
    override fun invoke(item: Serializable?): String {
        return ","
    }
}
