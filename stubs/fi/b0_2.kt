// Stand-in for fi.b0_2, the shortened com.luck.picture.lib.interfaces.OnResultCallbackListener (PictureSelector):
// implementers keep the shrunk a = onResult, which the real member hands on to.
package fi

import com.luck.picture.lib.interfaces.OnResultCallbackListener

interface b0_2<T> : OnResultCallbackListener<T> {
    fun a(result: ArrayList<T>?)

    override fun onResult(result: ArrayList<T>?) = a(result)
}
