package bitstream;

import java.util.ArrayList;
import java.util.List;

/**
 * Sequence of cells.
 */
public final class CellSequence {

  public final List<Cell> cells;

  public final boolean closed;
  public final int count;

  public CellSequence(List<Cell> cells, int innerCount, boolean innerClosed) {
    // Copies the list, so later changes to the caller's list do not show here. count is kept but
    // not used by equals or hashCode.
    this.cells = new ArrayList<>(cells);
    this.count = innerCount;
    this.closed = innerClosed;
  }

  public List<Cell> getCells() {
    // Returns the internal list itself, not a copy.
    return cells;
  }

  public int getCount() {
    return count;
  }

  /**
   * Checks if this sequence is made by the same cells that are specified in the parameter.
   *
   * @param oCells the list of cells to be compared with
   * @return {@code true} if {@code this.cells.equals(oCells)}
   */
  public boolean sameCells(List<Cell> oCells) {
    // Ignores closed, unlike equals.
    return cells.equals(oCells);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof CellSequence)) return false;
    CellSequence that = (CellSequence) obj;
    return cells.equals(that.getCells()) && closed == that.closed;
  }

  @Override
  public int hashCode() {
    return cells.hashCode() ^ Boolean.valueOf(closed).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + cells + " }";
  }
}
