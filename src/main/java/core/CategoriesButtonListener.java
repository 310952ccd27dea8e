/*
 * Wires the categories button into PlayerDefault's channel list. Each press flips one flag and
 * uses it three ways: it refilters the shared adapter, swaps which click listener the list uses,
 * and relabels the button.
 */
package core;

import android.view.View;
import android.widget.Button;

import tk.seldelia.worldcameras.PlayerDefault;
import tk.seldelia.worldcameras.R;

/**
 * Switches the channel list between the categories and all channels; the button's text says what
 * the next press shows.
 */
public
class CategoriesButtonListener implements View.OnClickListener
{
    private final PlayerDefault player;
    private final Button button;
    /**
     * False at first, so the first press asks for the categories and the label then offers the way
     * back to the channels.
     */
    private boolean categoriesShown = false;

    public CategoriesButtonListener(PlayerDefault player, Button button)
    {
        this.player = player;
        this.button = button;
    }

    @Override
    public void onClick(View view)
    {
        categoriesShown = !categoriesShown;
        // Filter.filter works asynchronously, so the adapter's rows change some time after this
        // returns, not at once.
        player.channelAdapter.getFilter().filter(categoriesShown ? ChannelAdapter.CATEGORIES : ChannelAdapter.CHANNELS_ONLY);
        player.channelList.setOnItemClickListener(categoriesShown ? player.categoryClickListener : player.channelClickListener);
        button.setText(categoriesShown ? R.string.channels : R.string.categories);
    }
}
