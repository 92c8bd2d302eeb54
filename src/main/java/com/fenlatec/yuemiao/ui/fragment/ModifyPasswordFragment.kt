/*
 * Lets the user reset a password from a form with three inputs. A tap on the submit button starts
 * a coroutine in the fragment's lifecycle scope, so the calls stop if the fragment is destroyed.
 * First it fetches a key from initClient. Then it encrypts the text of secondInput with that key's
 * pub value. It sends that along with the code from fourthInput and the number from thirdInput to
 * resetPassword. Each lifecycle override calls super first and then reports the same event to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import tracking.FragmentLifecycleHook
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ModifyPasswordBinding
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.network.bean.encryptPassword
import app.util.viewBinding
import kotlinx.coroutines.launch
import network.NetworkClient
import app.settings.ClickTracker
import app.settings.PageTitle

@PageTitle(title = "修改密码")
class ModifyPasswordFragment : Fragment(R.layout.modify_password) {

  /**
   * The binding is created from the fragment's view by ViewBindingFunction, so it can only be read
   * while that view exists.
   */
  private val binding: ModifyPasswordBinding by viewBinding(
    ViewBindingFunction)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The listener is attached on every view creation, so a recreated view gets a working submit
    // button again.
    binding.secondButton.setOnClickListener {
      onSubmitClick(it)
    }
    FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
  }

  private fun onSubmitClick(view: View) {
    lifecycleScope.launch {
      // Fetch the public key used to encrypt the new password
      val keyResp = NetworkClient.getService().initClient()
      // Each submit fetches a fresh key first. If that response is not ok or has no data, no reset
      // request is sent and its message is shown.
      if (keyResp.ok && keyResp.data != null) {
        // Only the password is encrypted; the code and phone number are sent as the inputs hold
        // them.
        val loginRequest = LoginRequest(
          validateCode = binding.fourthInput.text,
          password = encryptPassword(binding.secondInput.text, keyResp.data.pub),
          mobile = binding.thirdInput.text,
        )
        // The shared App request headers go with the reset call.
        val resp = NetworkClient.getService().resetPassword(App.requestHeaders(), loginRequest)
        // A change the server takes closes the form; a refused one shows the server's message.
        if (resp.ok) {
          showCustomToast("修改成功")
          // Popping the back stack returns to the previous screen.
          findNavController().popBackStack()
        } else {
          showCustomToast(resp.msg)
        }
      } else {
        showCustomToast(keyResp.msg)
      }
    }

    // This runs as soon as launch returns, not after the network calls finish, so the tap is
    // recorded whatever the outcome.
    ClickTracker.trackClick(view)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentLifecycleHook.onHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    FragmentLifecycleHook.onPaused(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentLifecycleHook.onResumed(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
  }

  /**
   * A single stateless object serves as the binder, calling ModifyPasswordBinding.bind on the view
   * it is given.
   */
  private object ViewBindingFunction : (View) -> ModifyPasswordBinding {
    override fun invoke(p1: View): ModifyPasswordBinding {
      return ModifyPasswordBinding.bind(p1)
    }

  }
}
