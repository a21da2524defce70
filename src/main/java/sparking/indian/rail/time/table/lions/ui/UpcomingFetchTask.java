/*
 * Downloads the trains due at a station in the background and shows them on the upcoming detail
 * screen. onPreExecute opens a progress dialog, doInBackground fetches the first URL, and
 * onPostExecute closes the dialog and then alerts on a null or connection-error response, or
 * parses the text into the activity's trainList. The static LiveTrainStatus fields responseCode
 * and total, set during parsing, decide between an error alert and filling in the count and the
 * list.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.LiveTrainStatus;
import sparking.indian.rail.time.table.lions.llc.parser.LiveTrainParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class UpcomingFetchTask extends AsyncTask<String, Void, String> {

    final Sparking_Upcoming_Train_Detail_Activity activity;

    public UpcomingFetchTask(Sparking_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    protected String fetchData(String... urls) {
        // At least one URL must be passed; only urls[0] is fetched, and with none this index
        // throws.
        String url = urls[0];
        String response = null;
        try {
            response = NetworkUtils.fetchUrl(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    protected void handleResponse(String response) {
        // Closed before any branch, so no outcome leaves the progress dialog on screen.
        RailwayApplication.hideProgress();

        if (response == null) {
            activity.showAlert("Server Not Responding",
                    "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        }

        else if (response.contains("Connection Error:")) {
            // Text carrying "Connection Error:" is shown as the alert body and is not parsed.
            activity.showAlert("Error", response, "Ok");
        } else {

            // Parse the response

            activity.trainList = LiveTrainParser.parseLiveTrains(response);


            // These checks read LiveTrainStatus.responseCode once parsing is done. 204 is tested
            // before the 201–400 range, and anything above 400 is reported as busy. Only codes of
            // 200 or below fill the list.
            if (LiveTrainStatus.responseCode == 204)
                activity.showAlert("Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after Some time !!!",
                        "Ok");

            else if (LiveTrainStatus.responseCode > 200 && LiveTrainStatus.responseCode <= 400)
                activity.showAlert("Something Went Wrong",
                        "Server is responding slow/wrong parameters given.",
                        "Ok");
            else if (LiveTrainStatus.responseCode > 400)
                activity.showAlert("Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                        "Ok");
            else {
                // Appending "" turns total into text, so setText does not treat it as a resource
                // id.
                activity.trainCountText.setText(LiveTrainStatus.total + "");

                // A total of zero shows an alert but still binds the adapter below, so the list
                // shows whatever trainList holds.
                if (LiveTrainStatus.total == 0) {
                    RailwayApplication.showAlert(
                            "Trains Not Coming",
                            "Sorry,  Trains are not coming to station in Selected Time !!!",
                            activity);
                }
                // The new adapter reads trainList, which the parser assigned above.
                activity.trainListView
                        .setAdapter(new UpcomingStationAdapter(activity));

            }

        }
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgress(
                activity, "Loading",
                "Please wait...\nConnecting To Server..");
    }

    @Override
    protected void onPostExecute(String result) {
        handleResponse(result);
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchData(params);
    }
}
