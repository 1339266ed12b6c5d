/*
 * A Serializable class with no members; unlike the other responses here, it does not extend
 * BaseResp.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

public class BraceletListResp implements Serializable {
}
