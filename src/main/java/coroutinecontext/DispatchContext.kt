package coroutinecontext

/** The context a block is dispatched in. */
interface DispatchContext
