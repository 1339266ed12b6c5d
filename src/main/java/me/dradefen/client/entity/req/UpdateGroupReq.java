/*
 * Mutable holder for a group update: an int userCaseId plus groupingName and pictureUrls strings,
 * each with a getter and a setter.
 */
package me.dradefen.client.entity.req;

public class UpdateGroupReq {

    private int userCaseId;
    private String groupingName;
    /**
     * pictureUrls is one String rather than a list; this class neither splits nor joins it.
     * userCaseId reads 0 until it is set.
     */
    private String pictureUrls;

    public int getUserCaseId() {
        return userCaseId;
    }

    public void setUserCaseId(int userCaseId) {
        this.userCaseId = userCaseId;
    }

    public String getGroupingName() {
        return groupingName;
    }

    public void setGroupingName(String groupingName) {
        this.groupingName = groupingName;
    }

    public String getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(String pictureUrls) {
        this.pictureUrls = pictureUrls;
    }
}
