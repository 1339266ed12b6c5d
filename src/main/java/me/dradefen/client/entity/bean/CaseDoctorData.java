/*
 * Images attached to a case record, as TImage objects from the takephoto library, stored with the
 * datastorage library under the key given to setId.
 */
package me.dradefen.client.entity.bean;

import com.jph.takephoto.model.TImage;

import java.util.List;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("CaseDoctorData")
public class CaseDoctorData {

    @ObjectId
    private String id;
    private List<TImage> caseImages;

    /**
     * The object id under which the image list is stored; set it before saving.
     */
    public void setId(String id) {
        this.id = id;
    }

    public List<TImage> getCaseImages() {
        return caseImages;
    }

    public void setCaseImages(List<TImage> caseImages) {
        this.caseImages = caseImages;
    }
}
