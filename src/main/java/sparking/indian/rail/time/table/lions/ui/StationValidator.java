/*
 * Validates station text by exact match against the activity's stationNames, and rejected text is
 * replaced with "invalid Station".
 */
package sparking.indian.rail.time.table.lions.ui;

import java.util.Arrays;

class StationValidator implements android.widget.AutoCompleteTextView.Validator {
	final  Sparking_Seat_Availability_Activity activity;
	
    StationValidator( Sparking_Seat_Availability_Activity seat_availability_activity) {
		activity = seat_availability_activity;
	}

	@Override
	public CharSequence fixText(CharSequence charsequence) {
        return "invalid Station";
    }

    @Override
    public boolean isValid(CharSequence cs) {
        // Sorting in place on each check lets binarySearch work. stationNames must already be
        // loaded, since sorting a null array throws.
        Arrays.sort(activity.stationNames);
     
        return Arrays.binarySearch(activity.stationNames, cs.toString()) >= 0;
    }

}
