/*
 * Mutable holder pairing an index, -1 until set, with a Bundle.
 */
package state

import android.os.Bundle

class StateHolder {

    var index: Int = -1
    var bundle: Bundle = Bundle()
}
