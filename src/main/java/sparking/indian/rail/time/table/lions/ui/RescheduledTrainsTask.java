/*
 * Background fetch of rescheduled trains. onPreExecute shows progress and hides the list,
 * doInBackground downloads the first URL, and onPostExecute parses the text into the activity's
 * rescheduledTrains and shows it through a new adapter. Failures surface as alert dialogs: a null
 * body, a body containing "Connection Error:", or a status read from the static
 * RescheduledTrain.responseCode after parsing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.RescheduledTrain;
import sparking.indian.rail.time.table.lions.llc.parser.RescheduledTrainParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class RescheduledTrainsTask extends AsyncTask<String, Void, String> {
	final Sparking_Rescheduled_Trains activity;
	
    public RescheduledTrainsTask(Sparking_Rescheduled_Trains rescheduled_trains) {
		activity = rescheduled_trains;
	}

	
	private void showResultViews() {
		activity.trainListView.setVisibility(View.VISIBLE);
		activity.headerView.setVisibility(View.VISIBLE);
	}

	protected String fetchData(String... urls) {
		String res = null;
		try {

			// Only the first URL is used. An IOException is printed and null is returned, which
			// handleResponse reports as a busy server.
			res = NetworkUtils.fetchUrl(urls[0]);

		} catch (IOException e) {

			e.printStackTrace();

		}
		return res;
	}

	protected void handleResponse(String result) {

		super.onPostExecute(result);
		RailwayApplication.hideProgress();
		if ( result == null  )
			activity.showAlertDialog("Server Not Responding",
					"Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
		 else if (result.contains("Connection Error:"))
			activity.showAlertDialog("Error", result, "Ok");
		else {
			activity.rescheduledTrains = RescheduledTrainParser.parseRescheduledTrains(result);
			// The static status is read right after parsing, and 204 or any code from 401 up shows
			// a busy-server alert.
			if ( RescheduledTrain.responseCode == 204)
				activity.showAlertDialog("Server Not Responding",
						"Sorry, Server is Busy !!!\nTry Again later after Some time !!!",
						"Ok");
			else if ((RescheduledTrain.responseCode > 400)) {
				activity.showAlertDialog("Server Not Responding",
						"Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
						"Ok");
				// Only this branch returns early, so after a 204 alert the list is still shown if
				// parsing produced one.
				return;
			}
			
			// A null parse result leaves the list hidden with no message.
			if (activity.rescheduledTrains != null) {
				showResultViews();
				activity.trainListView.setAdapter(new RescheduledTrainAdapter(activity));
			}
		}

	}

	@Override
	protected String doInBackground(String... urls) {
		return fetchData(urls);
	}

	@Override
	protected void onPostExecute(String result) {
		handleResponse(result);
	}

	@Override
	protected void onPreExecute() {

		super.onPreExecute();
		RailwayApplication.showProgress(activity, "Loading",
				"Please wait...\nConnecting To Server..");
		// INVISIBLE keeps the list's space in the layout, and showResultViews makes it and the
		// header visible again only on success.
		activity.trainListView.setVisibility(View.INVISIBLE);
		
	}

	

}
