/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package o2;

import android.net.Uri;

/**
 * An HLS media source.
 */
public class i_2 extends j2.a_2
{
    public i_2(Uri uri, d3.j_2 dataSourceFactory, Object extractorFactory, Object loaderFactory, Object errorPolicy,
               p2.a_2 playlistTracker, boolean allowChunklessPreparation, Object eventHandler, Object eventListener)
    {
        super(uri, dataSourceFactory);
    }

    /**
     * The builder: a is the data source factory and c the playlist tracker, made when null.
     */
    public static class b_2
    {
        public final d3.j_2 a;
        public Object b, d, e;
        public p2.a_2 c;

        public b_2(d3.j_2 dataSourceFactory)
        {
            a = dataSourceFactory;
        }
    }
}
