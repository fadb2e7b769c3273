package com.pelsalio.moyuapp;

import static org.junit.Assert.assertTrue;

import com.pelsalio.moyuapp.utils.ClickUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.function.BooleanSupplier;

/** Runs the main looper until what a request delivers has arrived (at most 10 s). */
public final class Waits {

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets the next debounced tap (ClickUtils) through. The last tap's time stays across tests while
     * each test's clock starts again, so the clock is moved past it.
     */
    public static void pastDebounce() {
        while (!ClickUtils.isClickAllowed()) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }
}
