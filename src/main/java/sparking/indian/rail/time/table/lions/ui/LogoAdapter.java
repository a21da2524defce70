/*
 * Binds RailItem entries to rows that show a Glide-loaded logo and a name, and sets every logo
 * pulsing with a scale animation. Like the grid adapter, it keeps the holder of the row being
 * bound in the activity's holder field, so the activity and the adapter see the same holder.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class LogoAdapter extends ArrayAdapter {

    final Sparking_Back_Activity activity;
    Context context;
    int layoutId;
    ArrayList items = new ArrayList();


    public LogoAdapter(Sparking_Back_Activity backActivity, Context context, int resource, ArrayList items) {
        super(context, resource, items);

        this.activity = backActivity;
        this.layoutId = resource;
        this.context = context;
        this.items = items;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // Child views are looked up only when a row is first inflated; recycled rows take them
        // from the tag.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            activity.holder = new LogoHolder();

            activity.holder.logo = (ImageView) row.findViewById(R.id.imglogo);
            activity.holder.name = (TextView) row.findViewById(R.id.txtname);
            row.setTag(activity.holder);
        } else {
            activity.holder = (LogoHolder) row.getTag();
        }

        //Scale Animation
        ScaleAnimation anim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A fresh animation is started on each bind and replaces any animation running on the
        // recycled logo. It scales from 100% to 90% around the view's centre over 600 ms. With
        // infinite repeats in reverse mode the logo shrinks and regrows, so one full pulse takes
        // 1200 ms.
        activity.holder.logo.startAnimation(anim);
        anim.setDuration(600);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        RailItem item = (RailItem) items.get(position);

        //Glide Image Loading Library
        Glide.with(activity).load(item.getIcon()).into(activity.holder.logo);

        activity.holder.name.setText(item.getName());

        return row;
    }

}
