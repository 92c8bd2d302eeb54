/*
 * Holds a page index, starting at -1, with an argument bundle.
 */
package app.ui

import android.os.Bundle

class PageArgs {
    var position = -1
    var args = Bundle()

}
