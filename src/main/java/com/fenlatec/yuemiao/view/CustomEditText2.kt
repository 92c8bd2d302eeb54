/*
 * Builds a form row inside this LinearLayout from an optional title, a main input, an optional
 * detail input, a suffix label and an optional image, all configured from CustomEditText
 * attributes in init. The main input's inputType defaults to TYPE_NULL, which makes it a chooser
 * field, and setChooseOnClicklistener only takes effect in that mode. Both text getters return
 * trimmed values.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutCustomEdittext2Binding

class CustomEditText2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated and attached before init runs; init depends on this order because property
     * initializers and init blocks run top to bottom.
     */
    val binding = LayoutCustomEdittext2Binding.inflate(LayoutInflater.from(context), this, true)

    var detailText: String
        get() = binding.editText1.text.toString().trim()
        set(value) = binding.editText1.setText(value)

    var text: String
        get() = binding.editText.text.toString().trim()
        set(value) = binding.editText.setText(value)

    /**
     * Only non-typable fields get the listener; making them unfocusable lets the first tap reach
     * onClick instead of just focusing the view.
     */
    fun setChooseOnClicklistener(listener: OnClickListener) {
        if (binding.editText.inputType == InputType.TYPE_NULL) {
            binding.editText.setFocusable(false)
            binding.editText.setOnClickListener(listener)
        }
    }

    fun setSuffixText(content: String) = binding.textView1.setText(content)

    fun setSuffixTextClickable(boolean: Boolean) = binding.textView1.setClickable(boolean)

    /**
     * The Int is passed to setTextColor(int), so it is used as a color value, not resolved as a
     * resource.
     */
    fun setSuffixTextColor(resId: Int) = binding.textView1.setTextColor(resId)

    fun setSuffixTextOnClickListener(listener: OnClickListener) =
        binding.textView1.setOnClickListener(listener)

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditText)
        val title = a.getString(R.styleable.CustomEditText_title)

        if (!TextUtils.isEmpty(title)) {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = title
        } else {
            // Without a title the input gets a 16dp start margin computed from system density,
            // e.g. 32px at density 2.
            val layoutParams = binding.editText.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                (Resources.getSystem().displayMetrics.density * 16).toInt()
        }
        val suffix = a.getString(R.styleable.CustomEditText_suffix)
        if (!TextUtils.isEmpty(suffix)) {
            binding.textView1.visibility = View.VISIBLE
            binding.textView1.text = suffix
        }
        val color =
            a.getColor(R.styleable.CustomEditText_suffix_color, Color.BLACK)
        binding.textView1.setTextColor(color)
        val src = a.getDrawable(R.styleable.CustomEditText_src)
        if (src != null) {
            binding.clearText.visibility = View.VISIBLE
            binding.clearText.setImageDrawable(src)
        }

        val hint = a.getString(R.styleable.CustomEditText_hint)
        if (!TextUtils.isEmpty(hint))
            binding.editText.hint = hint
        // The default of 2 equals View.TEXT_ALIGNMENT_TEXT_START.
        val textAlignment = a.getInteger(R.styleable.CustomEditText_textEditAlignment, 2)
        binding.editText.textAlignment = textAlignment

        val inputType = a.getInt(R.styleable.CustomEditText_inputType, InputType.TYPE_NULL)
        binding.editText.inputType = inputType

        // The default of 8 matches no branch, leaving editText1's visibility as the layout
        // declares it; 0, 1 and 2 map to visible, invisible and gone.
        val visibilityType = a.getInteger(R.styleable.CustomEditText_visibility, 8)
        when (visibilityType) {
            0 -> binding.editText1.visibility = View.VISIBLE
            1 -> binding.editText1.visibility = View.INVISIBLE
            2 -> binding.editText1.visibility = View.GONE
        }
        val detailHint = a.getString(R.styleable.CustomEditText_hint_detail)
        // Assigned even when the attribute is absent, so a null value here clears any hint set by
        // the layout.
        binding.editText1.hint = detailHint
        // Recycled last, after every attribute is read, since the typed array must not be read
        // once recycled.
        a.recycle()
    }
}
