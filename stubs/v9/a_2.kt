// Stand-in for v9.a_2, a shortened name the second shrink gave two classes: com.google.gson.reflect.TypeToken
// (subclassed as object : a_2<T>() {} for its type) and com.google.accompanist.flowlayout.FlowCrossAxisAlignment
// (a_2.Center). A subclass captures its type argument as the real TypeToken does.
package v9

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class a_2<T> protected constructor() {
    /** The type argument the subclass was created with. */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    companion object {
        @JvmField val Center: com.google.accompanist.flowlayout.FlowCrossAxisAlignment =
            com.google.accompanist.flowlayout.FlowCrossAxisAlignment.Center
    }
}
