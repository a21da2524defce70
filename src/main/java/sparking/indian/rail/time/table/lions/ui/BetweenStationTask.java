/*
 * Fetches a train-between-stations schedule off the UI thread and hands the result to the detail
 * activity. onPreExecute opens the shared progress dialog, and doInBackground downloads the URL
 * passed as the first argument. onPostExecute closes the dialog and then does one of three things:
 * it shows an error, it shows a dialog chosen by the static TrainSchedule.responseCode, or it
 * fills the count text and the list.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;
import sparking.indian.rail.time.table.lions.llc.model.TrainSchedule;
import sparking.indian.rail.time.table.lions.llc.parser.TrainScheduleParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class BetweenStationTask extends AsyncTask<String , Void ,String> {

    final Sparking_Train_Between_Station_Detail_Activity activity ;

    public BetweenStationTask(Sparking_Train_Between_Station_Detail_Activity activity){
        this.activity = activity ;
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgress(activity, "Loading", "Please wait...\nConnecting To Server..");
    }

    @Override
    protected String doInBackground(String... strings) {
        // Stays null when fetchUrl throws IOException; the exception is only printed, and
        // onPostExecute treats null as a server failure.
        String result =null;
        try {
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
            // The list is stored before the code is checked, so the activity holds the parsed list
            // even when a dialog is shown instead.
            activity.trainList = TrainScheduleParser.parseTrainSchedules(result);

            // 510 and 204 are tested before the > 400 test, so 510 never reaches the busy branch.
            // For example, 404 shows the busy retry dialog, while 400 itself falls through to
            // showing the list.
            if(TrainSchedule.responseCode == 510){
                activity.showMessageDialog("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
            } else if(TrainSchedule.responseCode == 204){
                activity.showRetryDialog("Error", "Time Out :" + TrainSchedule.responseCode, "Try Again");
            }

            else if(TrainSchedule.responseCode > 400){
                activity.showRetryDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                activity.trainCountText.setText(Integer.toString(TrainSchedule.total));
                activity.trainListView.setAdapter(new TrainSearchAdapter(activity));
            }
        }
    }
}
