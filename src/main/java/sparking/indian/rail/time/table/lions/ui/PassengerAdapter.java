/*
 * Shows each passenger in the PNR display screen's passengers list as a row with serial number,
 * booking status and current status. While binding, it also builds a text summary in the
 * activity's statusSummary, one line per passenger. Each line counts down pendingPassengers, which
 * PnrFetchTask sets to the total passenger count before it creates this adapter.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.PassengerChart;

public class PassengerAdapter extends ArrayAdapter {

    final Sparking_PNR_Display activity;

    public PassengerAdapter(Sparking_PNR_Display display) {
        super(display, R.layout.itemview_pnr_status, display.passengers);

        activity = display;
    }

    /**
     * A null list gives null here and a count of zero in getCount, so the list view shows no rows
     * instead of failing.
     */
    public PassengerChart getPassenger(int position) {
        return activity.passengers != null ? (PassengerChart) activity.passengers.get(position) : null;
    }

    public int getCount() {
        return activity.passengers != null ? activity.passengers.size() : 0;
    }

    @SuppressWarnings("rawtypes")
    public Object getItem(int position) {
        return this.getPassenger(position);
    }

    public View getView(int position, View view, ViewGroup parent) {
        View row = view;

        if (row == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            row = layoutInflater.inflate(R.layout.itemview_pnr_status, parent, false);

        }

        TextView bookTxt = (TextView) row.findViewById(R.id.bookingStatusTxt);

        TextView currTxt = (TextView) row.findViewById(R.id.currentStatusTxt);


        PassengerChart chart = (PassengerChart) activity.passengers
                .get(position);


        TextView slTxt = (TextView) row.findViewById(R.id.slNOTxt);


        // Integer.toString turns the serial number into text, which keeps setText off its
        // resource-id overload for a numeric value.
        slTxt.setText(Integer.toString(chart.getSerialNo()));
        bookTxt.setText(chart.getBookingStatus());
        currTxt.setText(chart.getCurrentStatus());


        // A bind appends a line only while the counter is above zero and summaryDone is false.
        // With two passengers, binding positions 0 and 1 adds lines starting "Passenger 1: " and
        // "Passenger 2: ", each with that passenger's current status, and brings the counter to 0.
        // After that, later binds append nothing.
        if (activity.pendingPassengers > 0) {

            if (!activity.summaryDone) {
                activity.statusSummary.append("Passenger ").append(position + 1).append(": ");
                activity.statusSummary.append(chart.getCurrentStatus());
                activity.statusSummary.append("\n");
                activity.pendingPassengers--;
            }
        }

        return row;
    }
}
