/*
 * List adapter that renders each TrainBetweenStations entry of the cancelled-trains activity into
 * one row. It keeps no copy of the data: counting, lookup and row binding all read
 * activity.trainList on each call, so they follow whatever list that field holds at that moment.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.TrainBetweenStations;

public class CancelledTrainsAdapter extends ArrayAdapter {

    final Sparking_Train_Cancelled activity ;

    public CancelledTrainsAdapter(Sparking_Train_Cancelled activity) {
        super(activity, R.layout.itemview_train_canceled,activity.trainList);
        this.activity = activity ;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        if(activity.trainList != null){
            return activity.trainList.size();
        }
        return 0 ;
    }

    public TrainBetweenStations getTrain(int pos) {
        if (activity.trainList != null) {
            return (TrainBetweenStations) activity.trainList.get(pos);
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        return getTrain(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.itemview_train_canceled, parent, false);
        }
        TextView tno = (TextView) convertView.findViewById(R.id.tno);
        TextView stodest = (TextView) convertView.findViewById(R.id.stodest);
        TextView tname = (TextView) convertView.findViewById(R.id.tname);
        TextView tdate = (TextView) convertView.findViewById(R.id.tdate);
        TextView ttimediff = (TextView) convertView.findViewById(R.id.ttimediff);
        // Marquee scrolling only runs on a selected single-line view, hence setSelected together
        // with the ellipsize and single-line settings.
        tname.setSelected(true);
        tname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tname.setSingleLine(true);
        stodest.setSelected(true);
        stodest.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        stodest.setSingleLine(true);
        // Reads the list directly rather than through getTrain, so it relies on rows only being
        // requested while the list is non-null.
        TrainBetweenStations train = (TrainBetweenStations) activity.trainList.get(position);
        tno.setText(train.getTrainNumber());
        tname.setText(train.getTrainName());
        // With source A and destination B the line reads (A -> B).
        stodest.setText("(" + train.getSource() + " -> " + train.getDestination() + ")");
        tdate.setText(train.getDate());
        ttimediff.setText(train.getTimeDifference());
        return convertView;
    }
}
