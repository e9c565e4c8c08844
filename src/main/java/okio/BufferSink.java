/*
 * Write side of the buffered I/O types, joining RawSink with WritableByteChannel. Each write
 * method returns a BufferSink, so calls can be chained, for example
 * write(bytes).writeByte(10).emit(). buffer() exposes the underlying Buffer.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public abstract interface BufferSink
  extends RawSink, WritableByteChannel
{
  public abstract Buffer buffer();
  
  /**
   * Redeclared without a throws clause, so callers using this type need not handle Flushable's
   * IOException.
   */
  @Override
  public abstract void flush();
  
  public abstract BufferSink emit();
  
  public abstract BufferSink emitCompleteSegments();
  
  public abstract BufferSink write(ByteString paramByteString);
  
  public abstract BufferSink write(byte[] paramArrayOfByte);
  
  /**
   * The two ints narrow the byte array to a sub-range, as writeUtf8(String, int, int) does for the
   * string.
   */
  public abstract BufferSink write(byte[] paramArrayOfByte, int paramInt1, int paramInt2);
  
  public abstract long writeAll(RawSource paramRawSource);
  
  public abstract BufferSink writeByte(int paramInt);
  
  public abstract BufferSink writeDecimalLong(long paramLong);
  
  public abstract BufferSink writeHexadecimalLong(long paramLong);
  
  public abstract BufferSink writeInt(int paramInt);
  
  public abstract BufferSink writeShort(int paramInt);
  
  public abstract BufferSink writeUtf8(String paramString);
  
  public abstract BufferSink writeUtf8(String paramString, int paramInt1, int paramInt2);
}
