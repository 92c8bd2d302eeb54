// Shrunk name of the pickerview library's OptionDataSet.
package qp

typealias a_2 = org.jaaksi.pickerview.dataset.OptionDataSet
