/*
 * Holds a lazily built, process-wide executor singleton and a plain versions holder.
 * AppExecutors.get creates the one shared instance on its first call. execute hands work to a
 * fixed pool of three daemon threads, and mainThread posts a result back to the main looper. The
 * pool is never shut down, so its threads live as long as the process, but being daemon threads
 * they do not keep the process from exiting.
 */
package io.privonor.protection;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the SDK: a network executor for requests and fingerprinting, and the main thread for
 * results.
 */
final class ThreadUtils {

    private ThreadUtils() {
    }

    enum ExecutorType {
        NETWORK
    }

    static final class AppExecutors {

        /**
         * Volatile, so the double-checked get sees a fully built instance when another thread
         * created it.
         */
        private static volatile AppExecutors instance;

        private final ExecutorService network;

        private AppExecutors() {
            // The thread factory can be called from different threads, so it shares this counter.
            // Threads are numbered 1, 2 and 3, and a thread replaced after dying is numbered 4.
            final AtomicInteger count = new AtomicInteger();
            network = Executors.newFixedThreadPool(3, runnable -> {
                Thread thread = new Thread(runnable, "protection-network-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }

        static AppExecutors get() {
            if (instance == null) {
                synchronized (AppExecutors.class) {
                    if (instance == null) {
                        instance = new AppExecutors();
                    }
                }
            }
            return instance;
        }

        void execute(ExecutorType type, Runnable task) {
            switch (type) {
                case NETWORK:
                    network.execute(task);
                    break;
                default:
                    throw new IllegalArgumentException("unknown executor " + type);
            }
        }

        void mainThread(Runnable task) {
            // Each call makes a new Handler. The task runs after whatever the main thread is
            // already doing, even when mainThread is called from the main thread.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Versions sent with every account request and event: this SDK's, the one the host passes to
     * initialize, and the host application's version name (null when unknown).
     */
    static final class SdkVersion {
        final String sdkVersion;
        final String version;
        final String applicationVersion;

        SdkVersion(String sdkVersion, String version, String applicationVersion) {
            this.sdkVersion = sdkVersion;
            this.version = version;
            this.applicationVersion = applicationVersion;
        }
    }
}
