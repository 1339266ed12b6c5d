package me.dradefen.client.mvp.sports.fragment;

/**
 * 保存图片的接口
 */
public interface SaveImgInterface {
    /**
     * 保存成功
     */
    void saveImgSucess();

    /**
     * 保存失败
     */
    void saveImgError();
}
