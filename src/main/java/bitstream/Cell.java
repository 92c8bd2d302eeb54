package bitstream;

/**
 * Represents a cell within a cell sequence.
 */
public final class Cell {

  public final com.google.zxing.oned.rss.DataCharacter start;
  public final com.google.zxing.oned.rss.DataCharacter end;
  public final com.google.zxing.oned.rss.FinderPattern info;

  // Not included in equals or hashCode.
  public final boolean closed;

  /**
   * Creates a cell.
   *
   * @param start the start value
   * @param end the end value, may be null
   * @param info the cell info, may be null
   * @param closed the closed flag
   */
  public Cell(com.google.zxing.oned.rss.DataCharacter start, com.google.zxing.oned.rss.DataCharacter end, com.google.zxing.oned.rss.FinderPattern info, boolean closed) {
    this.start = start;
    this.end = end;
    this.info = info;
    this.closed = closed;
  }

  /**
   * Null-tolerant equality used by equals; two nulls count as equal.
   */
  public static boolean equalOrNull(Object o1, Object o2) {
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  public static int hashOrZero(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  public com.google.zxing.oned.rss.FinderPattern getInfo() {
    return info;
  }

  public com.google.zxing.oned.rss.DataCharacter getStart() {
    return start;
  }

  public com.google.zxing.oned.rss.DataCharacter getEnd() {
    return end;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares start, end and info only; closed is ignored here and in hashCode.
    if (!(obj instanceof Cell)) return false;
    Cell that = (Cell) obj;
    return
      equalOrNull(start, that.start) &&
        equalOrNull(end, that.end) &&
        equalOrNull(info, that.info);
  }

  public boolean isEndless() {
    return end == null;
  }

  @Override
  public int hashCode() {
    // XOR of the field hashes, so equal cells always hash alike.
    return (hashOrZero(start) ^ hashOrZero(end)) ^ hashOrZero(info);
  }

  @Override
  public String toString() {
    // Prints info by its value; a null info prints as null.
    return "[ " + start + " , " + end + " : " + (info == null ? "null" : info.getValue()) + " ]";
  }
}
