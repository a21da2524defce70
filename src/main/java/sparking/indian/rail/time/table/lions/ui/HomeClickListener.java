/*
 * On click, starts Sparking_MainActivity with an explicit intent built from the application
 * context, then finishes the owning activity so that activity is closed rather than left beneath
 * the new screen.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener{

    final Sparking_Back_Activity activity;
    HomeClickListener(Sparking_Back_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(),
                Sparking_MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
