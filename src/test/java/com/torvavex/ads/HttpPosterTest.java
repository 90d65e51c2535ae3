/*
 * Posts a packageName to the ConfigServer from the stubs folder and checks what reaches
 * HttpCallback: the matching file trimmed on success, "code message" on an HTTP error, and a 500
 * code when nothing listens. Each test gets its own server on a free port, stopped afterwards.
 */
package com.torvavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.torvavex.ads.net.HttpCallback;
import com.torvavex.ads.net.HttpPoster;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Posting JSON, against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpPosterTest {
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        server = SdkTestSupport.startConfigServer(Paths.get("stubs"));
        // start was given port 0, so the port actually bound is read back.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static List<String> post(String url, String packageName) throws Exception {
        // A thread-safe list, since the callback may run on a thread other than the test's.
        final List<String> results = new CopyOnWriteArrayList<>();
        HttpPoster.post(url, Collections.<String, Object>singletonMap("packageName", packageName), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                results.add(response);
            }

            @Override
            public void onFailure(int code, String message) {
                results.add(code + " " + message);
            }
        });
        // Returns once any result arrives; waitFor also runs main-looper tasks, so a callback
        // posted there is seen.
        SdkTestSupport.waitFor(() -> !results.isEmpty());
        return results;
    }

    @Test
    public void postsJsonAndHandsOnTheTrimmedBody() throws Exception {
        String sample = new String(Files.readAllBytes(Paths.get("stubs/com.drarenix.zombie.json")), "UTF-8");
        // The expected body is the sample file with surrounding whitespace trimmed.
        assertEquals(Collections.singletonList(sample.trim()), post(url, "com.drarenix.zombie"));
    }

    @Test
    public void httpAndNetworkErrorsReachOnFailure() throws Exception {
        // There is no file for com.other.game, so the server answers 404 with an empty body, and
        // the message is the reason phrase.
        assertEquals(Collections.singletonList("404 Not Found"), post(url, "com.other.game"));
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // connection is refused and the poster reports code 500.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertTrue(post("http://127.0.0.1:" + closedPort + "/config", "com.drarenix.zombie").get(0).startsWith("500 "));
    }
}
