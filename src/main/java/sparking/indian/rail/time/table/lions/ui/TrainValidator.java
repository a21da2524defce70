/*
 * Accepts train text only when it exactly matches an entry in the activity's trainNames. On a
 * match it also starts a StationLoadTask for that train, so passing validation triggers the
 * station list load.
 */
package sparking.indian.rail.time.table.lions.ui;

import java.util.Arrays;

class TrainValidator implements android.widget.AutoCompleteTextView.Validator{

	final  Sparking_Seat_Availability_Activity activity;
	
    TrainValidator( Sparking_Seat_Availability_Activity seat_availability_activity) {
		activity = seat_availability_activity;
	}

	@Override
	public CharSequence fixText(CharSequence charsequence) {
        return "invalid Train";
    }

    @Override
    public boolean isValid(CharSequence charsequence) {
        boolean valid;
        Arrays.sort(activity.trainNames);
        
        if(Arrays.binarySearch(activity.trainNames, charsequence.toString()) >= 0)
        {
        	String text = charsequence.toString();
        	// Entries hold the number before a newline, so "12951\nName" gives "12951".
        	// Non-matching text is replaced by fixText with "invalid Train".
        	String train = text.substring(0, text.indexOf('\n')).trim();
            (new StationLoadTask( activity, train)).execute(new Void[0]);
                        
            valid = true;
        }
        else
        {
            valid = false;
        }
        return valid;
    }

}
