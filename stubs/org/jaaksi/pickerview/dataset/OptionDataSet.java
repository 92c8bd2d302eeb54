// Stand-in for the pickerview library's OptionDataSet: an option and the options of the next column
// under it.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet extends PickerDataSet {
    List<? extends OptionDataSet> getSubs();
}
