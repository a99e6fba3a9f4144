/*
 * Checks that LogRemote sends stat events to SdkServer. When the upload fails, the event is saved
 * as a pending file, and a later uploadLogFromFile sends it and removes the file. Uploads finish
 * asynchronously, so every check polls through await.
 */
package cn.uc.gamesdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class LogRemoteTest {

    /**
     * Restarts the server after each test, so a test that stopped it does not leave it down for
     * the next.
     */
    @After
    public void serverBack() throws Exception {
        SdkServer.start();
    }

    /**
     * Polls up to 500 times at 20 ms each, about ten seconds. It then asserts once more, so a
     * timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void statEventReachesTheCollector() throws Exception {
        SdkServer.start();
        LogRemote.statEv("pay", "click", 3);
        await(() -> SdkServer.logs.contains("content=ev_ct=pay&ev_ac=click&ev_val=3&type=64"));
    }

    @Test
    public void failedUploadIsKeptThenResent() throws Exception {
        SdkServer.stop();
        // With no value given, the event is stored with ev_val=0, as the pending file shows.
        LogRemote.statEv("pay", "down");
        await(() -> Logger.listPendingLogFiles() != null && Logger.listPendingLogFiles().length == 1);
        File pending = Logger.listPendingLogFiles()[0];
        // The pending file is named by stat type 64 and holds one line ending in a newline.
        assertEquals("stat_64.log", pending.getName());
        assertEquals("ev_ct=pay&ev_ac=down&ev_val=0\n", new String(Files.readAllBytes(pending.toPath()), StandardCharsets.UTF_8));

        SdkServer.start();
        LogRemote.uploadLogFromFile();
        await(() -> !pending.exists());
        // On resend, the stored line goes out with CRLF before the type parameter.
        assertTrue(SdkServer.logs.contains("content=ev_ct=pay&ev_ac=down&ev_val=0\r\n&type=64"));
    }
}
