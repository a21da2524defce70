package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

/**
 * Shown on leaving home: every app of the app list, two random picks, and a control back to home.
 */
public class Sparking_Back_Activity extends Activity {

    Context context;
    ArrayList appList = new ArrayList();
    ArrayList primaryApps = new ArrayList();
    ArrayList<RailItem> randomApps = new ArrayList<RailItem>();
    ArrayList<Integer> randomIndexes = new ArrayList<Integer>();
    ActivityHandler handler;
    LogoHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nice_activity);
        context = this;

        findViewById(R.id.home).setOnClickListener(new HomeClickListener(this));

        handler = new ActivityHandler(this);
        new BackRandomLoadTask(this).execute();
    }

    /** Reads the app list and hands it to the handler as the primary list (message 0). */
    void loadAppList() throws IOException {
        appList = RailItem.loadApps(this);
        primaryApps = appList;
        handler.sendMessage(handler.obtainMessage(0));
    }

    void showPrimaryApps(ArrayList list) {
        show(R.id.primary_list, list);
    }

    void showSecondaryApps(ArrayList list) {
        show(R.id.secondary_list, list);
    }

    private void show(int listId, ArrayList list) {
        ListView view = (ListView) findViewById(listId);
        view.setAdapter(new LogoAdapter(this, this, R.layout.nice_list_appstore, list));
        view.setOnItemClickListener(new StoreClickListener(this, list));
    }
}
