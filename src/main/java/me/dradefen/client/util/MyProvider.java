/*
 * FileProvider subclass with no code of its own; all its behavior is inherited.
 */
package me.dradefen.client.util;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
