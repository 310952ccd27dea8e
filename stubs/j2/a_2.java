/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package j2;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A media source: its uri, opened through its data source factory.
 */
public abstract class a_2
{
    public final Uri uri;
    public final d3.j_2 dataSourceFactory;
    private Handler handler;
    private SourceListener listener;
    private Call call;

    protected a_2(Uri uri, d3.j_2 dataSourceFactory)
    {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Adds the listener of load errors, told on the handler's thread.
     */
    public void g(Handler handler, SourceListener listener)
    {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Opens the stream off the main thread: a 2xx answer is ready, anything else an error.
     */
    public void prepare(final p1.z_2 player)
    {
        call = dataSourceFactory.newCall(uri);
        call.enqueue(new Callback()
        {
            @Override
            public void onFailure(Call c, IOException e)
            {
                report(player, e);
            }

            @Override
            public void onResponse(Call c, Response response)
            {
                response.close();
                report(player, response.isSuccessful() ? null : new IOException("HTTP " + response.code() + " for " + uri));
            }
        });
    }

    private void report(p1.z_2 player, final IOException error)
    {
        if (call.isCanceled())
            return;
        if (error != null && listener != null)
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!call.isCanceled())
                        listener.onLoadError(error);
                }
            });
        player.report(error);
    }

    public void release()
    {
        if (call != null)
            call.cancel();
    }
}
