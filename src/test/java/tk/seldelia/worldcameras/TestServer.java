/*
 * A loopback HTTP server for the tests, plus a helper that pumps Robolectric's main looper. Every
 * request is keyed by its path without the query: its headers are stored in requests, and the
 * answer is the matching entry of bodies with 200, or "not found" with 404. Binding to port 0 lets
 * the system pick a free port, which url reads back.
 */
package tk.seldelia.worldcameras;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * An HTTP server on 127.0.0.1: a path in bodies answers 200 with its body, any other 404. The
 * headers of the last request to each path are kept.
 */
class TestServer implements AutoCloseable
{
    /**
     * Both maps are concurrent because the handler runs on the server's threads while tests write
     * to them.
     */
    final Map<String, String> bodies = new ConcurrentHashMap<>();
    final Map<String, Headers> requests = new ConcurrentHashMap<>();
    private final HttpServer server;

    TestServer() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.put(path, exchange.getRequestHeaders());
            String body = bodies.get(path);
            byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
            // The declared length is the exact byte count, so the body is sent with a fixed
            // length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
    }

    String url(String path)
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close()
    {
        // A delay of zero stops at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Runs the main looper until the condition holds, for five seconds at most.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // The condition is checked after each idle, and the ten-millisecond sleep gives background
        // threads time to post their results.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10))
        {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
        }
        fail("condition not reached in time");
    }
}
