/*
 * Launches the app without a screen of its own. It loads every entry of the bundled JSON array
 * into the shared ChannelData list, starts PlayerDefault with the first entry that has a url, and
 * finishes.
 */
package tk.seldelia.worldcameras;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import core.Channel;
import core.ChannelData;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;

/**
 * The launcher: fills the channel list from res/raw/channels.json and opens the first channel in
 * PlayerDefault.
 */
public
class MainActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Cleared first so that a second launch in the same process does not append duplicates.
        ChannelData.channels.clear();
        try (InputStream in = getResources().openRawResource(R.raw.channels);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A"))
        {
            // The \A delimiter makes next() return the whole file. Each entry is an array of
            // strings in Channel.toArray order.
            JSONArray entries = new JSONArray(scanner.next());
            for (int i = 0; i < entries.length(); i++)
            {
                JSONArray entry = entries.getJSONArray(i);
                // Entries may be shorter than eleven values; fromArray fills the missing fields
                // with empty strings.
                String[] values = new String[entry.length()];
                for (int j = 0; j < values.length; j++)
                    values[j] = entry.getString(j);
                ChannelData.channels.add(Channel.fromArray(values));
            }
        }
        catch (Exception e)
        {
            // Any read or parse error stops the launch instead of opening an empty list.
            throw new IllegalStateException("The channel data file can not be read", e);
        }

        // If every entry is a category, nothing is started and the launcher just closes.
        for (Channel ch : ChannelData.channels)
            if (!ch.isCategory())
            {
                startActivity(new Intent(this, PlayerDefault.class).putExtra("CHANNEL", ch.toArray()));
                break;
            }
        finish();
    }
}
