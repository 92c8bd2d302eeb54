/*
 * Compound input field that inflates a layout holding an optional left label, an edit field, an
 * optional right suffix label and a clear button, then configures them from styled attributes read
 * by numeric index. A text watcher added in init shows the clear button only while the field holds
 * text, and the clear button empties the field and reports the click to ClickTracker. The text
 * property reads the trimmed content. setupTextWatcher and the suffix setters adjust the same
 * bound views after construction.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.settings.ClickTracker
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.CustomEdittextBinding

open class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CustomEdittextBinding

    init {
        // attachToRoot is true, so the inflated children become children of this LinearLayout;
        // every later binding access depends on this running first.
        binding = CustomEdittextBinding.inflate(LayoutInflater.from(context), this, true)


        // 设置属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)

        //left textview start
        val left = typedArray.getString(6)
        // Attributes are read by position in the CustomEditText styleable array, so the order of
        // entries in its declaration decides what index 6 (and 7, 8, 5, 0, 2, 1 below) means.
        if (!TextUtils.isEmpty(left)) {
            binding.textView1.visibility = View.VISIBLE
            binding.textView1.text = left
        } else {
            // 如果 textView1 为空，重置 EditText 的左边距
            val layoutParams = binding.customEditText.layoutParams as ViewGroup.MarginLayoutParams
            // With no left label, the edit field's start margin becomes 16dp converted with the
            // system density, for example 16 × 3.0 = 48px on a density 3.0 screen.
            layoutParams.marginStart = (16 * Resources.getSystem().displayMetrics.density).toInt()
        }
        //left textview end

        //right textview start
        val right = typedArray.getString(7)
        // An empty or missing suffix leaves textView2 at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(right)) {
            binding.textView2.visibility = View.VISIBLE
            binding.textView2.text = right
        }
        //color专用于textView2设置
        val color = typedArray.getColor(
            8,
            Color.BLACK
        ) // 默认为黑色
        // The suffix color is applied even when no suffix text is set, so a suffix set later
        // through setSuffixText picks it up.
        binding.textView2.setTextColor(color)
        //right textview end

        //右侧clearbtn start
        val func =
            typedArray.getDrawable(5)

        // The clear button's image is replaced only when index 5 supplies a drawable; otherwise
        // the layout's image stays.
        if (func != null) {
            binding.clearButton.setImageDrawable(func)
        }

        binding.clearButton.setOnClickListener {
            // Clearing the text fires afterTextChanged below, which hides the clear button again.
            binding.customEditText.text.clear()
            ClickTracker.trackClick(it)
        }
        //右侧clearbtn end

        //当customEditText不为空的时候 clearButton才能出现的监听器
        binding.customEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable hides the button. The watcher runs only on changes, so
                // before the first edit the button keeps the layout's visibility.
                if (s?.isNotEmpty() == true) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
            }
        })

        //中间editText start
        val hint = typedArray.getString(0)
        if (!TextUtils.isEmpty(hint)) {
            binding.customEditText.hint = hint
        }
        // The default 2 is passed straight to View.textAlignment, where it equals
        // TEXT_ALIGNMENT_TEXT_START.
        val alignMode =
            typedArray.getInteger(2, 2)
        binding.customEditText.textAlignment = alignMode

        // When index 1 is absent, the field's current inputType from the layout is kept.
        val number = typedArray.getInt(1, binding.customEditText.inputType)
        // The size is in sp and overrides any size set in the layout.
        binding.customEditText.setTextSize(16f)
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128). For that
        // value only the transformation method is set to mask characters and inputType is left
        // unchanged; any other value is applied as inputType.
        if (number == 129) {
            binding.customEditText.transformationMethod = PasswordTransformationMethod() //不可见的密码
        } else {
            binding.customEditText.inputType = number
        }
        //end

        typedArray.recycle()
    }

    val text: String get() {
        // Trimming means text made only of spaces reads as an empty string here, although the
        // clear-button watchers see the untrimmed content.
        return binding.customEditText.text.toString().trim()
    }

    fun setupTextWatcher() {
        // Hides the clear button when the trimmed text is empty. It then registers a watcher with
        // the same show/hide rule as the one from init, so both run, and each call adds one more.
        if (text.isEmpty()) {
            binding.clearButton.visibility = View.GONE
        }
        binding.customEditText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
            }
        })
    }

    fun setSuffixText(content: String) {
        binding.textView2.text = content
    }

    fun setSuffixTextColor(color: Int) {
        binding.textView2.setTextColor(color)
    }

    /**
     * Only toggles clickability; a listener set with setSuffixTextOnClickListener fires only while
     * this is true.
     */
    fun setSuffixTextClickable(canClick: Boolean) {
        binding.textView2.isClickable = canClick
    }

    fun setSuffixTextOnClickListener(listener: View.OnClickListener) {
        // View.setOnClickListener also makes textView2 clickable, so calling it after
        // setSuffixTextClickable(false) turns clicks back on.
        binding.textView2.setOnClickListener(listener)
    }
}
