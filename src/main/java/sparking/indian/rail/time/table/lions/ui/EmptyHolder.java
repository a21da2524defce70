/*
 * Final class that declares no fields, constructors or methods.
 */
package sparking.indian.rail.time.table.lions.ui;

public final class EmptyHolder {
}
