/*
 * Dialog button handler that closes the live-status search activity through finish; the dialog and
 * button index arguments are not used.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class LiveStatusFinishListener implements DialogInterface.OnClickListener {

    final Sparking_Train_Live_Status_Activity activity ;

    LiveStatusFinishListener(Sparking_Train_Live_Status_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
