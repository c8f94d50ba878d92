/*
 * Four constants; their declaration order sets their ordinals and the order of values().
 */
package networks

/** The offerwall networks the app shows. */
enum class Network {
    ADGATE, ADGEM, PRIVONOR, TAPRESEARCH
}
