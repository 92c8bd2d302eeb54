/*
 * Shows the subscription rules in a bottom sheet, with the renewal interval read back from the
 * fragment arguments into the fifth rule each time the view is built. The cancel icon runs its
 * callback and then always closes the sheet, while the confirm button leaves closing to its
 * callback. Lifecycle and visibility events are passed on to FragmentLifecycleHook after the
 * platform handles them, and each button tap is passed to ClickTracker after its callback.
 */
package com.fenlatec.yuemiao.ui.fragment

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
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle

/**
 * Bottom sheet listing the subscription rules. The renewal interval and both button callbacks come
 * in through the constructor, and each callback receives this fragment. The interval goes into the
 * arguments, so a sheet that the system rebuilds through the no-arg constructor still shows it; the
 * callbacks can't go with it, so both buttons of such a sheet only close it.
 */
@PageTitle(title = "订阅须知")
class RegisterNoticeDialogFragment(
    private val cancell: (RegisterNoticeDialogFragment) -> Unit = {},
    private val ok: (RegisterNoticeDialogFragment) -> Unit = { it.dismiss() }
) : BottomSheetDialogFragment() {
    constructor(
        continuitySubscriptionDay: String,
        cancell: (RegisterNoticeDialogFragment) -> Unit,
        ok: (RegisterNoticeDialogFragment) -> Unit
    ) : this(cancell, ok) {
        // The arguments are replaced by a bundle holding only the interval, so this constructor
        // must be used for any sheet that shows text, because the getter below needs the
        // arguments.
        arguments = bundleOf("continuitySubscriptionDay" to continuitySubscriptionDay)
    }

    // The value is read from the arguments on every access and never cached; requireArguments
    // throws IllegalStateException when no arguments were set.
    private val continuitySubscriptionDay get() = requireArguments().getString("continuitySubscriptionDay")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The BottomSheet style is applied to the context of the dialog that the superclass has
        // already built, before the dialog is returned.
        dialog.context.setTheme(R.style.BottomSheet)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it (false) because the dialog adds the view
        // itself; the background drawable is set on the view's root.
        val view = inflater.inflate(R.layout.fragment_register_notice, container, false)
        view.setBackgroundResource(R.drawable.bottom_sheet_edu)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hintTv = view.findViewById<TextView>(R.id.hint)
        // The text is rebuilt each time the view is created, so it follows the current arguments;
        // with an interval of "30" the fifth rule reads 超过30天未收到通知.
        hintTv.setText(
            "1、订阅成功后请留意[我的通知]并保证APP通知权限处于开启状态" +
                    "\n2、成功预约后，此前所有同类疫苗的订阅记录都将更改为“已失效”状态，失效订阅将不再发送到苗通知" +
                    "\n3、收到到苗通知后订阅记录将更改为“已通知”状态，一次订阅仅发送一次通知，如有需求请重新订阅" +
                    "\n4、部分疫苗限收到通知后指定时间内预约有效，请注意查看通知内容" +
                    "\n5、订阅后超过${continuitySubscriptionDay}天未收到通知，系统会自动推送续订提醒，如未续订，订阅记录将更改为“已失效”状态，请留意[我的通知]"
        )
        val cancel = view.findViewById<ImageView>(R.id.cancel_button)
        // The sheet is dismissed after the cancel callback returns, so the cancel icon closes the
        // sheet even with the default no-op callback.
        cancel.setOnClickListener {
            cancell.invoke(this)
            this.dismiss()
            ClickTracker.trackClick(it)
        }
        val okButton = view.findViewById<TextView>(R.id.ok_button)
        // Closing is left to the callback: the default one dismisses the sheet, and a callback
        // that does not call dismiss leaves the sheet open.
        okButton.setOnClickListener {
            ok.invoke(this)
            ClickTracker.trackClick(it)
        }
        // The hook runs only after the text and both listeners are in place.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
