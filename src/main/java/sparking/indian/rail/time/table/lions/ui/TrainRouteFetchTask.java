/*
 * Fetches a train's route from a URL in the background and fills the route detail screen on the
 * main thread. onPreExecute shows a progress dialog, doInBackground downloads the first URL, and
 * onPostExecute hides the dialog and then chooses an outcome. A null response or text containing a
 * connection error produces an alert; any other text is parsed into the activity's routeStations.
 * Static TrainRoute fields set during parsing (responseCode, trainName, run days) then decide
 * between an alert and filling in the name, weekday icons and station list.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.LiveTrainStatus;
import sparking.indian.rail.time.table.lions.llc.model.TrainRoute;
import sparking.indian.rail.time.table.lions.llc.parser.TrainRouteParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class TrainRouteFetchTask extends AsyncTask<String, Void, String> {

    final Sparking_Train_Route_Detail_Activity activity;

    public TrainRouteFetchTask(Sparking_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    protected String fetchData(String... urls) {
        // At least one URL is needed; only urls[0] is fetched, and with none this index throws.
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
        // Hidden before any branch, so every outcome, alerts included, closes the progress dialog.
        RailwayApplication.hideProgress();

        if (response == null) {
            activity.showAlert("Server Not Responding",
                    "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        }

        else if (response.contains("Connection Error:")) {
            // Text containing "Connection Error:" is shown as the alert body without being parsed.
            activity.showAlert("Error", response, "Ok");
        } else {

            // Parse the response

            activity.routeStations = TrainRouteParser.parseTrainRoute(response);


            // These checks read TrainRoute.responseCode once parsing is done. 204 is tested
            // before the 201–400 range. Codes of 200 or below fill the screen, and anything
            // above 400 is reported as busy.
            if (TrainRoute.responseCode == 204)
                activity.showAlert("Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after Some time !!!",
                        "Ok");

            else if (TrainRoute.responseCode > 200 && TrainRoute.responseCode <= 400)
                activity.showAlert("Something Went Wrong",
                        "Server is responding slow/wrong parameters given.",
                        "Ok");
            else if (TrainRoute.responseCode <= 400) {


	/* populate the UI based on response */

                activity.trainNameText.setText(TrainRoute.trainName);
                // Indexes 0 to 6 are read, one for each weekday icon, so both this array and
                // dayIcons must hold at least seven entries.
                boolean rundays[] = TrainRoute.getRunDays();

                for (int i = 0; i < 7; i++) {
                    if (rundays[i])
                        activity.dayIcons[i].setBackgroundResource(R.drawable.tick);
                    else
                        activity.dayIcons[i].setBackgroundResource(R.drawable.cross);
                }

                // The new adapter reads routeStations, which the parser set just above.
                activity.routeList.setAdapter(new RouteStationAdapter(activity));
            }

            else
                activity.showAlert("Server Not Responding",
                        "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                        "Ok");

        }
    }

    @Override
    protected void onPreExecute() {
        // Shown on the main thread before the download starts, and hidden again first thing in
        // handleResponse.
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
