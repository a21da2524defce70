/*
 * Handles the positive button of the confirmation dialog by opening the chosen RailItem's store
 * page. It first tries a market URI and, when no activity can handle it, falls back to the web
 * details URL; both are built from getPackageId() of the item at position in apps.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class PlayStoreOpenListener implements android.content.DialogInterface.OnClickListener {
    final StoreClickListener listener;
    /**
     * Index into apps fixed when the dialog is built; it must still point at the same item when
     * the button is pressed.
     */
    final private int position;
    final private ArrayList apps;

    PlayStoreOpenListener(StoreClickListener storeclicklistener, ArrayList apps, int position) {
        listener = storeclicklistener;
        this.apps = apps;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        try {
            listener.activity.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + ((RailItem)apps.get(position)).getPackageId())));
        } catch (android.content.ActivityNotFoundException e) {
            listener.activity.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + ((RailItem)apps.get(position)).getPackageId())));
            dialoginterface.dismiss();
        }
    }
}
