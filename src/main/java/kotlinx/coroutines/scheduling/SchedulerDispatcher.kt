/*
 * A coroutine dispatcher that owns one CoroutineScheduler, built from its four constructor values,
 * and forwards everything to it. dispatch, dispatchWithContext and the executor all reach that
 * same scheduler, so they share its threads. close closes the scheduler for every one of these
 * routes at once.
 */
package kotlinx.coroutines.scheduling

import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

internal open class SchedulerDispatcher(private val corePoolSize: Int, private val maxPoolSize: Int,
        private val idleWorkerKeepAliveNs: Long, private val schedulerName: String) : ExecutorCoroutineDispatcher() {

    /**
     * Built once per instance, so every dispatch shares one scheduler configured from the
     * constructor arguments.
     */
    private var coroutineScheduler: CoroutineScheduler = createScheduler()

    /**
     * Runs during the property initializer, after the constructor values are set, so the scheduler
     * is built with the final pool sizes, keep-alive time and name.
     */
    private fun createScheduler(): CoroutineScheduler
    {
        return CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
    }

    /**
     * The context is ignored; every block goes to the same scheduler.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        coroutineScheduler.dispatch(block)
    }

    /**
     * Returns the scheduler itself, so work submitted through the executor shares its threads.
     */
    override val executor: Executor
        get() {
            return coroutineScheduler
        }

    /**
     * Passes the task context and tailDispatch flag straight to the scheduler.
     */
    fun dispatchWithContext(block: Runnable, task: TaskContext, tailDispatch: Boolean) {
        coroutineScheduler.dispatch(block, task, tailDispatch)
    }

    override fun close() {
        coroutineScheduler.close()
    }
}
