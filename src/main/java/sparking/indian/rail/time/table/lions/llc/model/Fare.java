/*
 * Holds a fare lookup's response code and amount only in static fields, one copy for the whole
 * app.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class Fare {

	public static int responseCode;
	public static double fare;
}
