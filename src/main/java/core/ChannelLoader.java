package core;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
            Request request = new Request.Builder().url(channel.url).headers(Headers.of(headers)).build();
            Response response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful() && response.body() != null)
            {
                Matcher matcher = Pattern.compile(channel.streamPattern).matcher(response.body().string());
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
