/*
 * Downloads the cancelled-trains data off the UI thread and shows it in the cancelled-trains
 * activity. onPreExecute opens the shared progress dialog and hides the list, and doInBackground
 * fetches the URL given as the first argument. onPostExecute closes the dialog and reports a null
 * or connection-error result. Otherwise it parses the text into activity.trainList and checks the
 * static TrainBetweenStations.responseCode.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.TrainBetweenStations;
import sparking.indian.rail.time.table.lions.llc.model.TrainSchedule;
import sparking.indian.rail.time.table.lions.llc.parser.TrainsBetweenStationsParser;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class CancelledTrainsTask extends AsyncTask<String, Void, String> {

    final Sparking_Train_Cancelled activity ;

    public CancelledTrainsTask(Sparking_Train_Cancelled activity){
        this.activity = activity ;
    }

    /**
     * Reveals the list and its header together; the list was hidden before the fetch.
     */
    private void showList() {
        activity.trainListView.setVisibility(View.VISIBLE);
        activity.headerView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RailwayApplication.showProgress(activity, "Loading", "Please wait...\nConnecting To Server..");
        activity.trainListView.setVisibility(View.INVISIBLE);

    }

    @Override
    protected String doInBackground(String... strings) {
        String result = null;
        try {
            result = sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils.fetchUrl(strings[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        RailwayApplication.hideProgress() ;

        if (result == null) {
            activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if(result.contains("Connection Error:")){
            activity.showMessageDialog("Error",result,"Ok");
        } else {
            activity.trainList = TrainsBetweenStationsParser.parseTrainsBetweenStations(result);
            // A 204 code shows a message but does not return, so a non-null list is still revealed
            // and bound below. Only codes above 400 return early; for example, 503 leaves the list
            // hidden.
            if(TrainBetweenStations.responseCode == 204){
                activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after Some time !!!", "Ok");
            } else if(TrainBetweenStations.responseCode > 400){
                activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
                return;
            }
            // A null parse result leaves the list hidden with no adapter set.
            if(activity.trainList != null){
            showList();
                activity.trainListView.setAdapter(new CancelledTrainsAdapter(activity));
            }
        }
    }
}
