/*
 * Read side of the buffered I/O types, joining RawSource with ReadableByteChannel. It offers typed
 * reads of bytes, numbers, strings and ByteStrings, plus searches with indexOfByteString and
 * indexOfBytes, a comparison with rangeEquals, and lookahead through peek. require and request
 * take a byte count before reading. Only readFully, readLong, readShort, readDecimalLong,
 * readHexadecimalUnsignedLong and their variants declare the checked EOFException, so only calls
 * to those need a handler.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public abstract interface BufferSource
  extends RawSource, ReadableByteChannel
{
  public abstract Buffer buffer();
  
  public abstract boolean exhausted();
  
  public abstract Buffer getBuffer();
  
  public abstract InputStream inputStream();
  
  public abstract long indexOfByteString(ByteString paramByteString);
  
  public abstract long indexOfBytes(ByteString paramByteString);
  
  public abstract BufferSource peek();
  
  public abstract boolean rangeEquals(long paramLong, ByteString paramByteString);
  
  public abstract byte readByte();
  
  public abstract ByteString readByteString();
  
  public abstract ByteString readByteString(long paramLong);
  
  public abstract byte[] readByteArray();
  
  public abstract byte[] readByteArray(long paramLong);
  
  public abstract long readAll(RawSink paramRawSink);
  
  /**
   * Declares EOFException, so callers must handle a source that runs out before the array is
   * filled.
   */
  public abstract void readFully(byte[] paramArrayOfByte)
    throws EOFException;
  
  public abstract void readFully(Buffer paramBuffer, long paramLong)
    throws EOFException;
  
  /**
   * Unlike readLong and readShort, the int reads declare no exception, so the compiler asks
   * callers for no handler.
   */
  public abstract int readInt();
  
  public abstract int readIntLe();
  
  public abstract long readLong()
    throws EOFException;
  
  public abstract long readLongLe()
    throws EOFException;
  
  public abstract short readShort()
    throws EOFException;
  
  public abstract short readShortLe()
    throws EOFException;
  
  public abstract String readString(Charset paramCharset);
  
  public abstract String readUtf8(long paramLong);
  
  public abstract String readUtf8Line(long paramLong);
  
  public abstract String readUtf8LineStrict();
  
  public abstract long readDecimalLong()
    throws EOFException;
  
  public abstract long readHexadecimalUnsignedLong()
    throws EOFException;
  
  public abstract void require(long paramLong);
  
  public abstract boolean request(long paramLong);
  
  /**
   * Takes an Options value and reports the outcome as an int.
   */
  public abstract int select(Options paramOptions);
  
  public abstract void skip(long paramLong);
}
