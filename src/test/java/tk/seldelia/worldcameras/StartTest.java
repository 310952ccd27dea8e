/*
 * Robolectric tests of the start path and the small pieces around it. They cover the launcher
 * reading the bundled channels, Channel's array round trip and header parsing, and which channels
 * need loading. They also cover PlayerWeb's page loading, locking and error handling, and the back
 * button in PlayerDefault. The static channelIntent builds the CHANNEL extra that the other test
 * classes also use to open players.
 */
package tk.seldelia.worldcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import core.Channel;
import core.ChannelData;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    /**
     * Passes through fromArray and toArray, so a short value list is padded with empty strings to
     * all eleven fields.
     */
    static Intent channelIntent(Class<?> activity, String... values)
    {
        return new Intent(RuntimeEnvironment.getApplication(), activity)
                .putExtra("CHANNEL", Channel.fromArray(values).toArray());
    }

    @Test
    public void launcherOpensFirstBundledChannelInPlayerDefault()
    {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);

        // Nothing actually launches; the shadow records the intent the launcher passed to
        // startActivity.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PlayerDefault.class.getName(), started.getComponent().getClassName());
        // Finds the first non-category entry the same way the launcher does, so the two urls can
        // be compared.
        Channel first = null;
        for (Channel ch : ChannelData.channels)
            if (first == null && !ch.isCategory())
                first = ch;
        // Checks that the bundled file filled the shared list with more than two entries.
        assertTrue(ChannelData.channels.size() > 2);
        assertEquals(first.url, Channel.fromArray(started.getStringArrayExtra("CHANNEL")).url);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void channelRoundTripsThroughTheExtra()
    {
        // The headers value holds two lines, which getHeaders splits on the newline.
        Channel ch = Channel.fromArray(new String[]{"7", "Seven", "c", "https://example.com/a.m3u8", "default", "direct",
                "p", "s", "t", "UA", "Referer: https://example.com/\nX-Token: 1"});
        Channel back = Channel.fromArray(ch.toArray());
        assertEquals("UA", back.userAgent);
        Map<String, String> headers = back.getHeaders();
        assertEquals("https://example.com/", headers.get("Referer"));
        assertEquals("1", headers.get("X-Token"));
        // The user agent is stored under the lowercase key user-agent, next to the parsed headers.
        assertEquals("UA", headers.get("user-agent"));
        // A one-value array still yields a Channel, with every later field empty.
        assertEquals("", Channel.fromArray(new String[]{"1"}).streamPattern);
    }

    @Test
    public void onlyApiChannelsWithoutAPageRequireLoading()
    {
        // Only this case needs loading: an api source played by the default player.
        assertTrue(Channel.fromArray(new String[]{"1", "n", "", "u", "default", "api"}).requiresLoading());
        // sourceType only has to start with api, so api@x counts, but the webbrowser player type
        // excludes it.
        assertFalse(Channel.fromArray(new String[]{"1", "n", "", "u", "webbrowser", "api@x"}).requiresLoading());
        assertFalse(Channel.fromArray(new String[]{"1", "n", "", "u", "nativewebbrowser", "api"}).requiresLoading());
        // A direct source never needs loading, whatever the player type.
        assertFalse(Channel.fromArray(new String[]{"1", "n", "", "u", "default", "direct"}).requiresLoading());
    }

    @Test
    public void playerWebLoadsTheChannelPageLandscapeLocked()
    {
        ActivityController<PlayerWeb> controller = Robolectric.buildActivity(PlayerWeb.class, channelIntent(PlayerWeb.class,
                "1", "Page", "", "https://example.com/page.html", "webbrowser", "iframe", "", "", "", "", "Referer: https://example.com/"))
                .setup();
        PlayerWeb web = controller.get();

        // The shadow records the last url and extra headers handed to loadUrl.
        assertEquals("https://example.com/page.html", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("https://example.com/", shadowOf(web.webView).getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertFalse(web.webView.getSettings().getAllowFileAccess());
        // The page is locked to landscape, turning with the sensor between the two landscape
        // sides.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, web.getRequestedOrientation());
        assertFalse(web.isFinishing());

        // Pausing and resuming the activity must be passed on to the WebView.
        controller.pause().resume();
        assertTrue(shadowOf(web.webView).wasOnPauseCalled());
        assertTrue(shadowOf(web.webView).wasOnResumeCalled());
    }

    @Test
    public void playerWebWithoutChannelCloses()
    {
        // Without a CHANNEL extra, the activity is already finishing after setup.
        assertTrue(Robolectric.buildActivity(PlayerWeb.class).setup().get().isFinishing());
    }

    @Test
    public void playerWebLoadErrorShowsToastAndCloses()
    {
        // Only four values are given, so the player type and source type are empty.
        PlayerWeb web = Robolectric.buildActivity(PlayerWeb.class, channelIntent(PlayerWeb.class,
                "1", "Page", "", "https://example.com/page.html")).setup().get();
        WebViewClient client = shadowOf(web.webView).getWebViewClient();

        // Calling the client's error callback by hand simulates a failed host lookup.
        client.onReceivedError(web.webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://example.com/page.html");

        assertEquals(web.getString(R.string.error_channel_can_not_open), ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void playerDefaultWithoutChannelClosesWithoutCrash()
    {
        // Without a CHANNEL extra, PlayerDefault also finishes after setup instead of throwing.
        assertTrue(Robolectric.buildActivity(PlayerDefault.class).setup().get().isFinishing());
    }

    @Test
    public void firstBackHidesControlsSecondClosesPlayer()
    {
        // A webbrowser channel with a web source, so requiresLoading is false and the controls can
        // be tested directly.
        PlayerDefault player = Robolectric.buildActivity(PlayerDefault.class, channelIntent(PlayerDefault.class,
                "1", "Page", "", "https://example.com/page.html", "webbrowser", "web")).setup().get();
        assertEquals(View.VISIBLE, player.controllerLayout.getVisibility());

        // The first back press only hides the controls that are shown at start.
        player.onBackPressed();
        assertEquals(View.GONE, player.controllerLayout.getVisibility());
        assertFalse(player.isFinishing());

        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertTrue(player.exiting);
        // Closing sets exiting and clears the webView field.
        assertEquals(null, player.webView);
    }
}
