/*
 * Adapter for the live running-status list of a train's stops. Each row shows the stop name,
 * scheduled and actual arrival and departure, a tick or cross icon for arrived and for departed,
 * and a coloured status badge. Rows come from the live status detail activity's routeStops, which
 * count, item and view requests read from the activity each time. The badge text and background
 * depend on the stop's late-status string, its scheduled arrival and whether it has arrived.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;

//Adapter to show LIVE STATUS STATION LIST
class TrainStatusAdapter extends ArrayAdapter {

    /**
     * Provides both the routeStops list and the layout inflater; a null routeStops is counted as
     * an empty list.
     */
    final Sparking_Train_Live_Status_Detail_Activity parentActivity;
    /**
     * statusView and trainItem are overwritten in each getView call and hold only the most
     * recently bound row.
     */
    public TextView statusView;
    public LiveRouteStop trainItem;

    public TrainStatusAdapter(
            Sparking_Train_Live_Status_Detail_Activity activity) {
        // The superclass also gets routeStops, but getCount and getItem are overridden below to
        // read the activity field directly.
        super(activity, R.layout.itemview_train_status, activity.routeStops);
        parentActivity = activity;
    }

    public LiveRouteStop getTrainItem(int position) {
        // Null when the activity has no list; a position outside the list makes List.get throw.
        LiveRouteStop result = null;
        if (parentActivity.routeStops != null) {
            result = parentActivity.routeStops.get(position);
        }
        return result;
    }

    @Override
    public int getCount() {
        // Zero rows when routeStops is null.
        int result = 0;
        if (parentActivity.routeStops != null) {
            result = parentActivity.routeStops.size();
        }
        return result;
    }

    @Override
    public Object getItem(int position) {
        return getTrainItem(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View contractView = view;
        // A new row is inflated only when no recycled view is passed. A recycled row still holds
        // its old text and icons, so every text field, icon and badge below is set again on each
        // branch.
        if (contractView == null) {
            contractView = parentActivity.getLayoutInflater().inflate(
                    R.layout.itemview_train_status, parent, false);
        }
        TextView station = (TextView) contractView
                .findViewById(R.id.item_station);
        TextView scheduledArrival = (TextView) contractView.findViewById(R.id.item_schedule);
        TextView actualArrival = (TextView) contractView.findViewById(R.id.item_actual);
        statusView = (TextView) contractView.findViewById(R.id.status_late);
        trainItem = parentActivity.routeStops.get(position);

        TextView scheduledDeparture = (TextView) contractView.findViewById(R.id.Scheduleddepart);
        TextView actualDeparture = (TextView) contractView.findViewById(R.id.actualdepart);

        ImageView arr = (ImageView) contractView.findViewById(R.id.arimg);
        ImageView dep = (ImageView) contractView.findViewById(R.id.imageViewdep);
        // Selected state, marquee and single-line mode make a long station name scroll.
        station.setSelected(true);
        station.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        station.setSingleLine(true);


        boolean isArr = trainItem.hasArrived();
        boolean isDep = trainItem.hasDeparted();

        // A stop that has not arrived shows "N/A" as its actual arrival and a cross for its
        // arrival icon.
        if (isArr) {
            arr.setBackgroundResource(R.drawable.tick);
        } else {
            actualArrival.setText("N/A");
            arr.setBackgroundResource(R.drawable.cross);
        }

        // The departure icon follows hasDeparted alone; the actual departure text is set either
        // way.
        if (isDep) {
            dep.setBackgroundResource(R.drawable.tick);
        } else {
            dep.setBackgroundResource(R.drawable.cross);
        }

        station.setText(trainItem.getStationName());

        // Four leading spaces and trailing tabs pad each time inside its cell.
        scheduledArrival.setText("    " + trainItem.getScheduledArrival() + "\t\t\t\t\t\t\t   ");
        // A stop not yet reached keeps its "N/A".
        if (isArr) actualArrival.setText("    " + trainItem.getActualArrival() + "\t\t\t\t\t\t\t   ");
        scheduledDeparture.setText("    " + trainItem.getScheduledDeparture() + "\t\t\t\t\t\t\t   ");
        actualDeparture.setText("    " + trainItem.getActualDeparture() + "\t\t\t\t\t\t\t   ");

        // This branch covers a status containing "-" or a first stop whose scheduled arrival reads
        // "Source"; both get the textview_ontime background, whether or not the stop has arrived.
        if (trainItem.getLateStatus().contains("-") || trainItem.getScheduledArrival().equals("Source")) {
            // Splits the status at its first "l" into two lines, so "5 min late" shows "5 min "
            // above "late". A status with no "l", such as "On-time", stays on one line.
            String late = trainItem.getLateStatus();
            int cut = late.indexOf("l");
            statusView.setText(cut < 0 ? late : late.substring(0, cut) + "\n" + late.substring(cut));
            statusView.setBackgroundResource(R.drawable.textview_ontime);
        } else {
            // Other stops that have arrived show their status, split the same way, on the
            // textview_late background.
            if (trainItem.hasArrived()) {
                String late = trainItem.getLateStatus();
                int cut = late.indexOf("l");
                statusView.setText(cut < 0 ? late : late.substring(0, cut) + "\n" + late.substring(cut));
                statusView.setBackgroundResource(R.drawable.textview_late);
            } else {
                // A stop that has not arrived shows "Yet To" above "Arrive", whatever its status
                // string says.
                statusView.setText("Yet To\nArrive");
                statusView.setBackgroundResource(R.drawable.textview_ontime);
            }
        }
        return contractView;
    }

}
