/*
 * Exposes one public map from string keys to lists of MiaoData.
 */
package me.dradefen.client.entity.req;

import java.util.List;
import java.util.Map;

public class MiaoStep {

    public Map<String, List<MiaoData>> parms;

}
