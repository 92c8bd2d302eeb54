// Shortened name (from a shrunk build) in material-dialogs' customview package; its callers name it only in an import.
package b7

class b
