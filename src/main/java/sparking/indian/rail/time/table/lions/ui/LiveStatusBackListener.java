/*
 * Click handler on the live-status search screen that forwards the click to the activity's
 * onBackPressed and does nothing else.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class LiveStatusBackListener implements View.OnClickListener {

    final Sparking_Train_Live_Status_Activity activity ;

    LiveStatusBackListener(Sparking_Train_Live_Status_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
