/*
 * Marker annotation with no members; with no retention declared, it stays in class files and is
 * not visible at runtime.
 */
package me.dradefen.client.util;

public @interface QVMProtect {
}
