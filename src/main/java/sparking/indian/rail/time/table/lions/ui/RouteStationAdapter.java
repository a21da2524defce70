/*
 * List adapter that draws the stations of a train's route from the detail activity's routeStations
 * list. Count, item and row requests read that activity field each time they are called, so the
 * adapter shows whichever list the activity holds at that moment. getView reuses recycled rows and
 * fills in the name, arrival time, distance, day and halt.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.TrainRoute;

public class RouteStationAdapter extends ArrayAdapter {

    final Sparking_Train_Route_Detail_Activity parentActivity;

    public RouteStationAdapter(
            Sparking_Train_Route_Detail_Activity activity) {
        // The superclass also receives routeStations, but the count and the items come from the
        // overrides below, which read the activity field again.
        super(activity, R.layout.itemview_train_route, activity.routeStations);
        parentActivity = activity;
    }

    public TrainRoute getStation(int position) {
        // Null when the activity has no list yet; a position outside the list makes List.get
        // throw.
        TrainRoute result = null;
        if (parentActivity.routeStations != null) {
            result = parentActivity.routeStations.get(position);
        }
        return result;
    }

    @Override
    public int getCount() {
        // A null routeStations counts as zero rows, so the list shows nothing instead of failing.
        int result = 0;
        if (parentActivity.routeStations != null) {
            result = parentActivity.routeStations.size();
        }
        return result;
    }

    @Override
    public Object getItem(int position) {
        return getStation(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View contractView = view;
        // A recycled row from the ListView is reused; otherwise a new one is inflated without
        // attaching, because the ListView adds it itself.
        if (contractView == null) {
            contractView = parentActivity.getLayoutInflater().inflate(
                    R.layout.itemview_train_route, parent, false);
        }
        TextView station = (TextView) contractView
                .findViewById(R.id.stationNameTxt);

        TextView stArrives = (TextView) contractView
                .findViewById(R.id.arrivesAtTxt);

        TextView stDistance = (TextView) contractView
                .findViewById(R.id.distanceTxt);

        TextView stDay = (TextView) contractView
                .findViewById(R.id.dayTxt);

        TextView stHalt = (TextView) contractView
                .findViewById(R.id.halt);

        // Selected state, marquee and single-line mode together make a long station name scroll
        // instead of being cut off.
        station.setSelected(true);
        station.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        station.setSingleLine(true);

        TrainRoute stationItem = parentActivity.routeStations.get(position);
        // Converted to a String, because setText(int) would treat the number as a resource id.
        stHalt.setText(Integer.toString(stationItem.getHalt()));
        station.setText(" " + stationItem.getStationName() + " ");
        stArrives.setText(stationItem.getArrivalTime());
        // Concatenating with "" makes distance and day into Strings for the same reason.
        stDistance.setText(stationItem.getDistance() + "");
        stDay.setText(stationItem.getDay() + "");


        return contractView;
    }

}
