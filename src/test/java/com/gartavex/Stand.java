package com.gartavex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;
import stub.oss.OssServer;

/** Test helper: the stand-in back-end and object storage on free local ports, with the app's settings pointed at them. */
public final class Stand {
    public final Path ossDir;
    public final OssServer oss;
    public final BackendServer backend;

    public Stand() throws Exception {
        ossDir = Files.createTempDirectory("gartavex-oss");
        oss = new OssServer(ossDir);
        backend = new BackendServer(null, ossDir);
        System.setProperty("gartavex.oss", "http://127.0.0.1:" + oss.start(0));
        System.setProperty("gartavex.server", "http://127.0.0.1:" + backend.start(0) + "/");
    }

    public void stop() throws Exception {
        backend.stop();
        oss.stop();
    }

    /** Runs the main looper until the condition holds (io threads post their results to it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
