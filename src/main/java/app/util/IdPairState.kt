/*
 * Keeps two independent id slots, each with a current id and a saved id that the save methods copy
 * from it. Callers set a current id, save it, and later test an incoming value against the saved
 * copy. Check and consume clear the whole slot on a mismatch, and consume only drops the saved id
 * on a match. As a singleton, every caller shares the same four values.
 */
package app.util

object IdPairState {
    var firstId: Int? = null
    var secondId: Int? = null
        private set

    var firstSavedId: Int? = null
        private set
    var secondSavedId: Int? = null
        private set


    fun setFirst(id: Int?) {
        firstId = id
    }

    fun checkFirst(newValue: Int?) {
        firstSavedId?.let {
            if (newValue != it)
                clearFirst()
        }
    }

    fun setSecond(id: Int?) {
        secondId = id
    }

    fun checkSecond(newValue: Int?) {
        secondSavedId?.let {
            if (newValue != it)
                clearSecond()
        }
    }

    fun clearFirst() {
        firstId = null
        firstSavedId = null
    }

    fun resetFirst() {
        clearFirst()
    }

    fun clearSecond() {
        secondId = null
        secondSavedId = null
    }

    fun clearAll() {
        clearFirst()
        clearSecond()
    }

    fun saveFirst() {
        firstSavedId = firstId
    }

    fun saveSecond() {
        secondSavedId = secondId
    }

    /**
     * Example: with saved 5, newValue 5 returns true and keeps firstId. newValue 7 clears both ids
     * and returns false. null returns false and changes nothing.
     */
    fun consumeFirst(newValue: Int?): Boolean {
        when {
            newValue == null -> return false
            firstSavedId == null -> return false
            newValue == firstSavedId -> firstSavedId = null
            else -> {
                clearFirst()
                return false
            }
        }
        return true
    }

    fun consumeSecond(newValue: Int?): Boolean {
        when {
            newValue == null -> return false
            secondSavedId == null -> return false
            newValue == secondSavedId -> secondSavedId = null
            else -> {
                clearSecond()
                return false
            }
        }
        return true
    }
}
