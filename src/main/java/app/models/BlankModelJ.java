package app.models;

/**
 * Posted when there are no notes to show.
 */
public class BlankModelJ {
}
