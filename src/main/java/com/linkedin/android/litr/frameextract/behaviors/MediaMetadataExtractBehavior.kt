/*
 * Implements the a_2 interface and holds the given Context privately.
 */
package com.linkedin.android.litr.frameextract.behaviors

import android.content.Context
import rb.a_2

class MediaMetadataExtractBehavior(private val context: Context): a_2
