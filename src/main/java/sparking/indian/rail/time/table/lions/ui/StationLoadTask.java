/*
 * Loads every station name from the activity's database helper on a worker thread. Back on the UI
 * thread it attaches one adapter over those names to both the from and to station fields. The
 * names are kept on the activity as stationNames, which StationValidator sorts and searches.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class StationLoadTask extends AsyncTask {
	final  Sparking_Seat_Availability_Activity activity;
	
    private String trainNo;

    public StationLoadTask( Sparking_Seat_Availability_Activity seat_availability_activity, String trainNo) {
		this.activity = seat_availability_activity;
		this.trainNo = trainNo;
	}

	 ArrayAdapter createAdapter(String[] names) {
        return new ArrayAdapter(activity, android.R.layout.simple_list_item_1, names);
    }

    protected Void loadStationNames(Void[] params) {
        // Runs on the worker thread and touches no views, only the stationNames field.
        activity.stationNames = activity.dbHelper.getStationNames();
        return null;
    }

    protected void onStationsLoaded(Void result) {
        super.onPostExecute(result);
        
        // A single adapter instance serves both station fields over the same name array.
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.simple_spinner_item, activity.stationNames);
        activity.toStationInput.setAdapter(adapter);
        activity.fromStationInput.setAdapter(adapter);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadStationNames((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onStationsLoaded((Void) result);
    }
}
