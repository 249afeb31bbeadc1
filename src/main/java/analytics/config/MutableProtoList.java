/*
 * A list with random access that can report its mutability, give it up, and produce a list of its
 * own type for a given capacity.
 */
package analytics.config;

import java.util.List;
import java.util.RandomAccess;

public interface MutableProtoList<E> extends List<E>, RandomAccess {
  MutableProtoList<E> withCapacity(int capacity);

  void makeImmutable();

  boolean isMutable();
}
