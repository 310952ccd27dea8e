/*
 * Robolectric tests of PlayerDefault playback against a local TestServer. They cover which source
 * class is built for a url, which request headers reach the server, and how ready and failed
 * answers change the views. They also cover how a nativeplayer channel plays through VideoView,
 * and how the lifecycle and rotation act on the player. Each test builds its channel through
 * direct, with a direct source, so requiresLoading is false.
 */
package tk.seldelia.worldcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tk.seldelia.worldcameras.StartTest.channelIntent;
import static tk.seldelia.worldcameras.TestServer.waitFor;

import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import core.Defaults;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest
{
    /**
     * JUnit makes one instance per test method, so every test gets its own server, and stopServer
     * closes it afterwards.
     */
    private final TestServer server;

    public PlaybackTest() throws Exception
    {
        server = new TestServer();
    }

    @After
    public void stopServer()
    {
        server.close();
    }

    /**
     * Values follow Channel.toArray order. The empty category makes it a channel without a
     * category, and empty strings leave fields at their defaults.
     */
    private ActivityController<PlayerDefault> direct(String playerType, String url, String userAgent, String headers)
    {
        return Robolectric.buildActivity(PlayerDefault.class, channelIntent(PlayerDefault.class,
                "1", "Direct", "", url, playerType, "direct", "", "", "", userAgent, headers)).setup();
    }

    @Test
    public void sourceFollowsTheUrlsExtension()
    {
        // Each case pairs a url path with the class name expected of the built source. The first
        // path carries a backslash-escaped slash, which the second assertion expects to be gone
        // from the source uri.
        String[][] cases = {{"/live\\/a.m3u8", "o2.i_2"}, {"/a.mpd", "m2.f_2"}, {"/a.ism/manifest", "q2.e_2"}, {"/a.mp4", "j2.h_2"}};
        for (String[] c : cases)
        {
            PlayerDefault player = direct("default", server.url(c[0]), "", "").get();
            assertEquals(c[1], player.player.source.getClass().getName());
            assertEquals(server.url(c[0].replace("\\/", "/")), player.player.source.uri.toString());
        }
    }

    @Test
    public void readyAnswerHidesProgressWithChannelHeadersSent() throws Exception
    {
        // Registers a body for this path so its request succeeds.
        server.bodies.put("/live.m3u8", "#EXTM3U");
        PlayerDefault player = direct("default", server.url("/live.m3u8"), "", "Referer: https://example.com/").get();

        waitFor(() -> player.progressBar.getVisibility() == View.INVISIBLE);
        // The channel names no user agent, so Defaults.userAgent is sent, and the channel's own
        // Referer header goes along with it.
        assertEquals(Defaults.userAgent, server.requests.get("/live.m3u8").getFirst("User-Agent"));
        assertEquals("https://example.com/", server.requests.get("/live.m3u8").getFirst("Referer"));
        // The name stays on screen because no error text replaced it.
        assertEquals("Direct", player.channelNameView.getText().toString());
    }

    @Test
    public void failedAnswerShowsErrorWithChannelUserAgentSent() throws Exception
    {
        PlayerDefault player = direct("default", server.url("/missing.mp4"), "Cam Agent", "").get();

        waitFor(() -> player.getString(R.string.error_channel).equals(player.channelNameView.getText().toString()));
        // No body is registered for this path, so the answer fails. The channel's own agent is
        // still sent in place of the default.
        assertEquals("Cam Agent", server.requests.get("/missing.mp4").getFirst("User-Agent"));
        assertEquals(View.INVISIBLE, player.progressBar.getVisibility());
    }

    @Test
    public void nativePlayerPlaysThroughVideoView()
    {
        PlayerDefault player = direct("nativeplayer", "https://example.com/cam.mp4", "", "Referer: https://example.com/").get();
        // A nativeplayer channel gets no surface view. Its url and headers go to the VideoView,
        // read here through the view's private fields.
        assertNull(player.surfaceView);
        assertEquals(Uri.parse("https://example.com/cam.mp4"), ReflectionHelpers.getField(player.videoView, "mUri"));
        Map<String, String> headers = ReflectionHelpers.getField(player.videoView, "mHeaders");
        assertEquals("https://example.com/", headers.get("Referer"));

        ShadowVideoView video = shadowOf(player.videoView);
        // The prepared callback is invoked by hand, since Robolectric's VideoView plays nothing.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.INVISIBLE, player.progressBar.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Returning true marks the error as handled, so the VideoView takes no further action of
        // its own.
        assertTrue(video.getOnErrorListener().onError(null, 1, 0));
        assertEquals(player.getString(R.string.error_channel), player.channelNameView.getText().toString());
    }

    @Test
    public void pauseResumeAndLeavingDriveThePlayer()
    {
        ActivityController<PlayerDefault> controller = direct("default", server.url("/a.m3u8"), "", "");
        PlayerDefault player = controller.get();
        // playWhenReady follows the activity: true after setup and resume, false after pause.
        assertTrue(player.player.b.playWhenReady);

        controller.pause();
        assertFalse(player.player.b.playWhenReady);
        controller.resume();
        assertTrue(player.player.b.playWhenReady);

        controller.pause().stop().destroy();
        // Destroying the activity releases the player and clears the field.
        assertNull(player.player);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void turnToPortraitResizesSurfaceFromSavedRatio()
    {
        ActivityController<PlayerDefault> controller = direct("default", server.url("/a.m3u8"), "", "");
        PlayerDefault player = controller.get();
        // The surface size saved in landscape gives a ratio above 1, since that screen is wider
        // than it is tall.
        float ratio = (float) player.initialWidth / player.initialHeight;
        assertTrue(ratio > 1);

        // Changing the qualifiers and then sending a configuration change acts as a rotation to
        // portrait.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-port");
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));

        ViewGroup.LayoutParams lp = player.surfaceView.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        // In portrait the surface fills the width and keeps the saved ratio. For example, a ratio
        // of 16/9 at a width of 360 px gives a height of (int) 202.5 = 202.
        assertEquals((int) (player.screenWidth / ratio), lp.height);
        assertTrue(player.screenWidth < player.initialWidth);
    }
}
