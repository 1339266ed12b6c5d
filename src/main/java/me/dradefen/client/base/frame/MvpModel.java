/*
 * Base model with an empty execute hook and two helpers that build header maps through
 * SignatureUtil.
 */
package me.dradefen.client.base.frame;

import java.util.Map;

import me.dradefen.client.util.SignatureUtil;

public class MvpModel {

    public void execute() {
    }

    public Map<String,String> getHeadersMap(Object o){
        return SignatureUtil.getHeadersMap4ComplexV2(o);
    }

    /**
     * The compiler picks this overload for a Map<String,String> argument; a map typed as Object
     * goes to the other one.
     */
    public Map<String,String> getHeadersMap(Map<String,String> map){
        return SignatureUtil.getHeadersMap(map);
    }
}
