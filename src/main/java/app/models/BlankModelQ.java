package app.models;

/**
 * Asks the user subscriber to send the OneSignal id when it changed, then refresh the stored user.
 */
public class BlankModelQ {
}
