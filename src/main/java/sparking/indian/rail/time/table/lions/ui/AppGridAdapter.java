/*
 * Binds RailItem entries to grid cells. Each cell shows the item's icon, loaded through Glide, and
 * its name, and a tap on the cell opens a confirmation dialog through AppOpenClickListener. The
 * view holder for the cell being bound is kept in the activity's holder field rather than in a
 * local variable, so the activity and this adapter share it.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class AppGridAdapter extends ArrayAdapter {

    final Sparking_MainActivity activity;
    Context context;
    int layoutId;
    ArrayList items = new ArrayList();

    public AppGridAdapter(Sparking_MainActivity mainActivity, Context context, int resource, ArrayList items) {
        super(context, resource, items);

        this.activity = mainActivity;
        this.layoutId = resource;
        this.context = context;
        this.items = items;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // A new row is inflated once, and its child views are cached in a holder stored as the
        // row's tag. A recycled row reuses that tag, so findViewById runs only on inflation.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            activity.holder = new AppHolder();
            activity.holder.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            activity.holder.name = (TextView) row.findViewById(R.id.bottom_name);
            activity.holder.layout = (LinearLayout) row.findViewById(R.id.app_lay);

            row.setTag(activity.holder);
        } else {
            activity.holder = (AppHolder) row.getTag();
        }

        RailItem item = (RailItem) items.get(position);

        //Glide Image Loading
        Glide.with(activity).load(item.getIcon()).into(activity.holder.icon);

        activity.holder.name.setText(item.getName());

        // A new listener is set on every bind, so a recycled row always opens the dialog for its
        // current position.
        activity.holder.layout.setOnClickListener(new AppOpenClickListener(this, position));

        return row;

    }

}
