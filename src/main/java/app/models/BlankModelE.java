package app.models;

/**
 * Asks the subgroup subscriber to clear the cached tertiary groups (churches).
 */
public class BlankModelE {
}
