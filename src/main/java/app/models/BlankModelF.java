package app.models;

/**
 * Asks the subgroup subscriber to refresh the stored subgroup when it is missing or its cache expired.
 */
public class BlankModelF {
}
