/*
 * Click handler for a view in the live-status detail screen; the click is passed on to the
 * activity's onBackPressed and nothing else.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class DetailBackListener implements View.OnClickListener {

    final Sparking_Train_Live_Status_Detail_Activity activity ;

    DetailBackListener(Sparking_Train_Live_Status_Detail_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
