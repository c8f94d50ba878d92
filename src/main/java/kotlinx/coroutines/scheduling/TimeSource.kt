/*
 * An abstract clock that returns nanoseconds; each subclass decides where the value comes from.
 */
package kotlinx.coroutines.scheduling

/**
 * Subclasses supply nanoTime as a Long value.
 */
internal abstract class TimeSource {
    abstract fun nanoTime(): Long
}
