/*
 * Screen that only shows the activity_privacy layout.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.os.Bundle;

/** Shows the privacy policy. */
public class Activity_Policy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
