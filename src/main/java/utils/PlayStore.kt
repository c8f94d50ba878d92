package utils

/** Links to the app store. */
object PlayStore {
    /** The store page of the app with this id. */
    @JvmStatic
    fun getAppUri(appId: String): String = "https://play.google.com/store/apps/details?id=$appId"
}
