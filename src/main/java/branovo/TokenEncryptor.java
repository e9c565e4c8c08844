/*
 * Contract for turning three strings and a PublicKey into an encrypted String, which may fail with
 * JOSEException or ParseException.
 */
package branovo;

import com.nimbusds.jose.JOSEException;

import java.security.PublicKey;
import java.text.ParseException;

public abstract interface TokenEncryptor
{
  public abstract String encrypt(String paramString1, PublicKey paramPublicKey, String paramString2, String paramString3)
    throws JOSEException, ParseException;
}
