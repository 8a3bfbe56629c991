/*
 * Mutable, serializable box around a long, whose toString prints the bare number.
 */
package app.util;

import java.io.Serializable;

public final class LongHolder implements Serializable {
  public long value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
