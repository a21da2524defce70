/*
 * Two compile-time int constants with consecutive values, inlined into callers.
 */
package sparking.indian.rail.time.table.lions.ui;

public final class MenuIds {
  public static final int menu_fare_detail = 2131558400;
  public static final int menu_main = 2131558401;
}
