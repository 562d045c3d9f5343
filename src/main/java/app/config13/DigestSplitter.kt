package app.config13

/**
 * Cuts a conversation digest into its plain-text pieces: the runs of text between rich-text tags
 * (`<...>`), so that the recent-contacts list shows the digest without its markup. A digest with
 * no tags is one piece.
 */
object DigestSplitter {

    /** One piece of a digest. */
    class Segment(val text: String)

    private val TAG = Regex("<[^<>]*>")

    @JvmStatic
    fun split(digest: String): List<Segment> {
        val segments = ArrayList<Segment>()
        var last = 0
        for (match in TAG.findAll(digest)) {
            if (match.range.first > last) {
                segments.add(Segment(digest.substring(last, match.range.first)))
            }
            last = match.range.last + 1
        }
        if (last < digest.length) {
            segments.add(Segment(digest.substring(last)))
        }
        return segments
    }
}
