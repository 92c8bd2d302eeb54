// Shrunk names of EasyFloat's enums: a_2 = ShowPattern, b_2 = SidePattern.
package zi

typealias a_2 = com.lzf.easyfloat.enums.ShowPattern
typealias b_2 = com.lzf.easyfloat.enums.SidePattern
