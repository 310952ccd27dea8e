/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package j2;

import android.net.Uri;

/**
 * A progressive media source.
 */
public class h_2 extends a_2
{
    public h_2(Uri uri, d3.j_2 dataSourceFactory, u1.c_2 extractorsFactory, int minLoadableRetryCount,
               Object customCacheKey, int continueLoadingCheckIntervalBytes, Object eventHandler, Object eventListener)
    {
        super(uri, dataSourceFactory);
    }
}
