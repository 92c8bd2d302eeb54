// Stand-in for TransformersLayout's com.zaaach.transformerslayout.holder.Holder (JitPack only), with its shrunk
// letters: s = onFindView, t = onBind. A RecyclerView.ViewHolder; the layout calls s() once after creating it.
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }

    /** onFindView: look up the item's child views. */
    public abstract void s(View itemView);

    /** onBind: show {@code data}, the item at {@code position} of {@code list}. */
    public abstract void t(Context context, List<T> list, T data, int position);
}
