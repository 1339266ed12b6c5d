// Stand-in for UMeng's UMWeb: a link to share with its title and description.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String mUrl;
    private String mTitle;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
