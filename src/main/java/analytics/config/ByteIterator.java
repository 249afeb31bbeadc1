package analytics.config;

import java.util.Iterator;

/**
 * Iterator over bytes with a primitive accessor.
 */
public interface ByteIterator extends Iterator<Byte> {
  /**
   * Primitive form of next() that avoids boxing each value into a Byte.
   */
  byte nextByte();
}
