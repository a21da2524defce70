package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class AppOpenClickListener implements View.OnClickListener {

    final AppGridAdapter adapter;
    private final int position;

    AppOpenClickListener(AppGridAdapter appGridAdapter, int position) {
        super();

        adapter = appGridAdapter;
        this.position = position;
    }

    /**
     * Asks before leaving the app. Yes passes the same position to OpenInStoreClickListener, and
     * No only dismisses the prompt.
     */
    public void onClick(View v) {

        final DismissClickListener lDialog = new DismissClickListener(this);
        new android.support.v7.app.ai(
                adapter.activity, R.style.CustomDialogTheme)
                .a(
                        ((RailItem) adapter.items.get(position)).getName())
                .b(
                        "Do you want to open "
                                + ((RailItem) adapter.items.get(position)).getName()
                                + " in Google Play Store?").a("Yes", new OpenInStoreClickListener(this, position))
                .b("No", lDialog).c();
    }
}
