/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package q2;

import android.net.Uri;

/**
 * A SmoothStreaming media source.
 */
public class e_2 extends j2.a_2
{
    public e_2(Object manifest, Uri uri, d3.j_2 dataSourceFactory, r2.b_2 manifestParser, q2.a_2.a_3 chunkSourceFactory,
               Object loaderFactory, int minLoadableRetryCount, long livePresentationDelayMs, Object eventHandler,
               Object eventListener)
    {
        super(uri, dataSourceFactory);
    }

    /**
     * The builder: c is the manifest parser, made when null.
     */
    public static class a_2
    {
        public r2.b_2 c;
        public Object d;

        public a_2(q2.a_2.a_3 chunkSourceFactory, d3.j_2 dataSourceFactory) {}
    }
}
