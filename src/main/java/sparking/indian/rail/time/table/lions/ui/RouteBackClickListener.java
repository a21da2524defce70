/*
 * Click handler that passes a view tap on the route search screen to the activity's onBackPressed,
 * giving back navigation.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class RouteBackClickListener implements View.OnClickListener {
    final Sparking_Train_Route_Activity activity;


    RouteBackClickListener(Sparking_Train_Route_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
