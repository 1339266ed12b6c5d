/*
 * Fetches and updates the user's own profile data for the "mine" screen and reports each outcome
 * back to the attached view. Most methods build signed headers with
 * SignatureUtil.getHeadersMap(null), get a Single from RetrofitHelper's service and hand it to
 * HttpUtils.request with a listener that forwards success or failure to the view. loadMineData
 * goes through mModel instead, and loadIsInsure makes a raw HttpURLConnection POST inside an
 * AsyncTask. The model, mContext and the view come from MvpPresenter, and the callbacks re-check
 * getIView() because the view may be detached before a reply arrives.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine;

import android.os.AsyncTask;

import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.ModifyAvatarReq;
import me.dradefen.client.entity.req.v2.ModifyNickNameReq;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.v2.AccountIsInsureResp;
import me.dradefen.client.entity.resp.v2.AccountTokenInfoResp;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.entity.resp.v2.WalletPwdStausResp;
import me.dradefen.client.util.VersionUtil;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.UserUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MineHttpModel is the type behind mModel, and MineFragment is the type that getIView() returns,
 * so every callback below calls MineFragment methods directly.
 */
public class MinePresenter extends MvpPresenter<MineHttpModel, MineFragment> implements MineContract.Presenter {
    @Override
    public void loadMineData() {

        // The request is delegated to the model rather than built here, so its headers and
        // endpoint are decided inside MineHttpModel.
        mModel.getMineData(new HttpUtils.OnResultListener<MineResp>() {
            @Override
            public void onSuccess(MineResp mineResp) {
                if (getIView() != null) {
                    getIView().loadMineDataSuccess(mineResp);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    //如果失败了，返回错误信息
                    getIView().loadError(msg);
                }
            }
        });
    }

    @Override
    public void queryLevel() {
        // The same null argument is passed to getHeadersMap by every Retrofit call in this class,
        // so all requests carry headers built the same way.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<AvatarAndBalanceResp> observable = RetrofitHelper.getService().queryAvatarAndBalance(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<AvatarAndBalanceResp>() {
            @Override
            public void onSuccess(AvatarAndBalanceResp resp) {
                if (getIView() != null) {
                    getIView().queryLevelSuccess(resp);
                }
            }

            // Failures are ignored here: unlike the other requests, no error callback reaches the
            // view, so whatever it showed before stays on screen.
            @Override
            public void onError(Throwable error, String msg) {

            }
        });
    }

    public void walletPwdIsSet() {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<WalletPwdStausResp> observable = RetrofitHelper.getService().walletPwdIsSet(headersMap);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<WalletPwdStausResp>() {
            @Override
            public void onSuccess(WalletPwdStausResp resp) {
                if (getIView() != null) {
                    // The is_set flag in the response data picks one of two view callbacks; for
                    // example a true flag calls walletPwdIsSet and false calls walletPwdNotSet.
                    if (resp.getData().isIs_set()) {
                        getIView().walletPwdIsSet();
                    } else {
                        getIView().walletPwdNotSet();
                    }
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().loadError(msg);
                }
            }
        });
    }

    @Override
    public void modifyNickName(final String newNickName) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        ModifyNickNameReq req = new ModifyNickNameReq(newNickName);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().modifyNickName(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {

                if (getIView() != null) {
                    // The view gets the server's message text, not the new nickname that was sent.
                    getIView().modifyNickNameSuccess(resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().modifyNickNameErro(msg);
                }
            }
        });
    }

    //上传头像
    @Override
    public void uploadPhoto(File file) {
        // The file is always labelled image/jpeg whatever its real format, and is sent as the
        // multipart part named "file" under its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<UploadFileResp> loginObservable = RetrofitHelper.getService().uploadPic(body, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UploadFileResp>() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                if (getIView() != null) {
                    // Only the uploaded file's URL reaches the view; this call does not change the
                    // avatar, modifyNickAvatar does that with a URL.
                    getIView().uploadPicSuccess(resp.getData().getUrl());
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().uploadPicErro(msg);
                }
            }
        });
    }

    //修改头像
    @Override
    public void modifyNickAvatar(final String avatarUrl) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        ModifyAvatarReq req = new ModifyAvatarReq(avatarUrl);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().modifyAvatar(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {

                if (getIView() != null) {
                    // The view gets back the avatarUrl argument captured by the final parameter,
                    // not anything read from resp.
                    getIView().modifyNickAvatarSuccess(avatarUrl);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().modifyNickAvatarErro(msg);
                }
            }
        });
    }

    @Override
    public void loadUpdateInfo(final boolean isOnlyShowTip) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        // The first argument is an empty string and the second is the installed version name read
        // through mContext; isOnlyShowTip is not sent but passed unchanged to both callbacks.
        Single<UpdateResp> loginObservable = RetrofitHelper.getService().loadUpdateInfo("", VersionUtil.getVerName(mContext), headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<UpdateResp>() {
            @Override
            public void onSuccess(UpdateResp resp) {
                if (getIView() != null) {
                    getIView().loadUpdateInfoSuccess(resp, isOnlyShowTip);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().loadUpdateError(msg, isOnlyShowTip);
                }
            }
        });
    }

    /**
     * tokenType is never sent to the server; it is only routed back to the view alongside the
     * response so the view knows which token the reply is for.
     */
    public void loadAccountToken(final int tokenType) {
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<AccountTokenInfoResp> observable = RetrofitHelper.getService().loadAccountToken(headers);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<AccountTokenInfoResp>() {
            @Override
            public void onSuccess(AccountTokenInfoResp resp) {
                if (getIView() != null) {
                    getIView().loadAccountTokenSuccess(resp, tokenType);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    // Failures are reported through getRpAuthStatusErro, the same view method
                    // loadIsInsure uses.
                    getIView().getRpAuthStatusErro(msg);
                }
            }
        });
    }

    public void loadIsInsure() {
        // doInBackground runs on a worker thread so the blocking network calls stay off the main
        // thread, and onPostExecute then delivers the result on the main thread.
        new AsyncTask<Void, Void, AccountIsInsureResp>() {

            @Override
            protected AccountIsInsureResp doInBackground(Void... voids) {
                // The response starts as an empty object and is replaced with null on any I/O-type
                // exception, which onPostExecute turns into an error; a JSON parse failure instead
                // leaves it empty or partly filled.
                AccountIsInsureResp response = new AccountIsInsureResp();
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                try {
                    URL url = new URL("https://www.sample-host.example/api/insure/is_insure");

                    //根据UrL获取HttpURLConnection对象
                    connection = (HttpURLConnection) url.openConnection();

                    //设置输出
                    connection.setDoOutput(true);
                    //设置输入
                    connection.setDoInput(true);
                    //设置缓存
                    connection.setUseCaches(false);

                    // setDoOutput(true) above is what lets getOutputStream below be used to send
                    // the POST body.
                    connection.setInstanceFollowRedirects(true);

                    //设置请求方式
                    connection.setRequestMethod("POST");
                    //设置发送请求的头信息
                    connection.setRequestProperty("Content-Type", "application/json");

                    //建立连接
                    connection.connect();

                    //获取输出流
                    OutputStream os = connection.getOutputStream();

                    // 构造Json
                    JSONObject json = new JSONObject();
                    // string stays null if building the JSON throws, since only a successful
                    // toString assigns it.
                    String string = null;

                    try {
                        // 设置数据
                        json.put("mobile", UserUtil.getMobile());
                        // The body has a single field, for example {"mobile":"<the user's
                        // mobile>"}.
                        string = json.toString();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    System.out.println("转换的JSON:" + string);
                    // The body is encoded explicitly as UTF-8 to match the JSON content type sent
                    // in the header.
                    os.write(string.getBytes("UTF-8"));
                    os.flush();

                    //关闭输出流
                    os.close();

                    //获取输入流
                    InputStream in = connection.getInputStream();

                    // InputStreamReader here uses the platform default charset, not one read from
                    // the response.
                    reader = new BufferedReader(new InputStreamReader(in));

                    //创建StringBuilder用来封装读取出来的内容
                    StringBuilder result = new StringBuilder();

                    // Lines are appended without separators, which is harmless for JSON because
                    // line breaks between tokens carry no meaning.
                    String line;

                    //循环读取每行数据
                    while ((line = reader.readLine()) != null) {
                        //封装读取内容
                        result.append(line);
                    }

                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        // optInt and optString fall back to 0 and an empty string when a key is
                        // missing, so parsing goes on instead of throwing.
                        response.setCode(jsonObject.optInt("code"));
                        response.setMsg(jsonObject.optString("msg"));
                        AccountIsInsureResp.DataBean dataBean = new AccountIsInsureResp.DataBean();
                        JSONObject data = jsonObject.optJSONObject("data");
                        // is_insure is false when data is missing or not an object; for example
                        // {"code":0,"msg":"ok","data":{"is_insure":true}} gives code 0, msg "ok"
                        // and is_insure true.
                        dataBean.setIs_insure(data != null && data.optBoolean("is_insure"));
                        response.setData(dataBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    response = null;
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    response = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    response = null;
                } finally {
                    // The finally block runs after success or failure, and reader is still null if
                    // an exception came before the input stream was opened.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return response;
            }

            @Override
            protected void onCancelled() {
                // AsyncTask calls onCancelled instead of onPostExecute when the task is cancelled,
                // so this reports the same "error" text as a failed request.
                getIView().getRpAuthStatusErro("error");
            }

            @Override
            protected void onPostExecute(AccountIsInsureResp response) {
                if (getIView() != null) {
                    // A null response here can only come from the caught I/O exceptions in
                    // doInBackground.
                    if (response != null) {
                        getIView().loadAccountIsInsure(response);
                    } else {
                        getIView().getRpAuthStatusErro("error");
                    }
                }
            }
        }.execute();
    }

    /**
     * As in loadAccountToken, tokenType is not sent and only comes back with the reply, but
     * failures go to loadError instead.
     */
    public void loadActiveToken(final int tokenType) {
        Map<String, String> headers = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> observable = RetrofitHelper.getService().loadActiveToken(headers);
        HttpUtils.request(observable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getIView() != null) {
                    getIView().loadActiveTokenSuccess(resp, tokenType);
                }
            }

            @Override
            public void onError(Throwable error, String msg) {
                if (getIView() != null) {
                    getIView().loadError(msg);
                }
            }
        });
    }

    public void getRpAuthStatus(int tokenType) {
    }
}
