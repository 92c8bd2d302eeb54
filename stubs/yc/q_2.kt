// Stand-in for yc.q_2, the shortened com.luck.picture.lib.interfaces.OnResultCallbackListener (PictureSelector):
// implementers keep the shrunk a = onResult, which the real member hands on to.
package yc

import com.luck.picture.lib.interfaces.OnResultCallbackListener

interface q_2<T> : OnResultCallbackListener<T> {
    fun a(result: ArrayList<T>?)

    override fun onResult(result: ArrayList<T>?) = a(result)
}
