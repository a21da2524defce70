/*
 * Fetches seat availability for the detail screen. onPreExecute shows progress, doInBackground
 * downloads the first URL, and onPostExecute hides progress and picks a dialog or the list. The
 * body is parsed into the activity's availabilityList, then the static Availability.responseCode
 * decides the outcome: 510 means not scheduled, 204 a timeout retry, above 400 a busy-server
 * retry, and anything else fills the list through a SeatRowAdapter.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.io.IOException;

import sparking.indian.rail.time.table.lions.llc.model.Availability;
import sparking.indian.rail.time.table.lions.llc.parser.AvailabilityParser;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;
import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

public class SeatAvailabilityTask extends AsyncTask<String, Void, String> {

	final Sparking_Seat_Availability_Detail_Activitty activity;
	
	public SeatAvailabilityTask(Sparking_Seat_Availability_Detail_Activitty detailActivity)
    {
        activity = detailActivity;
    }

	protected String fetchData(String... urls) {
		String result=null;
		try {
			// An IOException is printed and null returned, which handleResponse shows as a
			// busy-server error.
			result = NetworkUtils.fetchUrl(urls[0]);
			
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return result;
	}

    protected void handleResponse(String result) {
		
		// Progress is hidden before any branch, so it is dismissed on every outcome, errors
		// included.
		RailwayApplication.hideProgress();
		
		if(result==null)
		{
            activity.showErrorDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!","Ok");
		}
		else if(result.contains("Connection Error:"))
		{
			activity.showErrorDialog("Error",result,"Ok");  
		}
        else	{

        	activity.availabilityList = AvailabilityParser.parseAvailability(result);
        	
        	// The status comes from the static Availability.responseCode, checked right after
        	// parsing. 510 means the train does not run on that date.
        	if(Availability.responseCode==510)
			{
        		activity.showNotScheduledDialog("Train is Not Scheduled","\tTrain is not scheduled to run on the selected date.","Ok");
				
			}
			else
			{

			if( Availability.responseCode==204)
			{
				// The message carries the code, giving "Time Out :204".
				activity.showRetryDialog("Error", "Time Out :" + Availability.responseCode, "Try Again");
			}
			else if((Availability.responseCode > 400))
			{
				// Only codes from 401 up land here, so 400 and other codes below it fall through
				// to the list.
				activity.showRetryDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!","Ok");
			}
			else
		 {
			 
			 // The activity is passed both as owner and as the Context used to inflate rows, and
			 // rows come from availabilityList.
			 SeatRowAdapter viewAdapter =new SeatRowAdapter(activity, activity, R.layout.seat_avail_row,  activity.availabilityList);
		 	 viewAdapter.notifyDataSetChanged();
		 	activity.availabilityListView.setAdapter(viewAdapter);
		 }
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
    protected void onPreExecute()
    {
        
        RailwayApplication.showProgress(activity,"Loading", "Please wait...\nConnecting To Server..");
    }

 


}
