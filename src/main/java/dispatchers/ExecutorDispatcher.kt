package dispatchers

import java.util.concurrent.Executor

import coroutinecontext.DispatchContext

/** A dispatcher that runs blocks on the threads of an executor it hands out. */
abstract class ExecutorDispatcher {

    /** Runs [block] on this dispatcher's threads. */
    abstract fun dispatch(context: DispatchContext, block: Runnable)

    /** The executor whose threads run the dispatched blocks. */
    abstract fun getExecutor(): Executor
}
