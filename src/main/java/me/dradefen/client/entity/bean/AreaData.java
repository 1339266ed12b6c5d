/*
 * Serializable pair of region id and region name, held in public fields with no behaviour.
 */
package me.dradefen.client.entity.bean;

import java.io.Serializable;

public class AreaData implements Serializable {
    public long regionId;
    public String regionName;
}
