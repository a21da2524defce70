/*
 * Dialog button handler for the live-status detail screen whose click does nothing, so pressing
 * the button only lets the dialog dismiss itself.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DetailNoOpListener implements DialogInterface.OnClickListener {

    final Sparking_Train_Live_Status_Detail_Activity activity ;

    DetailNoOpListener(Sparking_Train_Live_Status_Detail_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
