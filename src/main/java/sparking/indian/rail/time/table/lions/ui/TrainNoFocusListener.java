/*
 * Runs validation on the train-number field each time it loses focus. Gaining focus, or any other
 * view's id, does nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

class TrainNoFocusListener
    implements android.view.View.OnFocusChangeListener {
	final  Sparking_Seat_Availability_Activity activity;
	
    TrainNoFocusListener( Sparking_Seat_Availability_Activity seat_availability_activity) {
		activity = seat_availability_activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == R.id.trainfare_et_trainno && !hasFocus)
            ((AutoCompleteTextView)view).performValidation();
    }
}
