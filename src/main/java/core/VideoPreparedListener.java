package core;

import android.media.MediaPlayer;
import android.view.View;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * The VideoView's stream is prepared: the progress bar hides and playback starts.
 */
public
class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    private final PlayerDefault player;

    public VideoPreparedListener(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        player.progressBar.setVisibility(View.INVISIBLE);
        player.videoView.start();
    }
}
