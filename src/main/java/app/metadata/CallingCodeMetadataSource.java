/*
 * Declares a lookup of phone-number metadata by international calling code.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface CallingCodeMetadataSource {
    Phonemetadata.PhoneMetadata getMetadataForCallingCode(int callingCode);
}
