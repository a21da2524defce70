/*
 * Click handler for a view in the cancelled-trains screen that forwards the click to the
 * activity's onBackPressed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class CancelledBackListener implements View.OnClickListener {

    final Sparking_Train_Cancelled activity ;

    CancelledBackListener(Sparking_Train_Cancelled activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
