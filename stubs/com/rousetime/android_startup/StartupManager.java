// Stand-in for Android Startup's StartupManager (com.rousetime.android_startup, not served by Maven Central).
package com.rousetime.android_startup;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the added startups in dependency order: main-thread ones on the thread calling
 * {@link #start()}, the others on background threads, each after its dependencies have finished.
 * {@link #await()} blocks until the background startups marked waitOnMainThread are done.
 */
public class StartupManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final List<Startup<?>> sorted;
    private final Map<Class<?>, CountDownLatch> finished = new HashMap<>();
    private final List<CountDownLatch> awaited = new ArrayList<>();

    private StartupManager(Context context, List<Startup<?>> sorted) {
        this.context = context;
        this.sorted = sorted;
        for (Startup<?> startup : sorted) {
            finished.put(startup.getClass(), new CountDownLatch(1));
        }
    }

    public StartupManager start() {
        for (Startup<?> startup : sorted) {
            CountDownLatch done = finished.get(startup.getClass());
            if (startup.callCreateOnMainThread()) {
                run(startup, done);
            } else {
                if (startup.waitOnMainThread()) {
                    awaited.add(done);
                }
                EXECUTOR.execute(() -> run(startup, done));
            }
        }
        return this;
    }

    private void run(Startup<?> startup, CountDownLatch done) {
        try {
            List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
            if (dependencies != null) {
                for (Class<? extends Startup<?>> dependency : dependencies) {
                    finished.get(dependency).await();
                }
            }
            startup.create(context);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            done.countDown();
        }
    }

    public void await() {
        try {
            for (CountDownLatch latch : awaited) {
                latch.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static class Builder {

        private final List<Startup<?>> startups = new ArrayList<>();

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        /** Orders the startups so each comes after its dependencies. */
        public StartupManager build(Context context) {
            Map<Class<?>, Startup<?>> byClass = new LinkedHashMap<>();
            for (Startup<?> startup : startups) {
                byClass.put(startup.getClass(), startup);
            }
            List<Startup<?>> sorted = new ArrayList<>();
            Map<Class<?>, Boolean> visiting = new HashMap<>();
            for (Startup<?> startup : startups) {
                visit(startup, byClass, visiting, sorted);
            }
            return new StartupManager(context, sorted);
        }

        private void visit(Startup<?> startup, Map<Class<?>, Startup<?>> byClass,
                           Map<Class<?>, Boolean> visiting, List<Startup<?>> sorted) {
            Boolean state = visiting.get(startup.getClass());
            if (Boolean.FALSE.equals(state)) {
                return;
            }
            if (Boolean.TRUE.equals(state)) {
                throw new IllegalStateException("Startup dependency cycle at " + startup.getClass().getName());
            }
            visiting.put(startup.getClass(), true);
            List<Class<? extends Startup<?>>> dependencies = startup.dependencies();
            if (dependencies != null) {
                for (Class<? extends Startup<?>> dependency : dependencies) {
                    Startup<?> required = byClass.get(dependency);
                    if (required == null) {
                        throw new IllegalStateException(dependency.getName() + " is not added to StartupManager");
                    }
                    visit(required, byClass, visiting, sorted);
                }
            }
            visiting.put(startup.getClass(), false);
            sorted.add(startup);
        }
    }
}
