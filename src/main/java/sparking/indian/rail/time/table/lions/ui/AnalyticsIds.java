/*
 * Holds one compile-time int constant, gtm_analytics, inlined wherever it is read.
 */
package sparking.indian.rail.time.table.lions.ui;

public final class AnalyticsIds {
  public static final int gtm_analytics = 2131034112;
}
