// Stand-in for the pickerview library's PickerDataSet (org.jaaksi:pickerview is not on Maven Central):
// one item of a picker column.
package org.jaaksi.pickerview.dataset;

public interface PickerDataSet {
    CharSequence getCharSequence();

    String getValue();
}
