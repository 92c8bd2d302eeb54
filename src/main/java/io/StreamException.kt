/*
 * An IOException subtype built with no message or cause and no members.
 */
package io

import java.io.IOException

class StreamException : IOException() {

}
