/*
 * Empty abstract type; PixDialog takes it as a constructor parameter it ignores.
 */
package app.ui.dialog;

public abstract class PixDefaultsMarker {
}
