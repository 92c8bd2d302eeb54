// Other names the app uses for the pickerview library's OptionDataSet.
package picker

typealias RelationType = org.jaaksi.pickerview.dataset.OptionDataSet
typealias PickerItem = org.jaaksi.pickerview.dataset.OptionDataSet
typealias PickerOption = org.jaaksi.pickerview.dataset.OptionDataSet
