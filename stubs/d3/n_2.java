/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package d3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request properties: the map a and its snapshot b, made again when b is null.
 */
public class n_2
{
    public final Map<String, String> a = new HashMap<>();
    public Map<String, String> b;

    public synchronized Map<String, String> snapshot()
    {
        if (b == null)
            b = Collections.unmodifiableMap(new HashMap<>(a));
        return b;
    }
}
