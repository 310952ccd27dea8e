/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package q2;

/**
 * SmoothStreaming chunk sources.
 */
public class a_2
{
    /**
     * The SmoothStreaming chunk source factory.
     */
    public static class a_3
    {
        public a_3(d3.j_2 dataSourceFactory) {}
    }
}
