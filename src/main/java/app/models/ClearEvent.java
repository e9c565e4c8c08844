/*
 * An empty class whose type alone carries meaning; it holds no data.
 */
package app.models;

public class ClearEvent {
}
