/*
 * Subclasses FileProvider unchanged, giving a distinct provider class to declare.
 */
package com.ralnonia.jpush

import androidx.core.content.FileProvider

class JpushFileProvider : FileProvider() {
}
