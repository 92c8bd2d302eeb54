// Shortened name (from a shrunk build) of androidx.viewbinding.ViewBinding: hands on to the real interface.
package d6;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
