/*
 * Returns the text before the first space, or the whole line.
 */
package jalsazo.camvideo.live.lib_commons.database

object FirstWordExtractor : (String) -> CharSequence {
    override fun invoke(line: String): CharSequence =
        line.split(" ")[0]
}
