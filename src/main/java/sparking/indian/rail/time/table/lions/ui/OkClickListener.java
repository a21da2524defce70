/*
 * Handles the button of every alert PnrFetchTask shows. It closes the PNR display screen and opens
 * the PNR status screen in its place.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;
import android.content.Intent;

class OkClickListener implements DialogInterface.OnClickListener {

    final PnrFetchTask parent;

    OkClickListener(PnrFetchTask pnrFetchTask) {
        parent = pnrFetchTask;
    }

    public void onClick(DialogInterface dialog, int which) {
        parent.activity.finish();
        parent.activity.startActivity(new Intent(parent.activity,
                Sparking_PNR_Status.class));
    }
}
