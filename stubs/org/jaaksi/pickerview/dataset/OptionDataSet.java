// Stand-in for the pickerview library's OptionDataSet: an option and the options of the next column
// under it. Other names the app uses for it (ul.a_2, qp.a_2, picker.RelationType, picker.PickerItem,
// picker.PickerOption, option.RelationType) are Kotlin typealiases.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet extends PickerDataSet {
    List<? extends OptionDataSet> getSubs();
}
