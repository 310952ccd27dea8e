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
        Runnable task = findStream(player, player.channel.url, player.channel.getHeaders());
        // releasePlayer does not wait for this thread, so a result for a finishing player is
        // dropped.
        if (!player.isFinishing())
            player.runOnUiThread(task);
    }

    /**
     * Fetches url with the headers and returns the task to run on the UI thread: StreamFoundTask
     * when the channel's streamPattern finds a stream in the body, else StreamNotFoundTask. If
     * there is no usable response body, the empty string is searched; a failed fetch finds
     * nothing. Also serves "api" sources that PlayerDefault.handleRequest matched.
     */
    public static Runnable findStream(PlayerDefault player, String url, Map<String, String> headers)
    {
        try
        {
            Request request = new Request.Builder().url(url).headers(Headers.of(headers)).build();
            Response response = new OkHttpClient().newCall(request).execute();
            String body = response.isSuccessful() && response.body() != null ? response.body().string() : "";
            response.close();
            // Unlike handleRequest's URL match, this pattern is case-sensitive.
            Matcher matcher = Pattern.compile(player.channel.streamPattern).matcher(body);
            if (matcher.find())
                return new StreamFoundTask(player, matcher, headers);
        }
        catch (Exception ignored) {}
        return new StreamNotFoundTask(player);
    }
}
