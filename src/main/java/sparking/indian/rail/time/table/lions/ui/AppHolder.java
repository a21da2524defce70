/*
 * Caches one grid cell's icon, name and clickable layout views.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppHolder {

   ImageView icon;
   TextView name;
   LinearLayout layout;

}
