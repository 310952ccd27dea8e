package core;

import android.content.Intent;

import java.util.Map;
import java.util.regex.Matcher;

import tk.seldelia.worldcameras.PlayerDefault;
import tk.seldelia.worldcameras.PlayerWeb;

/**
 * Plays a stream that was found, run on the UI thread. Kind 0 (iframe sources) found an embedded
 * player page, which opens full screen in PlayerWeb in place of this player.
 */
public
class StreamFoundTask implements Runnable
{
    private final PlayerDefault player;
    private final Map<String, String> headers;
    private final String url;
    private final int kind;

    public StreamFoundTask(PlayerDefault player, Map<String, String> headers, String url, int kind)
    {
        this.player = player;
        this.headers = headers;
        this.url = url;
        this.kind = kind;
    }

    /**
     * A stream found in a fetched body: group 1 when the pattern has a group, else the whole match.
     */
    public StreamFoundTask(PlayerDefault player, Matcher matcher, Map<String, String> headers)
    {
        this(player, headers, matcher.group(matcher.groupCount() > 0 ? 1 : 0).replace("\\/", "/"), 1);
    }

    @Override
    public void run()
    {
        if (kind == 0)
        {
            Channel page = Channel.fromArray(player.channel.toArray());
            page.url = url;
            player.startActivity(new Intent(player, PlayerWeb.class).putExtra("CHANNEL", page.toArray()));
            player.finish();
        }
        else
            player.playUrl(url, headers);
    }
}
