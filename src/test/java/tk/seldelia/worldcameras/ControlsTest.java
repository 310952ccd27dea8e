/*
 * Robolectric tests of PlayerDefault's controls: touch toggling of the control layout, the
 * categories button, picking channels, and the volume and brightness bars. Each test opens the
 * player on channel 3 over a six-entry list. Because the adapter filters asynchronously, the
 * list's contents are checked by polling with waitFor rather than read once.
 */
package tk.seldelia.worldcameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tk.seldelia.worldcameras.StartTest.channelIntent;
import static tk.seldelia.worldcameras.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import core.Channel;
import core.ChannelData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest
{
    private PlayerDefault player;

    @Before
    public void openPlayerOnThirdChannel()
    {
        ChannelData.channels.clear();
        // Two categories, a and b, interleaved with four channels: 1 and 3 belong to a, 2 and 4 to
        // b.
        String[][] entries = {{"a", "Cat A"}, {"1", "One", "a", "https://example.com/1.html"}, {"b", "Cat B"},
                {"2", "Two", "b", "https://example.com/2.html"}, {"3", "Three", "a", "https://example.com/3.html"},
                {"4", "Four", "b", "https://example.com/4.html"}};
        for (String[] entry : entries)
            ChannelData.channels.add(Channel.fromArray(entry));
        // The playing channel is 3, whose web source does not start with api, so requiresLoading
        // is false for it.
        player = Robolectric.buildActivity(PlayerDefault.class, channelIntent(PlayerDefault.class,
                "3", "Three", "a", "https://example.com/3.html", "webbrowser", "web")).setup().get();
    }

    private List<String> rows()
    {
        List<String> ids = new ArrayList<>();
        for (Channel ch : player.channelAdapter.channels)
            ids.add(ch.id);
        return ids;
    }

    private void waitForRows(String expected) throws InterruptedException
    {
        // Compares the list's toString, so the expected value is written like "[1, 2]".
        waitFor(() -> rows().toString().equals(expected));
    }

    private void tap()
    {
        // A down and an up at the same point, 20 ms apart; the assertions below rely on the player
        // taking this as a tap.
        player.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        player.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void tapTogglesControlsScrolledToPlayingChannel() throws Exception
    {
        // Waits until the starting channel rows are published before tapping.
        waitForRows("[1, 2, 3, 4]");
        tap();
        assertEquals(View.GONE, player.controllerLayout.getVisibility());

        tap();
        assertEquals(View.VISIBLE, player.controllerLayout.getVisibility());
        // Channel 3 is row 2 of [1, 2, 3, 4], so showing the controls again selects the playing
        // channel.
        assertEquals(2, player.channelList.getSelectedItemPosition());
    }

    @Test
    public void categoriesButtonSwitchesBetweenCategoriesAndChannels() throws Exception
    {
        Button button = player.findViewById(R.id.btnCategories);
        button.performClick();
        // Categories keep list order, a before b.
        waitForRows("[a, b]");
        assertEquals(player.categoryClickListener, player.channelList.getOnItemClickListener());
        assertEquals(player.getString(R.string.channels), button.getText().toString());

        // Row 1 of [a, b] is category b, whose channels are 2 and 4.
        player.channelList.performItemClick(null, 1, 1);
        waitForRows("[2, 4]");
        assertEquals(player.channelClickListener, player.channelList.getOnItemClickListener());

        button.performClick();
        waitForRows("[1, 2, 3, 4]");
        assertEquals(player.getString(R.string.categories), button.getText().toString());
    }

    @Test
    public void pickingChannelOpensItAndPickingPlayingOneHidesControls() throws Exception
    {
        waitForRows("[1, 2, 3, 4]");
        TextView row = (TextView) player.channelAdapter.getView(0, null, player.channelList);
        // A luminance above 0.5 marks a light text color.
        assertTrue("row text is light on the dark list", Color.luminance(row.getCurrentTextColor()) > 0.5f);
        // Row 2 is channel 3, the one playing, so nothing starts and this player stays open.
        player.channelList.performItemClick(null, 2, 2);
        assertEquals(View.GONE, player.controllerLayout.getVisibility());
        assertNull(shadowOf(player).getNextStartedActivity());
        assertFalse(player.isFinishing());

        // Row 0 is channel 1; its extra must decode back to id 1, and this player must finish.
        player.channelList.performItemClick(null, 0, 0);
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayerDefault.class.getName(), started.getComponent().getClassName());
        assertEquals("1", Channel.fromArray(started.getStringArrayExtra("CHANNEL")).id);
        assertTrue(player.isFinishing());
    }

    @Test
    public void volumeAndLightBarsSetVolumeAndBrightness()
    {
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // Progress maps one to one onto the STREAM_MUSIC volume: progress 3 gives volume 3.
        player.audioSeekBar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        player.lightSeekBar.setProgress(40);
        // Progress 40 becomes a screen brightness of 0.4, so the bar counts in hundredths.
        assertEquals(0.4f, player.getWindow().getAttributes().screenBrightness, 0.0001f);
    }
}
