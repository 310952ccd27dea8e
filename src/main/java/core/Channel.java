package core;

import java.util.HashMap;
import java.util.Map;

/**
 * A channel or a category of the channel list. Categories have no url; a channel names its
 * category by the category's id. Passed between activities as the "CHANNEL" string-array extra.
 */
public
class Channel
{
    public String id = "", name = "", category = "", url = "", playerType = "", sourceType = "",
            streamPattern = "", script = "", clickTarget = "", userAgent = "";
    /**
     * The channel's own request headers, one "Name: value" a line.
     */
    public String headers = "";

    /**
     * Reads the fields in toArray's order; absent values stay "".
     */
    public static Channel fromArray(String[] values)
    {
        Channel ch = new Channel();
        String[] fields = new String[11];
        for (int i = 0; i < fields.length; i++)
            fields[i] = i < values.length && values[i] != null ? values[i] : "";
        ch.id = fields[0];
        ch.name = fields[1];
        ch.category = fields[2];
        ch.url = fields[3];
        ch.playerType = fields[4];
        ch.sourceType = fields[5];
        ch.streamPattern = fields[6];
        ch.script = fields[7];
        ch.clickTarget = fields[8];
        ch.userAgent = fields[9];
        ch.headers = fields[10];
        return ch;
    }

    public String[] toArray()
    {
        return new String[]{ id, name, category, url, playerType, sourceType, streamPattern, script, clickTarget, userAgent, headers };
    }

    public boolean isCategory()
    {
        return url.isEmpty();
    }

    /**
     * A new map of the channel's request headers, with "user-agent" set when the channel has one.
     */
    public Map<String, String> getHeaders()
    {
        Map<String, String> map = new HashMap<>();
        for (String line : headers.split("\n"))
        {
            int colon = line.indexOf(':');
            if (colon > 0)
                map.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        if (!userAgent.isEmpty())
            map.put("user-agent", userAgent);
        return map;
    }

    /**
     * "api" sources of channels without a web page to watch are fetched by ChannelLoader.
     */
    public boolean requiresLoading()
    {
        return sourceType.startsWith("api") && !playerType.equals("webbrowser") && !playerType.equals("nativewebbrowser");
    }
}
