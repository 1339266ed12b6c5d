/*
 * Empty model; the presenter fetches its data through CommonModel instead.
 */
package me.dradefen.client.mvp.sports.history;

import me.dradefen.client.base.frame.MvpModel;

public class HistoryModel extends MvpModel {
}
