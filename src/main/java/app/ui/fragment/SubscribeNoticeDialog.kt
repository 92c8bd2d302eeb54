/*
 * A bottom-sheet notice shown before subscribing. It lists the subscription rules, fills the
 * renewal-reminder day count into the fifth rule, and offers a cancel icon and an ok button. Both
 * callbacks run with the dialog as receiver. Cancel runs its callback and then always dismisses,
 * while ok only runs its callback, whose default is dismiss(). Each lifecycle and visibility
 * callback calls its superclass first and then passes the fragment to a_2.
 */
package app.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlatec.yuemiao.R
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import hl.o_2
import kl.a_2

/**
 * The day count goes into the arguments, so a dialog that the system rebuilds through the no-arg
 * constructor still shows it; the callbacks can't go with it, so both buttons of such a dialog only
 * close it.
 */
@SensorsDataFragmentTitle(title = "订阅须知")
class SubscribeNoticeDialog(
    private val cancell: SubscribeNoticeDialog.() -> Unit = {},
    private val ok: SubscribeNoticeDialog.() -> Unit = { dismiss() },
) : BottomSheetDialogFragment() {
    // The day count is kept in the arguments and the callbacks in fields. This constructor is the
    // one that supplies the day count to the notice text.
    constructor(
        continuitySubscriptionDay: String,
        cancell: SubscribeNoticeDialog.() -> Unit,
        ok: SubscribeNoticeDialog.() -> Unit,
    ) : this(cancell, ok) {
        arguments = bundleOf("continuitySubscriptionDay" to continuitySubscriptionDay)
    }

    // Reads the arguments on each access. requireArguments throws IllegalStateException when no
    // arguments were set, as with the primary constructor.
    private val continuitySubscriptionDay get() = requireArguments().getString("continuitySubscriptionDay")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applies DialogTheme to the context of the dialog just created, before it is returned and
        // shown.
        dialog.context.run {
            setTheme(R.style.DialogTheme)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.layout_subscribe_protocol, container, false).apply {
        // Sets the mipmap background on the inflated root, in place of whatever background the
        // layout defines.
        setBackgroundResource(R.mipmap.bg_subscribe_process_protocol)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The day count is read here, after the view exists, so the arguments must already be in
        // place.
        view.findViewById<TextView>(R.id.textViewProtocol)
            .text = "1、订阅成功后请留意[我的通知]并保证APP通知权限处于开启状态" +
                "\n2、成功预约后，此前所有同类疫苗的订阅记录都将更改为“已失效”状态，失效订阅将不再发送到苗通知" +
                "\n3、收到到苗通知后订阅记录将更改为“已通知”状态，一次订阅仅发送一次通知，如有需求请重新订阅" +
                "\n4、部分疫苗限收到通知后指定时间内预约有效，请注意查看通知内容" +
                "\n5、订阅后超过${continuitySubscriptionDay}天未收到通知，系统会自动推送续订提醒，如未续订，订阅记录将更改为“已失效”状态，请留意[我的通知]"

        view.findViewById<ImageView>(R.id.cancel).setOnClickListener {
            cancelClick(it)
        }

        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            okClick(it)
        }

        a_2.b(this, view, savedInstanceState)
    }

    // Runs the callback before dismissing, so the callback still sees the dialog attached. Cancel
    // closes the dialog whatever the callback does.
    private fun cancelClick(view: View) {
        cancell()
        dismiss()
        o_2.r(view)
    }

    // Does not dismiss. A custom ok must call dismiss() itself if the sheet should close, as the
    // default does.
    private fun okClick(view: View) {
        ok()
        o_2.r(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // This and the three overrides below each call super first, then pass this fragment and the
    // new state to a_2.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        a_2.e(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        a_2.f(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        a_2.d(this)
    }

    override fun onPause() {
        super.onPause()
        a_2.c(this)
    }
}
