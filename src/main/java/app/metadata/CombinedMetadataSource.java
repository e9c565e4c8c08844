/*
 * Joins the region and calling-code lookups into one interface, adding no methods.
 */
package app.metadata;

public interface CombinedMetadataSource extends RegionMetadataSource, CallingCodeMetadataSource {
}
