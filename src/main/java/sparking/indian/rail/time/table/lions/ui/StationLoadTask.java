package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

/**
 * Loads all station names and gives both station fields one shared adapter.
 */
class StationLoadTask extends AsyncTask {
	final  Sparking_Seat_Availability_Activity activity;
	
    private String trainNo;

    public StationLoadTask( Sparking_Seat_Availability_Activity seat_availability_activity, String s) {
		this.activity = seat_availability_activity;
		trainNo = s;
	}

	 ArrayAdapter createAdapter(String as[]) {
        return new ArrayAdapter(activity, android.R.layout.simple_list_item_1, as);
    }

    protected Void loadStationNames(Void avoid[]) {
        // Runs on the background thread. The UI is touched only in onStationsLoaded.
        activity.stationNames = activity.dbHelper.getStationNames();
        return null;
    }

    protected void onStationsLoaded(Void v) {
        super.onPostExecute(v);
        
        // One adapter backs both fields, so they offer the same suggestions.
        ArrayAdapter arrayadapter = new ArrayAdapter(activity, R.layout.simple_spinner_item, activity.stationNames);
        activity.toStationInput.setAdapter(arrayadapter);
        activity.fromStationInput.setAdapter(arrayadapter);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return loadStationNames((Void[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onStationsLoaded((Void)obj);
    }
}
