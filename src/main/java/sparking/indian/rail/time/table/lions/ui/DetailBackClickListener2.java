/*
 * Click handler that sends a view tap to the route detail activity's onBackPressed, so an
 * on-screen control acts like the device back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class DetailBackClickListener2 implements View.OnClickListener {
    final Sparking_Train_Route_Detail_Activity activity;


    DetailBackClickListener2(Sparking_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
