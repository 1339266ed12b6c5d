/*
 * Holds a code and a name in package-private fields, with no accessors, constructor or behaviour.
 */
package me.dradefen.client.entity.bean;

public class CountryInfo {
    String code;
    String name;
}
