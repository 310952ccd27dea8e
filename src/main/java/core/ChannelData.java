package core;

import java.util.ArrayList;
import java.util.List;

public
class ChannelData
{
    /**
     * Channels and categories of the channel list, filled at start from res/raw/channels.json.
     */
    public static List<Channel> channels = new ArrayList<>();
}
