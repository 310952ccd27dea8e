package core;

import android.view.View;

import tk.seldelia.worldcameras.PlayerDefault;
import tk.seldelia.worldcameras.R;

/**
 * Hides the progress bar and shows the error text in place of the channel name.
 */
public
class StreamNotFoundTask implements Runnable
{
    private final PlayerDefault player;

    public StreamNotFoundTask(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void run()
    {
        player.progressBar.setVisibility(View.INVISIBLE);
        player.channelNameView.setText(R.string.error_channel);
    }
}
