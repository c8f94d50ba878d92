/*
 * Checks that work reaches the coroutine scheduler's worker threads through all three entry points
 * of SchedulerDispatcher: plain dispatch, dispatch with the blocking task context, and its
 * Executor view.
 */
package kotlinx.coroutines.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import kotlin.coroutines.EmptyCoroutineContext;

// Java, because TaskContext is internal to kotlinx-coroutines and only the main compile is its friend.
public class SchedulerDispatcherTest {

    @Test
    public void dispatchedAndExecutedWorkRunsOnTheSchedulersNamedThreads() throws Exception {
        // Two core and four maximum workers, a five-second idle keep-alive given in nanoseconds,
        // and a name that prefixes every worker thread.
        SchedulerDispatcher dispatcher = new SchedulerDispatcher(2, 4, TimeUnit.SECONDS.toNanos(5), "OfferPool");
        List<String> threads = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        Runnable block = () -> {
            threads.add(Thread.currentThread().getName());
            done.countDown();
        };

        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
        dispatcher.dispatchWithContext(block, TasksKt.BlockingContext, false);
        dispatcher.getExecutor().execute(block);

        // The latch counts one per entry point; each thread name must start with the scheduler
        // name plus "-worker-".
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(3, threads.size());
        for (String name : threads) {
            assertTrue(name, name.startsWith("OfferPool-worker-"));
        }
        dispatcher.close();
    }
}
