/*
 * Holds one compile-time switch, enabled, which is always true.
 */
package sparking.indian.rail.time.table.lions.ui;

public final class FeatureFlags {
    public static final boolean enabled = true;
}
