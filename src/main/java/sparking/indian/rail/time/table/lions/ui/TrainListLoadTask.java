/*
 * Loads all train names from the database helper off the UI thread, then wires the
 * seat-availability form. The fare button gets a FareButtonClickListener, the train field gets a
 * suggestion adapter and a focus-clearing item listener, and setupViews is called. Because this
 * wiring waits for the load, the fare handler is attached only after trainNames is filled.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

class TrainListLoadTask extends AsyncTask {

	final  Sparking_Seat_Availability_Activity activity;
	
    TrainListLoadTask( Sparking_Seat_Availability_Activity seat_availability_activity) {
		activity = seat_availability_activity;
		// The constructor looks up the train field, so the task must be created after the
		// activity's layout is set.
		activity.trainInput = (AutoCompleteTextView)activity.findViewById(R.id.trainfare_et_trainno);
	}

	 ArrayAdapter createAdapter(String[] names) {
        return new ArrayAdapter(activity, android.R.layout.simple_list_item_1, names);
    }

    protected Void loadTrainNames(Void[] params) {
        activity.trainNames = activity.dbHelper.getTrainNames();
        return null;
    }

    protected void onTrainsLoaded(Void result) {
        super.onPostExecute(result);
        ((Button)activity.findViewById(R.id.trainfare_btn_getfare)).setOnClickListener(new FareButtonClickListener(this));
        activity.trainInput.setAdapter(createAdapter(activity.trainNames));
        activity.trainInput.setOnItemClickListener(new ClearFocusItemClickListener(this));
        // setupViews runs last, after the train field already has its adapter.
        activity.setupViews();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadTrainNames((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onTrainsLoaded((Void) result);
    }
}
