/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package m2;

import android.net.Uri;

/**
 * A DASH media source.
 */
public class f_2 extends j2.a_2
{
    public f_2(Object manifest, Uri uri, d3.j_2 dataSourceFactory, n2.c_2 manifestParser, i_2.a_2 chunkSourceFactory,
               Object loaderFactory, int minLoadableRetryCount, long livePresentationDelayMs, Object eventHandler,
               Object eventListener)
    {
        super(uri, dataSourceFactory);
    }

    /**
     * The builder: c is the manifest parser, made when null.
     */
    public static class c_2
    {
        public n2.c_2 c;
        public Object d;

        public c_2(i_2.a_2 chunkSourceFactory, d3.j_2 dataSourceFactory) {}
    }
}
