/*
 * Caches one row's logo image and name text views.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.widget.ImageView;
import android.widget.TextView;

class LogoHolder {
    ImageView logo;
    TextView name;
}
