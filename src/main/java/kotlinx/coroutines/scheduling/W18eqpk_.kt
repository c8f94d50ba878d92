package kotlinx.coroutines.scheduling

/**
 * Subclasses supply FLoJ as a Long value.
 */
internal abstract class W18eqpk_ {
    abstract fun FLoJ(): Long
}
