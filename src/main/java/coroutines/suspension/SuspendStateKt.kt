/*
 * Exposes a read-only property that returns COROUTINE_SUSPENDED on every read.
 */
package coroutines.suspension

internal val suspendState: SuspendState get() = SuspendState.COROUTINE_SUSPENDED
