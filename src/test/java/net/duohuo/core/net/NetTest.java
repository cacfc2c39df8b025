/*
 * Runs Net requests against a test server and reads the results. Answers arrive on the main
 * looper, so await polls that looper until a flag set in the Task callbacks is true. The tests
 * cover parameters, the response envelope, failures passed to onResult, list data, and an
 * unreachable server passed to onError.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    static final String PATH = "/mag/test/v1/info";
    StandInServer server;
    Result got;
    boolean failed;

    /** Runs the main looper until done holds (Net answers on the main thread); a throw counts as not yet. */
    public static void await(Callable<Boolean> done) {
        // Polls for at most 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            // Runs the callbacks already posted to the main looper, which is where Net delivers
            // onResult and onError.
            ShadowLooper.idleMainLooper();
            try {
                if (done.call()) {
                    return;
                }
            } catch (Exception e) {
                // A throw from the check is retried until the deadline, then rethrown as the
                // failure.
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(e);
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer");
            }
            try {
                // Waits 5 ms between polls so the background request can progress.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    Task<Result> task() {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                got = result;
            }

            @Override
            public void onError() {
                failed = true;
            }
        };
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the server override set in listIsDataArrayAndNoServerIsAnError so later tests
        // reach the test server again.
        System.clearProperty("magapp.server");
    }

    @Test
    public void postGoesToTheSetServerAndResultReadsTheEnvelope() {
        server.seed(PATH, new JSONObject().fluentPut("name", "x"));
        // Adds fans_count at the top level of the response, beside data, which is where got.json()
        // reads it.
        server.envelope(PATH, "fans_count", "12");
        // The a=1 already in the URL and the param b=2 both reach the server; the null-valued
        // param is never sent.
        Net.url("https://www.app.example" + PATH + "?a=1").param("b", 2).param("none", null).post(task());
        await(() -> got != null);
        assertTrue(got.success());
        assertEquals("x", got.getData().getString("name"));
        assertEquals("12", got.json().getString("fans_count"));
        // data is an object here, so there is no list.
        assertNull(got.getList());
        Map<String, String> request = server.requests(PATH).get(0);
        assertEquals("1", request.get("a"));
        assertEquals("2", request.get("b"));
        assertFalse(request.containsKey("none"));
    }

    @Test
    public void buildResultRunsBeforeOnResultAndFailuresKeepCodeAndMsg() {
        // The server answers with a failure response, which Net still passes to onResult rather
        // than onError.
        server.fail(PATH, "boom");
        Net.url("https://www.app.example" + PATH).get(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // buildResult changes the code before onResult sees it, so the test reads
                // "renamed" while msg stays "boom".
                result.json().put("code", "renamed");
                return result;
            }

            @Override
            public void onResult(Result result) {
                got = result;
            }
        });
        await(() -> got != null);
        assertFalse(got.success());
        assertEquals("renamed", got.code());
        assertEquals("boom", got.msg());
    }

    @Test
    public void listIsDataArrayAndNoServerIsAnError() {
        // When data is an array, getList returns it, and the second element's id is 2.
        server.seed(PATH, "[{\"id\":1},{\"id\":2}]");
        Net.url("https://www.app.example" + PATH).get(task());
        await(() -> got != null);
        assertEquals(2, got.getList().getJSONObject(1).getIntValue("id"));
        // Points Net at port 1 on the loopback address, where the connection fails, so onError is
        // called instead of onResult.
        System.setProperty("magapp.server", "http://127.0.0.1:1");
        Net.url("https://www.app.example" + PATH).get(task());
        await(() -> failed);
    }
}
