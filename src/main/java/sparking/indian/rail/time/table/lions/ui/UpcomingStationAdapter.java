/*
 * Adapter for the upcoming-trains list, reading rows from the upcoming detail activity's trainList
 * each time the ListView asks for a count, item or view. Each row shows the train number and name
 * as a scrolling title, scheduled and actual arrival and departure times, and the arrival and
 * departure delay strings exactly as the model returns them.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.LiveTrainStatus;

//Adapter to show UPCOMING TRAINS
public class UpcomingStationAdapter extends ArrayAdapter {

    final Sparking_Upcoming_Train_Detail_Activity parentActivity;

    public UpcomingStationAdapter(
            Sparking_Upcoming_Train_Detail_Activity activity) {
        // The superclass also receives trainList, but count and items come from the overrides,
        // which read the activity field again.
        super(activity, R.layout.itemview_live_station, activity.trainList);
        parentActivity = activity;
    }

    public LiveTrainStatus getStation(int position) {
        // Null when trainList is unset; a position past the end makes List.get throw.
        LiveTrainStatus result = null;
        if (parentActivity.trainList != null) {
            result = parentActivity.trainList.get(position);
        }
        return result;
    }

    @Override
    public int getCount() {
        // An unset trainList counts as zero rows, so the list stays empty.
        int result = 0;
        if (parentActivity.trainList != null) {
            result = parentActivity.trainList.size();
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
        // Inflates only when the ListView has no row to recycle; every text field is set below, so
        // a reused row keeps no old values.
        if (contractView == null) {
            contractView = parentActivity.getLayoutInflater().inflate(
                    R.layout.itemview_live_station, parent, false);
        }
        TextView titleText = (TextView) contractView
                .findViewById(R.id.trainnoname);
        TextView scheduledArrival = (TextView) contractView.findViewById(R.id.item_schedule);
        TextView scheduledDeparture = (TextView) contractView.findViewById(R.id.Scheduleddepart);

        TextView actualArrival = (TextView) contractView
                .findViewById(R.id.item_actual);

        TextView actualDeparture = (TextView) contractView.findViewById(R.id.actualdepart);

        TextView arrivalDelay = (TextView) contractView.findViewById(R.id.arrivalrt);

        TextView departureDelay = (TextView) contractView.findViewById(R.id.departurert);

        LiveTrainStatus trainItem = parentActivity.trainList.get(position);
        // Selected state, marquee and single-line mode together let a long title scroll.
        titleText.setSelected(true);
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setSingleLine(true);


        // For example, number 12345 and name X produce " 12345 / X ".
        titleText.setText(" " + trainItem.getTrainNumber() + " / " + trainItem.getTrainName() + " ");

        // Each time gets four leading spaces and trailing tabs plus spaces as padding; for example
        // "10:05" becomes four spaces, "10:05", seven tabs and three spaces.
        scheduledArrival.setText("    " + trainItem.getScheduledArrival() + "\t\t\t\t\t\t\t   ");
        scheduledDeparture.setText("    " + trainItem.getScheduledDeparture() + "\t\t\t\t\t\t\t   ");

        actualArrival.setText("    " + trainItem.getActualArrival() + "\t\t\t\t\t\t\t   ");

        actualDeparture.setText("    " + trainItem.getActualDeparture() + "\t\t\t\t\t\t\t   ");

        // The delay texts are set as returned, with no padding.
        arrivalDelay.setText(trainItem.getArrivalDelay());
        departureDelay.setText(trainItem.getDepartureDelay());


        return contractView;
    }

}
