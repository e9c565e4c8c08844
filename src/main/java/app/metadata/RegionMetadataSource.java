/*
 * Declares a lookup of phone-number metadata by region code.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface RegionMetadataSource {
    Phonemetadata.PhoneMetadata getMetadataForRegion(String region);
}
