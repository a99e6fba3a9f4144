/*
 * Checks where LogRecorder writes each kind of line and in what form. With external storage
 * mounted, each level goes to its own folder under the SD card's log path, in one file named by a
 * type prefix, digits and ".pay.log". Without external storage, errors go to the app's internal
 * files directory. Lines are backtick-separated fields ending in CRLF and start with a millisecond
 * timestamp, except in the analytics log.
 */
package cn.uc.gamesdk.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LogRecorderTest {
    /**
     * Matches year-month-day, hours:minutes:seconds and three digits of milliseconds, followed by
     * the backtick that separates fields.
     */
    private static final String TIME = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}`";
    private final LogRecorder recorder = LogRecorder.createInstance(RuntimeEnvironment.getApplication(), "2.1", "pay");

    private static String read(File dir, String prefix) throws Exception {
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The name is the type prefix, an underscore, ten to twelve digits and ".pay.log". The
        // length check above also proves that the folder holds exactly one file.
        assertTrue(files[0].getName(), files[0].getName().matches(prefix + "_\\d{10,12}\\.pay\\.log"));
        return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
    }

    private static File sd(String dir) {
        return new File(Environment.getExternalStorageDirectory(), "ucgamesdk/0/logs/" + dir);
    }

    @Test
    public void linesGoIntoTheirTypesFiles() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        recorder.d("start", "login", "onCreate");
        recorder.i("next", "login", "onStart");
        recorder.w("slow", "net", "post", null);
        recorder.e("bad", "net", "post", new IllegalStateException("x"), 7);
        recorder.logStatusWithExtras(5, Collections.singletonMap("cost", "3ns"));

        String debug = read(sd("debuglog"), "debug");
        assertTrue(debug, debug.matches(TIME + "start`login`onCreate`2.1\r\n" + TIME + "next`login`onStart`2.1\r\n"));
        assertTrue(read(sd("warnlog"), "warn").matches(TIME + "slow`net`post`2.1\r\n"));
        String error = read(sd("errlog"), "error");
        // The error line holds "0", the passed code 7 and three empty fields. Next comes the
        // method name joined to the throwable as "name: class: message", followed by "<br>" and
        // the rest, and then the version.
        assertTrue(error, error.matches(TIME + "bad`net`0`7````post: java.lang.IllegalStateException: x<br>.*`2.1\r\n"));
        String anal = read(sd("analog"), "anal");
        // The negative lookahead ensures the analytics line has no leading timestamp. Status
        // appears as key=value, and the extras come last.
        assertTrue(anal, anal.matches("(?!\\d{4}-).*\\bstatus=5\\b.*`cost=3ns\r\n"));
        assertTrue(anal, anal.contains("ver=2.1"));
    }

    @Test
    public void withoutSdcardErrorsGoInternal() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        recorder.e("bad", "net", "post", null, 1);
        File internal = new File(RuntimeEnvironment.getApplication().getFilesDir(), "errlog");
        // With a null throwable, the last field before the version is just the method name.
        assertTrue(read(internal, "error").matches(TIME + "bad`net`0`1````post`2.1\r\n"));
    }
}
