/*
 * Drives the PlayerDefault activity under Robolectric through each way a channel's stream can be
 * found. These are a hidden web view whose URL loads are intercepted, an API response matched by a
 * pattern, an iframe page handed on to PlayerWeb, and a loader thread that fetches the channel
 * page itself. Each test builds the activity with open, feeds it a URL, a finished page or a
 * request, then checks the player's source URI, the evaluated script or the error text. The pages
 * come from a TestServer, which is closed after every test.
 */
package tk.seldelia.worldcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tk.seldelia.worldcameras.StartTest.channelIntent;
import static tk.seldelia.worldcameras.TestServer.waitFor;

import android.content.Intent;
import android.view.View;

import core.Channel;
import core.Defaults;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamsTest
{
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own server on its
     * own port.
     */
    private final TestServer server;

    public StreamsTest() throws Exception
    {
        server = new TestServer();
    }

    @After
    public void stopServer()
    {
        server.close();
    }

    /**
     * The channel fields after the class go to channelIntent in a fixed order; the eleven strings
     * here must keep that order. setup() drives the activity through creation to resumed before
     * any test step runs.
     */
    private PlayerDefault open(String url, String playerType, String sourceType, String streamPattern, String script, String clickTarget)
    {
        return Robolectric.buildActivity(PlayerDefault.class, channelIntent(PlayerDefault.class,
                "1", "Web", "", url, playerType, sourceType, streamPattern, script, clickTarget, "", "")).setup().get();
    }

    private String error(PlayerDefault player)
    {
        return player.getString(R.string.error_channel);
    }

    @Test
    public void webChannelLoadsHiddenPageAndPlaysRequestedStream()
    {
        PlayerDefault player = open("https://example.com/cam.html", "webbrowser", "web", "", "", "");
        assertEquals(View.INVISIBLE, player.webView.getVisibility());
        assertEquals(Defaults.userAgent, player.webView.getSettings().getUserAgentString());
        assertEquals("https://example.com/cam.html", shadowOf(player.webView).getLastLoadedUrl());

        // A URL that does not look like a stream leaves player null, so nothing is played for page
        // assets.
        player.webViewClient.shouldOverrideUrlLoading(player.webView, "https://example.com/logo.png");
        assertNull(player.player);
        // An upper-case extension followed by a query string is still taken as the stream, and its
        // full URL, query included, becomes the source.
        player.webViewClient.shouldOverrideUrlLoading(player.webView, server.url("/live/INDEX.M3U8?t=1"));
        assertEquals(server.url("/live/INDEX.M3U8?t=1"), player.player.source.uri.toString());
    }

    @Test
    public void finishedPageRunsChannelScriptOrClickScript()
    {
        String ctc = RuntimeEnvironment.getApplication().getString(R.string.script_ctc);
        String cti = String.format(RuntimeEnvironment.getApplication().getString(R.string.script_cti), "#go");
        // Each row holds a channel script, a click target and the script expected to run. A
        // non-empty channel script wins over the click target; otherwise "center" selects
        // script_ctc and any other target is formatted into script_cti.
        String[][] cases = {{"play();", "center", "play();"}, {"", "center", ctc}, {"", "#go", cti}};
        for (String[] c : cases)
        {
            PlayerDefault player = open("https://example.com/a.html", "nativewebbrowser", "web", "", c[0], c[1]);
            player.webViewClient.onPageFinished(player.webView, "https://example.com/a.html");
            assertEquals(c[2], shadowOf(player.webView).getLastEvaluatedJavascript());
        }
        // The formatted click script wraps the selector in single quotes.
        assertTrue(cti.contains("'#go'"));
    }

    @Test
    public void apiSourceFetchesMatchingUrlAndPlaysStreamInBody()
    {
        // The body escapes its slashes as \/ while the expected URI has plain ones, so the matched
        // group must be unescaped before it is played.
        server.bodies.put("/api/stream", "{\"url\":\"http:\\/\\/127.0.0.1\\/live.m3u8\"}");
        PlayerDefault player = open("https://example.com/cam.html", "webbrowser", "api@/api/stream", "\"url\":\"([^\"]+)\"", "", "");

        // The path after "@" in the source type picks which request is fetched; the query "?k=1"
        // does not stop the match.
        player.handleRequest(server.url("/api/stream?k=1"), new HashMap<>());
        assertEquals("http://127.0.0.1/live.m3u8", player.player.source.uri.toString());
    }

    @Test
    public void apiSourceWithoutStreamInBodyShowsError()
    {
        server.bodies.put("/api/stream", "{}");
        PlayerDefault player = open("https://example.com/cam.html", "webbrowser", "api@/api/stream", "\"url\":\"([^\"]+)\"", "", "");

        player.handleRequest(server.url("/api/stream"), new HashMap<>());
        assertNull(player.player);
        assertEquals(error(player), player.channelNameView.getText().toString());
    }

    @Test
    public void apiSourceFetchFailureShowsError()
    {
        String url = server.url("/api/stream");
        // Closing the server first makes the fetch fail to connect, which exercises the failure
        // path rather than the no-match path.
        server.close();
        PlayerDefault player = open("https://example.com/cam.html", "webbrowser", "api@/api/stream", "\"url\":\"([^\"]+)\"", "", "");

        player.handleRequest(url, new HashMap<>());
        assertEquals(View.INVISIBLE, player.progressBar.getVisibility());
        assertEquals(error(player), player.channelNameView.getText().toString());
    }

    @Test
    public void iframeSourceOpensFoundPageInPlayerWeb()
    {
        PlayerDefault player = open("https://example.com/cam.html", "webbrowser", "iframe", "", "", "");

        player.webViewClient.shouldOverrideUrlLoading(player.webView, "https://example.com/embed?token=abc");
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerWeb.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/embed?token=abc", Channel.fromArray(started.getStringArrayExtra("CHANNEL")).url);
        assertTrue(player.isFinishing());
    }

    @Test
    public void channelLoaderFetchesAndPlaysStream() throws Exception
    {
        server.bodies.put("/channel", "<video src=\"http://127.0.0.1/cam.mpd\">");
        PlayerDefault player = open(server.url("/channel"), "default", "api", "src=\"([^\"]+)\"", "", "");

        // The loader works off the main thread and its result is posted back, so the main looper
        // must be pumped until the player appears.
        waitFor(() -> player.player != null);
        assertEquals("http://127.0.0.1/cam.mpd", player.player.source.uri.toString());
    }

    @Test
    public void channelLoaderShowsErrorWhenNothingFound() throws Exception
    {
        server.bodies.put("/channel", "<p>offline</p>");
        PlayerDefault player = open(server.url("/channel"), "default", "api", "src=\"([^\"]+)\"", "", "");

        waitFor(() -> error(player).equals(player.channelNameView.getText().toString()));
        assertNull(player.player);
    }

    @Test
    public void leavingWhileChannelLoaderFetchesDoesNotWaitForIt() throws Exception
    {
        // This socket never accepts, so the loader's request hangs; leaving must still finish in
        // under two seconds.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            PlayerDefault player = open("http://127.0.0.1:" + silent.getLocalPort() + "/channel", "default", "api", "src=\"([^\"]+)\"", "", "");
            Thread loader = PlayerDefault.loadingThread;

            long start = System.currentTimeMillis();
            player.onBackPressed();
            player.onBackPressed();
            assertTrue(System.currentTimeMillis() - start < 2000);
            assertTrue(player.isFinishing());
            // Closing the socket ends the hung request so that the join below can return, bounded
            // to fifteen seconds.
            silent.close();
            loader.join(15000);
        }
    }
}
