/*
 * Declares an empty public class with no fields or methods.
 */
package com.telriza.testimm.bluetooth;

public class SecureConnector {
}
