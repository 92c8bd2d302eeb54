/*
 * Adds a newly inflated image card as a header of the fragment's adapter.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.binding.ImageCardBinding

fun inflateHeaderCoroutine(fragment: HomeFragment2) {
    fragment.adapter.addHeaderView(ImageCardBinding.inflate(fragment.layoutInflater).root)
}
