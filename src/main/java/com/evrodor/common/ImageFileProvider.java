/*
 * Inherits all behavior from FileProvider unchanged; it adds no members.
 */
package com.evrodor.common;

import androidx.core.content.FileProvider;

public class ImageFileProvider extends FileProvider {
}
