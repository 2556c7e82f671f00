/*
 * Tests the photo uploader against the running Stand. Each test fetches temporary credentials from
 * oss/txt/token as USER, builds an AliOssUtils from them, and passes getAsyncBatchFile a list of
 * AliOssDataDto together with a listener. The callbacks can arrive on other threads, so results
 * are gathered in a CountDownLatch and an AtomicInteger, and the test thread waits on the latch
 * with a timeout. The Stand is stopped in finally, even when an assertion fails.
 */
package com.gartavex.base.utils.oss;

import static com.gartavex.Stand.USER;
import static com.gartavex.Stand.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartavex.Stand;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The photo upload of every submit: a batch completes once all its uploads are stored, however their callbacks interleave, and a failed upload is reported. */
@RunWith(RobolectricTestRunner.class)
public class AliOssUtilsTest {

    @Test
    public void everyBatchCompletes() throws Exception {
        Stand stand = new Stand();
        try {
            AliOssUtils oss = client();
            List<AliOssDataDto> batch = new ArrayList<>();
            // Twelve temp files with ids 0 to 11; the same list is uploaded again in every round.
            for (int i = 0; i < 12; i++) {
                batch.add(new AliOssDataDto(i, photo()));
            }
            // A fresh latch and counter per round mean a late callback from an earlier round
            // cannot count toward this one, and six rounds show that completion is signalled on
            // every call, not just the first.
            for (int round = 0; round < 6; round++) {
                CountDownLatch complete = new CountDownLatch(1);
                AtomicInteger stored = new AtomicInteger();
                oss.getAsyncBatchFile(batch, new AliOssListener() {
                    public void onStart() {}
                    public void onProgress(int progress) {}
                    public void onSuccess(Integer id, String objectKey) {
                        stored.incrementAndGet();
                    }
                    public void onFailure(String errInfo) {}
                    public void onCycleComplete() {
                        complete.countDown();
                    }
                });
                // The await returns false after 20 seconds, and the message names the round. The
                // count is read only after onCycleComplete, so all twelve successes must have
                // arrived before completion.
                assertTrue("round " + round, complete.await(20, TimeUnit.SECONDS));
                assertEquals(12, stored.get());
            }
        } finally {
            stand.stop();
        }
    }

    @Test
    public void aLostConnectionIsReported() throws Exception {
        Stand stand = new Stand();
        try {
            AliOssUtils oss = client();
            List<AliOssDataDto> batch = new ArrayList<>();
            batch.add(new AliOssDataDto(0, photo()));
            // Only the OSS side is stopped, and only after the token was fetched, so the upload
            // itself is what fails.
            stand.oss.stop();
            CountDownLatch failed = new CountDownLatch(1);
            oss.getAsyncBatchFile(batch, new AliOssListener() {
                public void onStart() {}
                public void onProgress(int progress) {}
                public void onSuccess(Integer id, String objectKey) {}
                public void onFailure(String errInfo) {
                    failed.countDown();
                }
                public void onCycleComplete() {}
            });
            // Only onFailure releases this latch.
            assertTrue(failed.await(20, TimeUnit.SECONDS));
        } finally {
            stand.stop();
        }
    }

    private static AliOssUtils client() {
        // A missing key makes get return null, and getAsString then throws.
        JsonObject token = api("GET", "oss/txt/token", USER, null).getAsJsonObject("data");
        AliyunDto credentials = new AliyunDto();
        credentials.setAccessKeyId(token.get("AccessKeyId").getAsString());
        credentials.setAccessKeySecret(token.get("AccessKeySecret").getAsString());
        credentials.setSecurityToken(token.get("SecurityToken").getAsString());
        return AliOssUtils.create(RuntimeEnvironment.getApplication(), credentials);
    }

    private static String photo() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[2048]);
        return photo.getPath();
    }
}
