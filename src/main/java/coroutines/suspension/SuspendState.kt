/*
 * Declares three suspension states (suspended, undecided, resumed) for internal use.
 */
package coroutines.suspension

internal enum class SuspendState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
