/*
 * Each invoke builds a fresh LevelUpdateHandler2, so no instance is shared.
 */
package max

import app.chat4.LevelUpdateHandler2

object NewInstanceLambda : () -> LevelUpdateHandler2 {
    override fun invoke(): LevelUpdateHandler2 {
        return LevelUpdateHandler2()
    }
}
