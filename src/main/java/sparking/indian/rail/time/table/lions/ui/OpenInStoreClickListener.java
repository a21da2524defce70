package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

/**
 * The Yes of the grid's prompt: opens the tapped app's store listing, or its web page when no
 * store app is there.
 */
class OpenInStoreClickListener implements DialogInterface.OnClickListener {

    final AppOpenClickListener parent;
    private final int position;

    OpenInStoreClickListener(AppOpenClickListener listener, int position) {
        parent = listener;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        String packageId = ((RailItem) parent.adapter.items.get(position)).getPackageId();
        try {
            parent.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageId)));
        } catch (android.content.ActivityNotFoundException e) {
            parent.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));
        }
    }
}
