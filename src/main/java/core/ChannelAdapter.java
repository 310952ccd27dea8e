/*
 * Feeds the channel list from one fixed list of channels and categories. select builds a new list
 * of the rows that match a constraint. The filter runs select on the Filter's worker thread, swaps
 * the result into channels on the UI thread and asks the list to redraw. The listeners in
 * PlayerDefault index channels by position, so they act on whatever the last published filter left
 * there.
 */
package core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the channel list. The filter takes "CHANNELS_ONLY" (every channel), "CATEGORIES"
 * (the categories) or a category's id (that category's channels).
 */
public
class ChannelAdapter extends BaseAdapter implements Filterable
{
    /**
     * Reserved constraints; select reads any other string as a category id.
     */
    public static final String CHANNELS_ONLY = "CHANNELS_ONLY", CATEGORIES = "CATEGORIES";

    private final Context context;
    /**
     * Never replaced or edited here; every selection walks it in its stored order.
     */
    private final List<Channel> all;
    /**
     * The rows shown now.
     */
    public List<Channel> channels;

    /**
     * channelsOnly starts the list on the channels, without the categories.
     */
    public ChannelAdapter(Context context, List<Channel> all, boolean channelsOnly)
    {
        this.context = context;
        this.all = all;
        // Without channelsOnly the rows are a copy of every entry, categories included.
        channels = channelsOnly ? select(CHANNELS_ONLY) : new ArrayList<>(all);
    }

    private List<Channel> select(String constraint)
    {
        List<Channel> rows = new ArrayList<>();
        // Example over a, 1(a), b, 2(b): CATEGORIES gives [a, b], CHANNELS_ONLY gives [1, 2], and
        // "b" gives [2].
        for (Channel ch : all)
            if (constraint.equals(CHANNELS_ONLY) ? !ch.isCategory()
                    : constraint.equals(CATEGORIES) ? ch.isCategory()
                    : ch.category.equals(constraint))
                rows.add(ch);
        return rows;
    }

    @Override
    public int getCount()
    {
        return channels.size();
    }

    @Override
    public Channel getItem(int position)
    {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are row positions, so the same id means another channel after each filter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Reuses the recycled row when one is given, else inflates a one-line text row. Either way
        // the row only shows the name.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(channels.get(position).name);
        return row;
    }

    /**
     * One filter, so that each request replaces the one before.
     */
    private final Filter filter = new Filter()
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            // Runs off the UI thread and only reads all, so the rows being shown are not touched
            // until publishResults.
            results.values = select(constraint.toString());
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Runs on the UI thread, so the list is swapped whole here rather than edited while
            // the ListView reads it.
            channels = (List<Channel>) results.values;
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter()
    {
        return filter;
    }
}
