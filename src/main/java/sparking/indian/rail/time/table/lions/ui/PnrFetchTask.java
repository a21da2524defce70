/*
 * Fetches a PNR status response from a URL off the main thread and drives the PNR display screen
 * from it. onPreExecute shows a progress dialog and hides the passenger list, and doInBackground
 * downloads the text. handleResult then runs on the main thread, closes the progress dialog, and
 * either shows an alert or parses the response. Parsing fills the activity's passengers list, and
 * populateViews copies PassengerChart's static fields into the screen's text views. Every alert's
 * button ends the screen and returns to the PNR status screen.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.db.PnrStore;
import sparking.indian.rail.time.table.lions.llc.model.PassengerChart;
import sparking.indian.rail.time.table.lions.llc.parser.PassengerChartParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class PnrFetchTask extends AsyncTask<String, Void, String> {

    final Sparking_PNR_Display activity;

    public PnrFetchTask(Sparking_PNR_Display pnr_display) {
        super();
        activity = pnr_display;
    }

    /**
     * Runs on the main thread before the download starts.
     */
    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgress(activity, "Loading",
                "Please wait...\nConnecting To Server..");
        // The list stays hidden but keeps its layout space until a result arrives.
        activity.passengerList.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchPnr(params);
    }

    private void populateViews() {

        // This is set before handleResult creates the PassengerAdapter, so the adapter's summary
        // countdown starts from the full total.
        activity.pendingPassengers = PassengerChart.totalPassengers;
        activity.passengerCountText.setText(Integer.toString(PassengerChart.totalPassengers));
        activity.trainNumberText.setText(PassengerChart.trainNumber);
        activity.trainNameText.setText(PassengerChart.trainName);
        activity.journeyDateText.setText(PassengerChart.dateOfJourney);
        activity.boardingPointText.setText(PassengerChart.boardingPoint);
        activity.travelClassText.setText(PassengerChart.journeyClassCode);
        activity.reservationUptoText.setText(PassengerChart.reservationUpto);
        activity.fromStationText.setText(PassengerChart.fromStation);
        activity.toStationText.setText(PassengerChart.toStation);

        // The flag is compared as case-sensitive text, so any value other than exactly "true" (for
        // example "True") shows CHART NOT PREPARED.
        if (PassengerChart.chartPrepared.equals("true")) {
            activity.chartStatusText.setText("CHART PREPARED");
        } else {
            activity.chartStatusText.setText("CHART NOT PREPARED");
        }
    }

    private void showResultList() {

        // Undoes the hide from onPreExecute.
        activity.passengerList.setVisibility(View.VISIBLE);

    }

    /**
     * Only the first URL is used. An IOException is printed and turned into a null result, which
     * handleResult reports as a busy server.
     */
    protected String fetchPnr(String... urls) {

        String result = null;

        try {

            result = NetworkUtils.fetchUrl(urls[0]);

        } catch (IOException e) {

            e.printStackTrace();

        }

        return result;
    }

    protected void handleResult(String result) {

        RailwayApplication.hideProgress();

        // The checks run in this order: a null result, then a body containing "Connection Error:",
        // then the response code. Only a code other than 410, 404 and 204 reaches the branch that
        // saves history and fills the screen.
        if (result == null) {

            showAlert("Server Not Responding",
                    "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if (result.contains("Connection Error:")) {

            showAlert("Error", result, "Ok");
        } else {
            // responseCode is read from PassengerChart after this parse call. activity.passengers
            // is replaced even when one of the codes below leads to an alert.
            activity.passengers = PassengerChartParser.parsePassengerChart(result);

            activity.responseCode = PassengerChart.responseCode;

            if (PassengerChart.responseCode == 410) {
                showAlert("Invalid PNR",
                        "PNR number Entered by you is Invalid.", "Ok");
            } else if (PassengerChart.responseCode == 404) {
                showAlert(
                        "Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                        "Ok");
            } else if (PassengerChart.responseCode == 204) {

                showAlert("Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                        "Ok");

            } else {
                activity.pnrStore = new PnrStore(activity);

                activity.trainName = PassengerChart.trainName;
                activity.trainNumber = PassengerChart.trainNumber;
                activity.journeyDate = PassengerChart.dateOfJourney;
                // Store the PNR in history only if it is not saved yet
                long count = activity.pnrStore.countRows(activity.pnr, "_id");
                // A count other than 0 skips the insert, so the row for this PNR is not written
                // again.
                if (count == 0)
                    activity.pnrStore.insertPnr(activity.pnr, activity.trainNumber,
                            activity.trainName, activity.journeyDate);

                // Any exception while showing the list or filling the views is dropped, so the
                // adapter below is still created and attached.
                try {
                    showResultList();
                    populateViews();

                } catch (Exception x) {
                }

                PassengerAdapter adapter = new PassengerAdapter(activity);
                activity.passengerList.setAdapter(adapter);
            }
        }
    }

    /**
     * Each alert has one button that, through OkClickListener, finishes this screen and opens the
     * PNR status screen.
     */
    public void showAlert(String title, String message, String buttonName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(title);

        builder.setMessage(message);

        builder.setPositiveButton(buttonName,
                new OkClickListener(this));

        builder.setIcon(R.drawable.ic_warning);

        builder.show();
    }
}
