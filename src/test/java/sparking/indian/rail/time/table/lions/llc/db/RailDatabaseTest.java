/*
 * Builds RailDatabase on the Robolectric test application and checks that both name lists are
 * non-empty and that every entry has the text form the search screens match on.
 */
package sparking.indian.rail.time.table.lions.llc.db;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RailDatabaseTest {

    @Test
    public void listsComeFromTheShippedAssetsInTheSearchFormats() {
        RailDatabase db = new RailDatabase(RuntimeEnvironment.getApplication());
        String[] trains = db.getTrainNames();
        String[] stations = db.getStationNames();

        assertTrue(trains.length > 0 && stations.length > 0);
        for (String train : trains) {
            // A train entry is digits, a newline and a non-empty name, such as "12951\nRajdhani",
            // and a station entry is a hyphen-free name, a hyphen and an uppercase code.
            assertTrue(train, train.matches("\\d+\\n[^\\n]+"));
        }
        for (String station : stations) {
            assertTrue(station, station.matches("[^-]+-[A-Z]+"));
        }
    }
}
