/*
 * Opens a category. The id of the tapped row becomes the adapter's filter constraint, and the list
 * hands clicks back to the channel listener.
 */
package core;

import android.view.View;
import android.widget.AdapterView;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * Picking a category lists its channels, which the channel click listener then opens.
 */
public
class CategoryClickListener implements AdapterView.OnItemClickListener
{
    private final PlayerDefault player;

    public CategoryClickListener(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes the rows shown now, which are the categories, and the filter then keeps
        // the channels whose category equals this id.
        player.channelAdapter.getFilter().filter(player.channelAdapter.channels.get(position).id);
        player.channelList.setOnItemClickListener(player.channelClickListener);
    }
}
