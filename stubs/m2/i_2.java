/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package m2;

/**
 * DASH chunk sources.
 */
public class i_2
{
    /**
     * The DASH chunk source factory.
     */
    public static class a_2
    {
        public a_2(d3.j_2 dataSourceFactory) {}
    }
}
