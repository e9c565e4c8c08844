/*
 * Single-method contract that hands callers a java.security KeyPair on demand.
 */
package branovo;

import java.security.KeyPair;

public abstract interface KeyPairSource
{
  public abstract KeyPair generate();
}
