/*
 * Declares one method that maps a string key to a MetadataConsumer.
 */
package app.metadata;

public interface MetadataSource {
    MetadataConsumer forRegion(String regionCode);
}
