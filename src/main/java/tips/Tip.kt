/*
 * Tips are fixed title and text pairs; only VideoTip carries changing state, a video link that
 * starts as null and is set later.
 */
package tips

/** A withdrawal help tip: a title and its text. */
open class Tip(val title: String, val text: String)

/** A tip whose video the user can open; its link is set by the screen for the chosen pay system. */
class VideoTip(title: String, text: String) : Tip(title, text) {
    private var videoUrl: String? = null

    fun getVideoUrl(): String? = videoUrl

    /** Null leaves the tip without a video. */
    fun setVideoUrl(url: String?) {
        videoUrl = url
    }
}
