/*
 * Declares an empty class with no fields or methods.
 */
package me.dradefen.client.ui.adapter;

public class DetailsAdapter {
}
