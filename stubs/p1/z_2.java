/*
 * Stand-in for the media player library under hidden names (a renderer: not rebuilt). It opens a
 * source's stream over HTTP and reports ready or an error; nothing is decoded or drawn.
 */
package p1;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The player.
 */
public class z_2
{
    public final Playback b = new Playback();
    /**
     * The surface holder the video goes to, and the callback that follows its surface.
     */
    public SurfaceHolder n;
    public final SurfaceHolder.Callback d = new SurfaceHolder.Callback()
    {
        @Override
        public void surfaceCreated(SurfaceHolder holder) { o(holder.getSurface(), false); }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) { o(null, false); }
    };
    /**
     * The source being played, or null.
     */
    public j2.a_2 source;
    private final Handler handler;

    public z_2(e_2 renderersFactory, b3.b_2 trackSelector, c_2 loadControl, Looper looper)
    {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * Clears the video surface and its holder.
     */
    public void n()
    {
        if (n != null)
            n.removeCallback(d);
        n = null;
        o(null, false);
    }

    /**
     * Sets the surface the video goes to; nothing is drawn on it.
     */
    public void o(Surface surface, boolean ownsSurface) {}

    /**
     * Prepares the source: its stream is opened off the main thread.
     */
    public void m(j2.a_2 mediaSource, boolean resetPosition, boolean resetState)
    {
        e(false);
        source = mediaSource;
        source.prepare(this);
    }

    /**
     * Stops loading.
     */
    public void e(boolean reset)
    {
        if (source != null)
            source.release();
    }

    /**
     * Releases the player: loading stops and no listener is told anything more.
     */
    public void a()
    {
        e(false);
        n();
        b.listeners.clear();
    }

    /**
     * Tells the listeners on the player's thread that the source is ready (error null) or failed.
     */
    public void report(final IOException error)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                for (PlayerListener listener : new ArrayList<>(b.listeners))
                    if (error == null)
                        listener.onReady();
                    else
                        listener.onError(error);
            }
        });
    }

    public static class Playback
    {
        public boolean playWhenReady;
        final List<PlayerListener> listeners = new ArrayList<>();

        public void h(PlayerListener listener)
        {
            listeners.add(listener);
        }

        public void b(boolean playWhenReady)
        {
            this.playWhenReady = playWhenReady;
        }
    }
}
