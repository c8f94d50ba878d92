package kotlinx.coroutines.scheduling

import java.util.concurrent.Executor

import coroutinecontext.DispatchContext
import dispatchers.ExecutorDispatcher

internal open class XSC1jxb(private val iJoK: Int, private val qw8wye0d: Int,
        private val EnsEfVTLY: Long, private val IP: String) : ExecutorDispatcher() {

    /**
     * Built once per instance, so every dispatch shares one scheduler configured from the
     * constructor arguments.
     */
    private var TKbr7qKY: CoroutineScheduler = _BEv()

    private fun _BEv(): CoroutineScheduler
    {
        return CoroutineScheduler(iJoK, qw8wye0d, EnsEfVTLY, IP)
    }

    /**
     * The context is ignored; every block goes to the same scheduler.
     */
    override fun dispatch(context: DispatchContext, block: Runnable) {
        TKbr7qKY.dispatch(block)
    }

    /**
     * Returns the scheduler itself, so work submitted through the executor shares its threads.
     */
    override fun getExecutor(): Executor {
        return TKbr7qKY
    }

    /**
     * Passes the task context and tailDispatch flag straight to the scheduler.
     */
    fun xiQNdfhxjqSs(block: Runnable, task: TaskContext, tailDispatch: Boolean) {
        TKbr7qKY.dispatch(block, task, tailDispatch)
    }
}
