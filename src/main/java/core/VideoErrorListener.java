package core;

import android.media.MediaPlayer;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * A VideoView error shows the error text and is handled here.
 */
public
class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    private final PlayerDefault player;

    public VideoErrorListener(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        new StreamNotFoundTask(player).run();
        return true;
    }
}
