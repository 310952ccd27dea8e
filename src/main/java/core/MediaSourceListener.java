package core;

import j2.SourceListener;

import java.io.IOException;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * A load error of the media source shows the error text.
 */
public
class MediaSourceListener implements SourceListener
{
    private final PlayerDefault player;

    public MediaSourceListener(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void onLoadError(IOException error)
    {
        new StreamNotFoundTask(player).run();
    }
}
