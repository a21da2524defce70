/*
 * Click handler that passes a view tap on the upcoming-trains detail screen to the activity's
 * onBackPressed, acting as back navigation.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class UpcomingDetailBackClickListener implements View.OnClickListener {
    final Sparking_Upcoming_Train_Detail_Activity activity;


    UpcomingDetailBackClickListener(Sparking_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
