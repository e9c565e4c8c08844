/*
 * Minimal source contract: it fills a Buffer up to a count, and its close may throw IOException.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public abstract interface RawSource
  extends Closeable
{
  @Override
  public abstract void close()
    throws IOException;
  
  public abstract long read(Buffer paramBuffer, long paramLong);
  
  public abstract Timeout timeout();
}
