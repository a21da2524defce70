/*
 * Dialog button handler for the route detail activity whose click does nothing; the stored
 * activity reference is kept but never read.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DetailNoOpDialogListener2 implements DialogInterface.OnClickListener {
    final Sparking_Train_Route_Detail_Activity activity;


    DetailNoOpDialogListener2(Sparking_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
