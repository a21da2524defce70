/*
 * Ad callbacks for the seat-availability screen. Load and load-failure events are ignored. When an
 * ad closes, the detail activity is opened with the query values FareButtonClickListener stored on
 * the activity, and then reloadAd is called.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SeatAvailabilityAdListener extends AdListener
{

    final Sparking_Seat_Availability_Activity activity;

     SeatAvailabilityAdListener( Sparking_Seat_Availability_Activity seat_availability_activity)
    {
        activity = seat_availability_activity;
    }

    @Override
    public void onAdLoaded()
    {
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
       
    }

    @Override
    public void onAdClosed()
    {  	
    	// Unlike the direct path in FareButtonClickListener, this intent sets neither NEW_TASK nor
    	// CLEAR_TOP.
    	Intent intent = new Intent(this.activity, Sparking_Seat_Availability_Detail_Activitty.class);
		intent.putExtra("trainno", this.activity.trainNo.trim());
	      intent.putExtra("date", this.activity.dateInput.getText().toString().trim());
	      intent.putExtra("src", this.activity.srcCode.trim());
	      intent.putExtra("dest",this.activity.destCode.trim());
	      intent.putExtra("quota", this.activity.quota.trim());
	      intent.putExtra("class",  this.activity.travelClass);
		  this.activity.startActivity(intent);
	      this.activity.reloadAd();
    }
}
