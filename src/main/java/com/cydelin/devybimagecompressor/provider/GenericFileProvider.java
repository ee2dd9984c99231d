/*
 * Subclasses the AndroidX FileProvider with an empty body, so it adds nothing to the inherited
 * content-URI file sharing.
 */
package com.cydelin.devybimagecompressor.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
