/*
 * Loads a train's live route off the UI thread for the live-status detail activity. onPreExecute
 * shows the shared progress dialog, and doInBackground fetches the URL given as the first
 * argument. onPostExecute hides the dialog and reports a null or connection-error result.
 * Otherwise it parses the text into activity.routeStops and uses the static
 * LiveRouteStop.responseCode to pick either a dialog or the filled list.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;
import sparking.indian.rail.time.table.lions.llc.parser.LiveRouteParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class DetailTask extends AsyncTask<String, Void, String> {

    final Sparking_Train_Live_Status_Detail_Activity activity ;

    public DetailTask(Sparking_Train_Live_Status_Detail_Activity activity){
        this.activity = activity ;
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgress(activity, "Loading", "Please wait...\nConnecting To Server..");
    }

    @Override
    protected String doInBackground(String... strings) {
        String result = null;

        try {
            // An IOException is printed and leaves result null, which onPostExecute reports as an
            // unresponsive server.
            result = NetworkUtils.fetchUrl(strings[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        RailwayApplication.hideProgress() ;

        if(result == null ){
            activity.showErrorDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if(result.contains("Connection Error:")){
            activity.showErrorDialog("Error",result,"Ok");
        } else {
            activity.routeStops = LiveRouteParser.parseLiveRoute(result);

            // Same order as the between-stations task: 510 and 204 are checked first, then any
            // code above 400, such as 502, asks for a retry. Anything else, including 400 and
            // below, shows LiveRouteStop.position and binds the route list.
            if(LiveRouteStop.responseCode == 510){
                activity.showMessageDialog("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
            } else if(LiveRouteStop.responseCode == 204){
                activity.showRetryDialog("Error", "Time Out :" + LiveRouteStop.responseCode, "Try Again");
            }

            else if(LiveRouteStop.responseCode > 400){
                activity.showRetryDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                activity.statusText.setText(LiveRouteStop.position);
                activity.routeListView.setAdapter(new TrainStatusAdapter(activity));
            }
        }
    }
}
