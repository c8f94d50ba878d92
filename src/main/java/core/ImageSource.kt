package core

/**
 * Where an image row's picture comes from.
 */
data class ImageSource(val url: String)
