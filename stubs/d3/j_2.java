/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package d3;

import android.net.Uri;

import okhttp3.Call;

/**
 * An HTTP data source factory with its request properties a.
 */
public abstract class j_2
{
    public final n_2 a = new n_2();

    /**
     * A call that opens the uri with the request properties.
     */
    public abstract Call newCall(Uri uri);
}
