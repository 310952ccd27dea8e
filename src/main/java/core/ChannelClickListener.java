package core;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tk.seldelia.worldcameras.PlayerDefault;

/**
 * Picking a channel opens it in a new PlayerDefault in place of this one; picking the channel
 * that is playing only hides the controls.
 */
public
class ChannelClickListener implements AdapterView.OnItemClickListener
{
    private final PlayerDefault player;

    public ChannelClickListener(PlayerDefault player)
    {
        this.player = player;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Channel picked = player.channelAdapter.channels.get(position);
        if (picked.id.equals(player.channel.id))
            player.controllerLayout.setVisibility(View.GONE);
        else
        {
            player.startActivity(new Intent(player, PlayerDefault.class).putExtra("CHANNEL", picked.toArray()));
            player.finish();
        }
    }
}
