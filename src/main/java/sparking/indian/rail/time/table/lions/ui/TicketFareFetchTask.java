/*
 * Downloads a fare off the main thread and shows the outcome on the fare detail screen.
 * onPreExecute opens a shared progress dialog, doInBackground fetches the URL passed in, and
 * onPostExecute hides the dialog and picks one outcome. With no response it shows a busy message,
 * with connection-error text it shows that text, and otherwise it parses and branches on the
 * response code to a not-scheduled, retry or server-busy dialog, or shows the fare.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.Fare;
import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;
import sparking.indian.rail.time.table.lions.llc.parser.FareParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class TicketFareFetchTask extends AsyncTask<String, Void, String> {

  final Sparking_Ticket_Fare_Detail_Activity activity;

  public TicketFareFetchTask(final Sparking_Ticket_Fare_Detail_Activity activity) {
    this.activity = activity;
  }


  // returns null when the request fails
  protected String fetchFare(final String... params) {
    String fares = null;
    try {
      // Only the first parameter is read, as the URL to fetch; an IOException is printed and
      // leaves fares null, which showFare treats as no response.
      fares = NetworkUtils.fetchUrl(params[0]);
    } catch (final IOException ioe) {
      ioe.printStackTrace();
    }
    return fares;
  }


  protected void showFare(final String result) {
    // Progress is hidden before any branch, so every outcome, error dialogs included, closes the
    // dialog opened in onPreExecute.
    RailwayApplication.hideProgress();
    if (result == null) activity.showErrorDialog(
        "Server Not Responding",
        "Sorry, Server is Busy !!!\nTry Again later !!!",
        "Ok");
    else if (result.contains("Connection Error:")) activity
        .showErrorDialog(
            "Error",
            result,
            "Ok");
    else {
      // activity.fare keeps the parsed object, but the branches below read Fare's class fields.
      // For example, 503 gives the server-busy retry dialog, 204 gives the time-out retry, and 200
      // shows "Rs. " followed by the fare.
      activity.fare = FareParser.parseFare(result);
      // Fare.responseCode is a static field read after parsing; 510 must be checked before the above-400
      // branch, which would otherwise catch it.
      if (Fare.responseCode == 510) {
        activity.showNotScheduledDialog(
            "Train is Not Scheduled",
            "\tTrain is not scheduled to run on the selected date.",
            "Ok");
      }
      else if (Fare.responseCode == 204) activity
          .showRetryDialog("Error",
              "Time Out :" + Fare.responseCode,
              "Try Again");
      else if (Fare.responseCode > 400) activity
          .showRetryDialog("Server Not Responding",
              "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
              "Ok");
      else activity.fareView.setText("Rs. " + Fare.fare);
    }
  }


  @Override
  protected String doInBackground(final String... params) {
    // Runs on a worker thread, so it only downloads; all view changes wait for onPostExecute on
    // the UI thread.
    return fetchFare(params);
  }


  @Override
  protected void onPostExecute(final String result) {
    showFare(result);
  }


  @Override
  protected void onPreExecute() {
    RailwayApplication.showProgress(activity,
        "Loading",
        "Please wait...\nConnecting To Server..");
  }
}
