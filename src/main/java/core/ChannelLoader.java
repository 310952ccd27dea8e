package core;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n4.c0_2;
import n4.r_2;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * Fetches the channel's url and plays the stream that its streamPattern finds in the body, or
 * shows the error when the fetch fails or nothing matches. Once its player is finishing, it
 * posts neither.
 */
public
class ChannelLoader implements Runnable
{
    private final PlayerDefault player;

    public ChannelLoader(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void run()
    {
        Channel channel = player.channel;
        Map<String, String> headers = channel.getHeaders();
        Runnable task = new StreamNotFoundTask(player);
        try
        {
            n4.z_2 request = new n4.z_2.a_2().e(channel.url).c(r_2.d(headers)).a();
            c0_2 response = new n4.w_2().a(request).b();
            if (response.j() && response.l != null)
            {
                Matcher matcher = Pattern.compile(channel.streamPattern).matcher(response.l.F());
                if (matcher.find())
                    task = new StreamFoundTask(player, matcher, headers);
            }
            response.close();
        }
        catch (Exception ignored) {}
        // releasePlayer does not wait for this thread, so a result for a finishing player is
        // dropped.
        if (!player.isFinishing())
            player.runOnUiThread(task);
    }
}
