package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments.
 *
 * @throws IllegalStateException When no arguments are present
 */
class RequiredArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    /**
     * Reads arguments on every call, not once at construction; null arguments throw.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
