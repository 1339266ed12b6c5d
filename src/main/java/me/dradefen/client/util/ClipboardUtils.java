/*
 * Declares ClipboardUtils as a public class with no members.
 */
package me.dradefen.client.util;

public class ClipboardUtils {
}
