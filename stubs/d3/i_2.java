/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package d3;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The HTTP data source factory: the user agent and request properties go as request headers.
 */
public class i_2 extends j_2
{
    private final String userAgent;
    private final OkHttpClient client;

    public i_2(String userAgent, Object transferListener, int connectTimeoutMillis, int readTimeoutMillis,
               boolean allowCrossProtocolRedirects)
    {
        this.userAgent = userAgent;
        client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .followSslRedirects(allowCrossProtocolRedirects)
                .build();
    }

    @Override
    public Call newCall(Uri uri)
    {
        Request.Builder request = new Request.Builder().url(uri.toString()).header("User-Agent", userAgent);
        for (Map.Entry<String, String> header : a.snapshot().entrySet())
            request.header(header.getKey(), header.getValue());
        return client.newCall(request.build());
    }
}
