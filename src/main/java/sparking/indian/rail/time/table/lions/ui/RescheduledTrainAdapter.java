/*
 * List adapter that shows the activity's rescheduled trains, one row per RescheduledTrain. Count
 * and items are read straight from the activity's rescheduledTrains field on every call, so
 * replacing that list on the activity changes what the adapter reports. getView reuses recycled
 * rows and fills six text views from the train's getters.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.RescheduledTrain;

public class RescheduledTrainAdapter extends ArrayAdapter {
	final Sparking_Rescheduled_Trains activity;
	
    public RescheduledTrainAdapter(Sparking_Rescheduled_Trains rescheduled_trains) {
        // The list is also handed to the superclass, but getCount and getItem are overridden to
        // read the activity field instead.
        super(rescheduled_trains, R.layout.itemview_train_resced, rescheduled_trains.rescheduledTrains);
    	activity = rescheduled_trains;
    }

    public RescheduledTrain getTrainAt(int position)
    {
        // A null list yields null here instead of throwing, while an out-of-range position still
        // throws from get.
        if (activity.rescheduledTrains != null)
            return (RescheduledTrain) activity.rescheduledTrains.get(position);
        else
            return null;
    }

    @Override
    public int getCount()
    {
        // A null list reports zero rows, so the ListView draws nothing and getView is never asked
        // for a row.
        if (activity.rescheduledTrains != null)
            return activity.rescheduledTrains.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position)
    {
        return getTrainAt(position);
    }

  

    @Override
    public View getView(int position, View view, ViewGroup viewgroup)
    {
        if (view == null)
        {
            // A row is inflated only when the ListView offers no recycled view, and recycled rows
            // are simply refilled below.
            view = activity.getLayoutInflater().inflate(R.layout.itemview_train_resced, viewgroup, false);
        }
        android.widget.TextView tno = (TextView)view.findViewById(R.id.tno);
        android.widget.TextView stodest = (TextView)view.findViewById(R.id.stodest);
        android.widget.TextView tname = (TextView)view.findViewById(R.id.tname);
        android.widget.TextView tdate = (TextView)view.findViewById(R.id.tdate);
        android.widget.TextView ttime = (TextView)view.findViewById(R.id.ttime);
        android.widget.TextView ttimediff = (TextView)view.findViewById(R.id.ttimediff);
        // Marquee scrolling needs the view selected and single-line, so long names scroll sideways
        // instead of wrapping.
        tname.setSelected(true);
        tname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tname.setSingleLine(true);
        stodest.setSelected(true);
        stodest.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        stodest.setSingleLine(true);
        // This reads the list without the null check in getTrainAt, which relies on getCount
        // returning zero while the list is null.
        RescheduledTrain rescheduledtrain = (RescheduledTrain)activity.rescheduledTrains.get(position);
        tno.setText(rescheduledtrain.getTrainNo());
        tname.setText(rescheduledtrain.getTrainName());
        // Route shown as "(FROM -> TO)" from the two station getters.
        stodest.setText("(" + rescheduledtrain.getFromStation() + " -> " + rescheduledtrain.getToStation() + ")");
        tdate.setText(rescheduledtrain.getDate());
        ttime.setText(rescheduledtrain.getTime() + " ");
        ttimediff.setText(rescheduledtrain.getTimeDiff());
        return view;
    }
}
