/*
 * Model of the area picker; the presenter reads the areas from the bundled area.json itself.
 */
package me.dradefen.client.mvp.registration.select_area;

import me.dradefen.client.base.frame.BaseMvpModel;

public class SelectAreaModel extends BaseMvpModel {

}
