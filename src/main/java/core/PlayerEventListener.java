/*
 * Connects player events to PlayerDefault's views. onReady only changes the progress bar. onError
 * calls run on a StreamNotFoundTask directly on the calling thread, without posting it.
 */
package core;

import android.view.View;

import p1.PlayerListener;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * Ready hides the progress bar; an error shows the error text.
 */
public
class PlayerEventListener implements PlayerListener
{
    private final PlayerDefault player;

    public PlayerEventListener(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void onReady()
    {
        player.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(Exception error)
    {
        new StreamNotFoundTask(player).run();
    }
}
