/*
 * Minimal sink contract: it accepts a Buffer and a long count, and exposes its Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface RawSink
  extends Closeable, Flushable
{
  @Override
  public abstract void close();
  
  @Override
  public abstract void flush();
  
  public abstract Timeout timeout();
  
  public abstract void write(Buffer paramBuffer, long paramLong);
}
