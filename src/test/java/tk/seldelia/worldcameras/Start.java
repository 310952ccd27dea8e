package tk.seldelia.worldcameras;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the launcher in Robolectric, follows it to the activity it
 * opens and prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start()
    {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        PlayerDefault player = Robolectric.buildActivity(PlayerDefault.class, next).setup().get();
        System.out.println("On screen: " + player.getClass().getSimpleName() + ", channel \""
                + player.channelNameView.getText() + "\" (" + player.channel.url + ")");
    }
}
