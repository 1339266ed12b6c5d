/*
 * Covers the case picture screens: GroupPhotoActivity shows a group's pictures in a grid, uploads
 * new ones and hands the group name and URLs back as its result; ReasonAdviceActivity hands back
 * typed text; and CasePhotoActivity is the viewer where a picture is deleted. Pictures arrive
 * either as TImage objects in the launch intent or through Phone.album after the grid's first item
 * opens the picker, and uploads are checked by their URL starting with the backend's files path.
 */
package me.dradefen.client.mvp.tianyi.case_group_phone;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jph.takephoto.model.TImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.dradefen.client.Phone;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean;
import me.dradefen.client.mvp.tianyi.case_reason_advice.ReasonAdviceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CasePicturesTest {

    @Test
    public void aTakenCasePictureIsUploadedAndHandedBackWithTheGroupName() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001721", "secret1");
        File picture = new File(AppApplication.getContext().getCacheDir(), "case1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The picture is marked as taken by camera, and its original and compressed paths both
        // point at the one cache file.
        TImage taken = TImage.of(picture.getPath(), TImage.FromType.CAMERA);
        taken.setCompressPath(picture.getPath());
        UserCaseGroupingDtosBean group = new UserCaseGroupingDtosBean();
        // The group carries one empty URL entry; in both grid tests the count is one more than the
        // pictures added: 2 with one picture, and 1 again after it is deleted.
        group.setUserCaseUrlDtos(Collections.singletonList(new UserCaseGroupingDtosBean.UserCaseUrlDtosBean()));
        phone.launch(new Intent(AppApplication.getContext(), GroupPhotoActivity.class).putExtra("imgUrl", group)
                .putExtra("imgStatus", true).putExtra("imgList", new ArrayList<>(Collections.singletonList(taken))));
        RecyclerView grid = (RecyclerView) phone.view("rv_group_photo");
        assertEquals(2, grid.getAdapter().getItemCount());
        // The screen is kept before the tap, since tv_case_next sets the result on this activity
        // and the top may change.
        Activity screen = phone.top();
        phone.type("et_reason_advice", "血常规").tap("tv_case_next");
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals("血常规", result.getStringExtra("name"));
        // The list extra holds one URL for the one picture, on the backend's files/case path.
        List<?> urls = (List<?>) result.getSerializableExtra("list");
        assertEquals(1, urls.size());
        assertTrue(urls.get(0).toString().startsWith(Phone.backend().getBaseUrl() + "files/case"));
    }

    @Test
    public void theVisitsReasonIsHandedBackOnlyWhenFilledIn() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001722", "secret1");
        // info= passes an empty info extra, so the editor starts blank and the first tap is
        // refused.
        phone.open(ReasonAdviceActivity.class.getName(), "info=");
        Activity screen = phone.top();
        phone.tap("tv_case_next");
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());
        phone.type("et_reason_advice", "头痛三天，建议多休息").tap("tv_case_next");
        // Once text is typed, the result is RESULT_OK with that text under info.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("头痛三天，建议多休息", Shadows.shadowOf(screen).getResultIntent().getStringExtra("info"));
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndCanBeDeletedInItsViewer() throws Exception {
        Phone phone = new Phone(System.out).signIn("13800001723", "secret1");
        File picture = new File(AppApplication.getContext().getCacheDir(), "case2.jpg");
        // ImageIO writes a real, decodable 8×8 RGB JPEG for the album pick.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        UserCaseGroupingDtosBean group = new UserCaseGroupingDtosBean();
        group.setCaseName("血常规");
        group.setUserCaseUrlDtos(Collections.singletonList(new UserCaseGroupingDtosBean.UserCaseUrlDtosBean()));
        phone.launch(new Intent(AppApplication.getContext(), GroupPhotoActivity.class).putExtra("imgUrl", group));
        // Write-storage permission is granted before the picker opens.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping grid item 0 opens the picture source menu, and album hands the file back as the
        // chosen picture.
        phone.tapItem("rv_group_photo", 0).tap("select_picture_frommobile").album(picture);
        RecyclerView grid = (RecyclerView) phone.view("rv_group_photo");
        assertEquals(2, grid.getAdapter().getItemCount());
        phone.tapItem("rv_group_photo", 0);
        assertEquals(me.dradefen.client.mvp.tianyi.case_photo.CasePhotoActivity.class, phone.top().getClass());
        // The viewer shows 1/1 for the single picture; deleting it and confirming brings the grid,
        // still referenced from before, down to 1 item.
        assertEquals("1/1", phone.text("tv_photo_page"));
        phone.tap("iv_photo_delete").tap("tv_dialog_positive");
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
