package models;

/**
 * Event handled by the background subscriber on the bus's background thread.
 */
public class BlankModelV {
}
