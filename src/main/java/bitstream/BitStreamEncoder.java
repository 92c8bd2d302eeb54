package bitstream;

import java.util.List;

/**
 * Encoder for bit streams.
 */
public final class BitStreamEncoder {

  /**
   * Packs cell values as 12-bit fields. n cells give 2n-1 values, or one fewer when the last cell
   * has no end, so three cells with ends give 60 bits. The list must be non-empty and the first
   * cell must have an end.
   */
  public static com.google.zxing.common.BitArray encode(List<Cell> cells) {
    final int bitCount = cells.size() * 2 - 1;
    final int bitsPerPoint = 12;
    final int firstBitsBefore = 0;

    // A last cell without an end contributes no bits for it
    boolean endlessLastCell = cells.get(cells.size() - 1).getEnd() == null;
    int correctedBitCount = endlessLastCell ? bitCount - 1 : bitCount;
    com.google.zxing.common.BitArray bitStream = new com.google.zxing.common.BitArray(correctedBitCount * bitsPerPoint);
    int bitIndex = firstBitsBefore;

    {
      // The first cell contributes only its end value
      int firstPoint = cells.get(0).getEnd().getValue();
      // Write each value as 12 bits, most significant bit first
      for (int i = bitsPerPoint - 1; i >= 0; i--) {
        // Shift binds tighter than &, so this tests bit i; bits above 11 are dropped.
        if ((firstPoint & 1 << i) != 0)
          bitStream.set(bitIndex);
        bitIndex++;
      }
    }

    // The remaining cells contribute their start and, if present, their end value
    for (int j = 1; j < cells.size(); j++) {
      Cell cell = cells.get(j);
      int cellPoint = cell.getStart().getValue();
      for (int i = bitsPerPoint - 1; i >= 0; i--) {
        if ((cellPoint & 1 << i) != 0)
          bitStream.set(bitIndex);
        bitIndex++;
      }
      if (cell.getEnd() != null) {
        cellPoint = cell.getEnd().getValue();
        for (int i = bitsPerPoint - 1; i >= 0; i--) {
          if ((cellPoint & 1 << i) != 0)
            bitStream.set(bitIndex);
          bitIndex++;
        }
      }
    }

    return bitStream;
  }
}
