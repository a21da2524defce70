/*
 * When the train-number field loses focus, this runs the AutoCompleteTextView's validation so its
 * validator can check or replace the text. Focus changes on other views are ignored.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

class TrainNoFocusChangeListener
    implements android.view.View.OnFocusChangeListener {
	final  Sparking_Seat_Availability_Activity activity;
	
    TrainNoFocusChangeListener( Sparking_Seat_Availability_Activity seat_availability_activity) {
		activity = seat_availability_activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == R.id.trainfare_et_trainno && !hasFocus)
            ((AutoCompleteTextView)view).performValidation();
    }
}
