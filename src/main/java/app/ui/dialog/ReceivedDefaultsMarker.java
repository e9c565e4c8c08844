/*
 * Empty abstract type; ReceivedDialog takes it as a constructor parameter it ignores.
 */
package app.ui.dialog;

public abstract class ReceivedDefaultsMarker {
}
