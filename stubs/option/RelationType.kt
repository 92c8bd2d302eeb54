// Another name the app uses for the pickerview library's OptionDataSet.
package option

typealias RelationType = org.jaaksi.pickerview.dataset.OptionDataSet
