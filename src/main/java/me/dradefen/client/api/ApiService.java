/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from which Retrofit builds an
 * implementation at runtime. Each abstract method binds one HTTP verb to one relative path, and
 * its annotations route each argument into the request: request objects go in @Body for the
 * configured converter to serialize, paging and lookup values go in @Query or @Path, files go as
 * multipart parts, and per-call headers go in @HeaderMap. Every method returns an RxJava 2 Single,
 * so no request is sent until something subscribes; the Single then emits one parsed reply or an
 * error. Several paths are declared twice with different request or response types, so the method
 * a caller picks decides how that endpoint's data is shaped on the client.
 */
package me.dradefen.client.api;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import me.dradefen.client.entity.bean.PageBean;
import me.dradefen.client.entity.req.AddRegistrationReq;
import me.dradefen.client.entity.req.AddaPersonRep;
import me.dradefen.client.entity.req.ArchivesReq;
import me.dradefen.client.entity.req.AreaReq;
import me.dradefen.client.entity.req.AvatarReq;
import me.dradefen.client.entity.req.BaseArchivesReq;
import me.dradefen.client.entity.req.BirthdayReq;
import me.dradefen.client.entity.req.BraceletBindReq;
import me.dradefen.client.entity.req.BraceletIsBindReq;
import me.dradefen.client.entity.req.BraceletReportData;
import me.dradefen.client.entity.req.BraceletReportReq;
import me.dradefen.client.entity.req.BraceletUnBindReq;
import me.dradefen.client.entity.req.CoinListReq;
import me.dradefen.client.entity.req.DefaultDataSouceReq;
import me.dradefen.client.entity.req.DeleteAddrReq;
import me.dradefen.client.entity.req.DeleteGroupReq;
import me.dradefen.client.entity.req.DoctorUpFile;
import me.dradefen.client.entity.req.EvaluateReq;
import me.dradefen.client.entity.req.FirstChangePwdReq;
import me.dradefen.client.entity.req.HisRecordReq;
import me.dradefen.client.entity.req.LanguageReq;
import me.dradefen.client.entity.req.LoginCode;
import me.dradefen.client.entity.req.LoginReq;
import me.dradefen.client.entity.req.ModifyPwdReq;
import me.dradefen.client.entity.req.NickReq;
import me.dradefen.client.entity.req.PassJudgmentReq;
import me.dradefen.client.entity.req.PayOrderReq;
import me.dradefen.client.entity.req.PhoneReq;
import me.dradefen.client.entity.req.RechargeReq;
import me.dradefen.client.entity.req.RedSendSmsReq;
import me.dradefen.client.entity.req.RefundPayReq;
import me.dradefen.client.entity.req.ResetPhoneReq;
import me.dradefen.client.entity.req.RpMaterialsReq;
import me.dradefen.client.entity.req.SelectAddrReq;
import me.dradefen.client.entity.req.SendRedpackgeReq;
import me.dradefen.client.entity.req.SetPassRep;
import me.dradefen.client.entity.req.SexReq;
import me.dradefen.client.entity.req.ShapeReq;
import me.dradefen.client.entity.req.SignatureReq;
import me.dradefen.client.entity.req.SliderReq;
import me.dradefen.client.entity.req.SportDayReq;
import me.dradefen.client.entity.req.SportsFieild;
import me.dradefen.client.entity.req.SportsGoalReq;
import me.dradefen.client.entity.req.SportsHourReq;
import me.dradefen.client.entity.req.SportsLikedReq;
import me.dradefen.client.entity.req.SportsStateReq;
import me.dradefen.client.entity.req.StempNumReq;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.req.TransactionReq;
import me.dradefen.client.entity.req.UnbindReq;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.req.UpdateGroupReq;
import me.dradefen.client.entity.req.VarifEncryptReq;
import me.dradefen.client.entity.req.VatifyCodeReq;
import me.dradefen.client.entity.req.VerifyCodeReq;
import me.dradefen.client.entity.req.WalletPayReq;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.req.WeightInfoReq;
import me.dradefen.client.entity.req.WristLengthReq;
import me.dradefen.client.entity.req.v2.BindInviteCodeReq;
import me.dradefen.client.entity.req.v2.CollectionMiningReq;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsDeleteAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsReq;
import me.dradefen.client.entity.req.v2.DrawingsUpdateAddrReq;
import me.dradefen.client.entity.req.v2.ExchangeDetailPayReq;
import me.dradefen.client.entity.req.v2.ExchangeDetailReq;
import me.dradefen.client.entity.req.v2.FreezeListReq;
import me.dradefen.client.entity.req.v2.LoginReqV2;
import me.dradefen.client.entity.req.v2.LoginSmsReq;
import me.dradefen.client.entity.req.v2.LotterySaveAddrReq;
import me.dradefen.client.entity.req.v2.MiningProfitReq;
import me.dradefen.client.entity.req.v2.ModifyAvatarReq;
import me.dradefen.client.entity.req.v2.ModifyNickNameReq;
import me.dradefen.client.entity.req.v2.PageSizeReq;
import me.dradefen.client.entity.req.v2.ProductDetailReq;
import me.dradefen.client.entity.req.v2.ProductExchangeReq;
import me.dradefen.client.entity.req.v2.RecentInfoReq;
import me.dradefen.client.entity.req.v2.RecentStepReq;
import me.dradefen.client.entity.req.v2.RegRecordDetailPayReq;
import me.dradefen.client.entity.req.v2.RegRecordDetailReq;
import me.dradefen.client.entity.req.v2.RegisterReq;
import me.dradefen.client.entity.req.v2.RegisterReqV2;
import me.dradefen.client.entity.req.v2.RegistrantionBillReq;
import me.dradefen.client.entity.req.v2.RegistrantionPayReq;
import me.dradefen.client.entity.req.v2.RegistrantionReq;
import me.dradefen.client.entity.req.v2.ResetPwdReq;
import me.dradefen.client.entity.req.v2.RpReq;
import me.dradefen.client.entity.req.v2.SetTargetReq;
import me.dradefen.client.entity.req.v2.SlideBlockReq;
import me.dradefen.client.entity.req.v2.TokenAppointmentInfoReq;
import me.dradefen.client.entity.req.v2.TokenPrivilegeDetailReq;
import me.dradefen.client.entity.req.v2.TokenRecordDetailReq;
import me.dradefen.client.entity.req.v2.TokenReq;
import me.dradefen.client.entity.req.v2.UpdateStepReq;
import me.dradefen.client.entity.req.v2.WalletPayPwdResetReq;
import me.dradefen.client.entity.req.v2.WalletPwdResetReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailReq;
import me.dradefen.client.entity.req.v2.WalletTradeDetailResp;
import me.dradefen.client.entity.req.v2.WalletTradeListReq;
import me.dradefen.client.entity.resp.AbroadHospitalResp;
import me.dradefen.client.entity.resp.AddRegistrationResp;
import me.dradefen.client.entity.resp.AddaPersonResp;
import me.dradefen.client.entity.resp.ArchivesResp;
import me.dradefen.client.entity.resp.AreaResp;
import me.dradefen.client.entity.resp.BraceletIsBindResp;
import me.dradefen.client.entity.resp.BraceletListResp;
import me.dradefen.client.entity.resp.BraceletReportDataResp;
import me.dradefen.client.entity.resp.BraceletVersionResp;
import me.dradefen.client.entity.resp.CheckUserResp;
import me.dradefen.client.entity.resp.CodeResp;
import me.dradefen.client.entity.resp.CurrentResp;
import me.dradefen.client.entity.resp.DeleteGroupResp;
import me.dradefen.client.entity.resp.DeleteHistoryResp;
import me.dradefen.client.entity.resp.DetialsArchivesResp;
import me.dradefen.client.entity.resp.DeviceUnbindResp;
import me.dradefen.client.entity.resp.DrawingsAddressListResp;
import me.dradefen.client.entity.resp.EvaluateResp;
import me.dradefen.client.entity.resp.FormulaResp;
import me.dradefen.client.entity.resp.HaimaAreaResp;
import me.dradefen.client.entity.resp.HaimaClinicResp;
import me.dradefen.client.entity.resp.HaimaHospitalResp;
import me.dradefen.client.entity.resp.HisRecordResp;
import me.dradefen.client.entity.resp.HistoryDataResp;
import me.dradefen.client.entity.resp.InviteUrlResp;
import me.dradefen.client.entity.resp.KuangResp;
import me.dradefen.client.entity.resp.MallResp;
import me.dradefen.client.entity.resp.NewsDetailResp;
import me.dradefen.client.entity.resp.NewsListResp;
import me.dradefen.client.entity.resp.PassJudgmentResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.entity.resp.RechargeAddrResp;
import me.dradefen.client.entity.resp.RechargeResp;
import me.dradefen.client.entity.resp.RedIsNeedSmsesp;
import me.dradefen.client.entity.resp.RedPacketListResp;
import me.dradefen.client.entity.resp.RefundPayResp;
import me.dradefen.client.entity.resp.RegisterResp;
import me.dradefen.client.entity.resp.RegistrationDetialsResp;
import me.dradefen.client.entity.resp.RegistrationImgResp;
import me.dradefen.client.entity.resp.RegistrationOrderResp;
import me.dradefen.client.entity.resp.RpResp;
import me.dradefen.client.entity.resp.SearchHospitalResp;
import me.dradefen.client.entity.resp.SelectAddrResp;
import me.dradefen.client.entity.resp.SelectHospitalResp;
import me.dradefen.client.entity.resp.SelectPersonResp;
import me.dradefen.client.entity.resp.SendRedPackageInitInfo;
import me.dradefen.client.entity.resp.SendRedPackageResp;
import me.dradefen.client.entity.resp.SliderResp;
import me.dradefen.client.entity.resp.SportsProposeResp;
import me.dradefen.client.entity.resp.StepListResp;
import me.dradefen.client.entity.resp.TargetResp;
import me.dradefen.client.entity.resp.TokenInfoResp;
import me.dradefen.client.entity.resp.TransactionResp;
import me.dradefen.client.entity.resp.UpdateGroupResp;
import me.dradefen.client.entity.resp.UpdateImgResp;
import me.dradefen.client.entity.resp.UploadFileResp;
import me.dradefen.client.entity.resp.VarifEncryptResp;
import me.dradefen.client.entity.resp.VersionListResp;
import me.dradefen.client.entity.resp.VersionResp;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.entity.resp.WalletPassResp;
import me.dradefen.client.entity.resp.WalletPayResp;
import me.dradefen.client.entity.resp.WalletSummaryResp;
import me.dradefen.client.entity.resp.WayResp;
import me.dradefen.client.entity.resp.YouzanLoginResp;
import me.dradefen.client.entity.resp.v2.AbroadHospitalRespV2;
import me.dradefen.client.entity.resp.v2.AccountTokenInfoResp;
import me.dradefen.client.entity.resp.v2.AidxRecordResp;
import me.dradefen.client.entity.resp.v2.AirportResp;
import me.dradefen.client.entity.resp.v2.AllowMiningListResp;
import me.dradefen.client.entity.resp.v2.AskDoctorResp;
import me.dradefen.client.entity.resp.v2.AuthCodeResp;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.BTNewsResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.BindInviteCodeResp;
import me.dradefen.client.entity.resp.v2.CoinListResp;
import me.dradefen.client.entity.resp.v2.ComeMiningMeListResp;
import me.dradefen.client.entity.resp.v2.DiscoverFindResp;
import me.dradefen.client.entity.resp.v2.DiscoverMallResp;
import me.dradefen.client.entity.resp.v2.DiscoverNewsListResp;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.DrawingsRulesResp;
import me.dradefen.client.entity.resp.v2.ExchangeDetailResp;
import me.dradefen.client.entity.resp.v2.ExchangeRecordResp;
import me.dradefen.client.entity.resp.v2.FreezeListResp;
import me.dradefen.client.entity.resp.v2.HealCityResp;
import me.dradefen.client.entity.resp.v2.HomeBannerResp;
import me.dradefen.client.entity.resp.v2.InviteCardResp;
import me.dradefen.client.entity.resp.v2.KfzResp;
import me.dradefen.client.entity.resp.v2.LotteryInfoResp;
import me.dradefen.client.entity.resp.v2.LotteryLogResp;
import me.dradefen.client.entity.resp.v2.LotteryResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.MiningProfitListResp;
import me.dradefen.client.entity.resp.v2.MiningResp;
import me.dradefen.client.entity.resp.v2.MiningSettingResp;
import me.dradefen.client.entity.resp.v2.MyInviteCodeResp;
import me.dradefen.client.entity.resp.v2.MyInviteResp;
import me.dradefen.client.entity.resp.v2.NoticeResp;
import me.dradefen.client.entity.resp.v2.PopularEventResp;
import me.dradefen.client.entity.resp.v2.PowerRecordResp;
import me.dradefen.client.entity.resp.v2.ProductDetailResp;
import me.dradefen.client.entity.resp.v2.ProductsResp;
import me.dradefen.client.entity.resp.v2.QAListResp;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.entity.resp.v2.RechargeAddressResp;
import me.dradefen.client.entity.resp.v2.RegRecordDetailResp;
import me.dradefen.client.entity.resp.v2.RegRecordResp;
import me.dradefen.client.entity.resp.v2.RegistrationBillResp;
import me.dradefen.client.entity.resp.v2.RegistrationCityResp;
import me.dradefen.client.entity.resp.v2.RegistrationDepartmentResp;
import me.dradefen.client.entity.resp.v2.RegistrationHospitalResp;
import me.dradefen.client.entity.resp.v2.RpAuthInfoResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.entity.resp.v2.SlideBlockResp;
import me.dradefen.client.entity.resp.v2.StepDetailResp;
import me.dradefen.client.entity.resp.v2.StepInfoResp;
import me.dradefen.client.entity.resp.v2.StepRankingResp;
import me.dradefen.client.entity.resp.v2.TaskResp;
import me.dradefen.client.entity.resp.v2.TokenPrivilegeDetailResp;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;
import me.dradefen.client.entity.resp.v2.TokenResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.entity.resp.v2.VerifyCodeResp;
import me.dradefen.client.entity.resp.v2.WalletPwdStausResp;
import me.dradefen.client.entity.resp.v2.WalletSummaryRespV2;
import me.dradefen.client.entity.resp.v2.WalletTradeListResp;
import me.dradefen.client.entity.resp.v2.YouzanLoginRespV2;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares only signatures, with no bodies and no shared state, so the annotations alone decide
 * each request. No path starts with a slash, so each is appended to the base URL's path rather
 * than replacing it. A path that ends in a slash, such as account/avatar/, is a different URL from
 * the same path without one, so keep those slashes when editing. All methods except
 * loadNewsListData, loadMyInviteData and askDoctor take a header map, and those three send no
 * per-call headers.
 */
public interface ApiService {
    /**
     * Posts the password-login body, and the Single emits the parsed UserResp. The header map is
     * applied unchanged to this one request. Retrofit rejects a null map, so a caller with no
     * headers passes an empty map instead.
     */
    @POST("user/login")
    Single<UserResp> loadAccountLogin(@Body LoginReq loginReq,
                                      @HeaderMap Map<String, String> maps);

    /**
     * Takes the same VerifyCodeReq as loadSmsLoginVerifyCode, loadSMS_ResetPwd and
     * loadSMS_PhoneBindWX. Only the path differs, and it decides which flow the SMS code is issued
     * for. This call parses a bare BaseResp status, while the sms_login variant parses a
     * VerifyCodeResp.
     */
    @POST("sms/register")
    Single<BaseResp> loadRegisterVerifyCode(@Body VerifyCodeReq verifyCodeReq,
                                            @HeaderMap Map<String, String> maps);

    /**
     * Same request type as the other SMS senders, but the reply is read as a VerifyCodeResp rather
     * than a BaseResp. Any extra fields that type declares are available only through this method.
     */
    @POST("sms/sms_login")
    Single<VerifyCodeResp> loadSmsLoginVerifyCode(@Body VerifyCodeReq resetPwdReq,
                                                  @HeaderMap Map<String, String> maps);

    @POST("user/init_password")
    Single<BaseResp> initPwd(@Body FirstChangePwdReq secondChangePwd,
                             @HeaderMap Map<String, String> maps);

    /**
     * Posts the RegisterReq from the v2 request package to user/register. accountRegister further
     * down posts a RegisterReqV2 to user/v2/register, and both parse the same RegisterResp, so one
     * result handler can serve either flow.
     */
    @POST("user/register")
    Single<RegisterResp> register(@Body RegisterReq resetPwdReq,
                                  @HeaderMap Map<String, String> maps);

    /**
     * SMS-code login. It parses the same UserResp as password, code and third-party login, so all
     * of them can share one success path.
     */
    @POST("user/login_with_sms")
    Single<UserResp> loadSmsLogin(@Body LoginSmsReq loginSmsReq,
                                  @HeaderMap Map<String, String> maps);

    /**
     * Sends the reset-password SMS. The request body has the same type as the registration SMS
     * call; only the sms/reset_pwd path tells the server which flow this is.
     */
    @POST("sms/reset_pwd")
    Single<BaseResp> loadSMS_ResetPwd(@Body VerifyCodeReq verifyCodeReq, @HeaderMap Map<String, String> maps);

    /**
     * Sends the SMS used for phone binding. It has the same body type and BaseResp reply as the
     * reset-password sender and differs only in path.
     */
    @POST("sms/bind")
    Single<BaseResp> loadSMS_PhoneBindWX(@Body VerifyCodeReq verifyCodeReq, @HeaderMap Map<String, String> maps);

    /**
     * First of two methods on user/reset_password. This one serializes the imported v2
     * ResetPwdReq, so the server receives whatever fields that class defines.
     */
    @POST("user/reset_password")
    Single<BaseResp> loadResetPwd(@Body ResetPwdReq resetPwdReq,
                                  @HeaderMap Map<String, String> maps);

    /**
     * Second method on user/reset_password. It takes the older ResetPwdReq, written fully
     * qualified because its simple name clashes with the imported v2 class. Both methods parse
     * BaseResp; changing either request class changes only what its own method sends.
     */
    @POST("user/reset_password")
    Single<BaseResp> resetPwd(@Body me.dradefen.client.entity.req.ResetPwdReq resetPwdReq,
                              @HeaderMap Map<String, String> maps);

    /**
     * Changes the password of the user behind the supplied headers. Only a BaseResp status comes
     * back, so the new password is never echoed to the client.
     */
    @POST("user/modify_password")
    Single<BaseResp> modifyPwd(@Body ModifyPwdReq modifyPwdReq,
                               @HeaderMap Map<String, String> maps);

    /**
     * Posts a LoginCode body to account/registerOrLogin. The reply is parsed as UserResp, the same
     * type the login calls above use.
     */
    @POST("account/registerOrLogin")
    Single<UserResp> loginCode(@Body LoginCode loginReq,
                               @HeaderMap Map<String, String> maps);

    @POST("user/logout")
    Single<BaseResp> logout( @HeaderMap Map<String, String> maps);

    /**
     * loadWXLogin and postThreebind both post a ThreeRegisterReq and parse UserResp. They differ
     * only in path: login_with_3py here, bind_with_3py next.
     */
    @POST("user/login_with_3py")
    Single<UserResp> loadWXLogin(@Body ThreeRegisterReq threeRegisterReq,
                                 @HeaderMap Map<String, String> maps);

    /**
     * Same body and reply types as loadWXLogin, sent to the bind path instead of the login path.
     */
    @POST("user/bind_with_3py")
    Single<UserResp> postThreebind(@Body ThreeRegisterReq threeRegisterReq,
                                   @HeaderMap Map<String, String> maps);


    @GET("account/current")
    Single<CurrentResp> current(@Query("userId") String userId,
                                @Query("username") String username,
                                @HeaderMap Map<String, String> maps);

    /**
     * Sends a ModifyAvatarReq by POST to user/modify_avatar. avatar further down sends a different
     * AvatarReq by PUT to account/avatar/, so the two calls reach separate endpoints.
     */
    @POST("user/modify_avatar")
    Single<BaseResp> modifyAvatar(@Body ModifyAvatarReq modifyAvatarReq,
                                  @HeaderMap Map<String, String> maps);

    /**
     * Sends a ModifyNickNameReq to user/modify_nickname. nick further down sends a NickReq by PUT
     * to account/nick/, which is a separate endpoint.
     */
    @POST("user/modify_nickname")
    Single<BaseResp> modifyNickName(@Body ModifyNickNameReq modifyNickNameReq,
                                    @HeaderMap Map<String, String> maps);

    /**
     * POST with no body: Retrofit sends an empty body, and the header map is the only per-call
     * input. doLottery uses the same shape and parses the same LotteryResp type.
     */
    @POST("prize/buy_lottery_num")
    Single<LotteryResp> buyLotteryNum(@HeaderMap Map<String, String> maps);

    /**
     * Shares LotteryResp with buyLotteryNum. Callers read a different outcome from the same
     * response type, depending on which path they called.
     */
    @POST("prize/lottery")
    Single<LotteryResp> doLottery(@HeaderMap Map<String, String> maps);

    @GET("prize/lottery_info")
    Single<LotteryInfoResp> getLotteryInfo(@HeaderMap Map<String, String> maps);

    /**
     * Paged lottery history. page and size are primitive ints, so both are always present;
     * getLotteryLog(1, 20, h) requests prize/lottery_log?page=1&size=20.
     */
    @GET("prize/lottery_log")
    Single<LotteryLogResp> getLotteryLog(@Query("page") int page,
                                         @Query("size") int size,
                                         @HeaderMap Map<String, String> maps);

    /**
     * PUT whose target record is named in the path while the address travels in the body. Retrofit
     * URL-encodes the id into {id}, so "a/b" becomes a%2Fb. A null id makes Retrofit throw before
     * any request is sent.
     */
    @PUT("prize/save_address/{id}")
    Single<BaseResp> prizeSaveAddr(@Path("id") String id,
                                   @Body LotterySaveAddrReq req,
                                   @HeaderMap Map<String, String> maps);

    /**
     * The task id goes only into the path, and the POST has no body. The Java parameter is called
     * taskId but binds to {id} through the annotation, so renaming the parameter changes nothing.
     */
    @POST("tasks/get_task_compute/{id}")
    Single<BaseResp> getTaskCompute(@Path("id") String taskId,
                                    @HeaderMap Map<String, String> maps);

    /**
     * Page and size are always sent as query parameters. For example, getTasks(0, 10, h) requests
     * tasks?page=0&size=10.
     */
    @GET("tasks")
    Single<TaskResp> getTasks(@Query("page") int page,
                              @Query("size") int size,
                              @HeaderMap Map<String, String> maps);

    /**
     * PUT to a path with a trailing slash. Retrofit keeps the slash, so the server sees
     * account/avatar/ exactly as written.
     */
    @PUT("account/avatar/")
    Single<BaseResp> avatar(@Body AvatarReq req,
                            @HeaderMap Map<String, String> maps);

    /**
     * PUT with no body. Retrofit supplies an empty request body, because PUT requires one.
     */
    @PUT("user/sign/")
    Single<BaseResp> sign(@HeaderMap Map<String, String> maps);

    /**
     * Stores an AreaReq through PUT on account/area/. getArea near the end of the interface reads
     * area lists from lib/area/, which is a different endpoint.
     */
    @PUT("account/area/")
    Single<BaseResp> saveArea(@Body AreaReq req,
                              @HeaderMap Map<String, String> maps);


    /**
     * signature and nick each send their own small request object by PUT under account/, and each
     * returns only a BaseResp status.
     */
    @PUT("account/signature/")
    Single<BaseResp> signature(@Body SignatureReq req,
                               @HeaderMap Map<String, String> maps);

    @PUT("account/nick/")
    Single<BaseResp> nick(@Body NickReq req,
                          @HeaderMap Map<String, String> maps);

    /**
     * Sends a ResetPhoneReq by PUT to account/reset_account/. The reply is only a status, so
     * callers learn the new account value from their own request, not from the response.
     */
    @PUT("account/reset_account/")
    Single<BaseResp> resetPhone(@Body ResetPhoneReq req,
                                @HeaderMap Map<String, String> maps);

    /**
     * Posts a SliderReq to wallet/slider/phone and parses a SliderResp.
     */
    @POST("wallet/slider/phone")
    Single<SliderResp> sliderPhone(@Body SliderReq req,
                                   @HeaderMap Map<String, String> maps);


    /**
     * 上传头像
     */
    @Multipart
    @POST("lib/file/upload/")
    Single<UploadFileResp> upload(@Part MultipartBody.Part file, @HeaderMap Map<String, String> map);

    @Multipart
    @POST("common/lib/file/upload")
    Single<UploadFileResp> uploadPic(@Part MultipartBody.Part file, @HeaderMap Map<String, String> map);

    /**
     * POST with no body. It returns token information for the session named by the headers.
     */
    @POST("account/token/token_info")
    Single<TokenInfoResp> tokenInfo(@HeaderMap Map<String, String> maps);


    // 生日写入
    @PUT("user/birthday/")
    Single<BaseResp> birthday(@Body BirthdayReq req, @HeaderMap Map<String, String> maps);

    // 运动方式
    @PUT("user/sportsState/")
    Single<BaseResp> sportsState(@Body SportsStateReq req, @HeaderMap Map<String, String> maps);

    // 喜欢的运动
    @PUT("user/sportsLiked/")
    Single<BaseResp> sportsLiked(@Body SportsLikedReq req, @HeaderMap Map<String, String> maps);

    // 运动场地
    @PUT("user/sportsFieild/")
    Single<BaseResp> sportsFieild(@Body SportsFieild req, @HeaderMap Map<String, String> maps);

    // 偏手
    @PUT("user/language/")
    Single<BaseResp> language(@Body LanguageReq req, @HeaderMap Map<String, String> maps);

    // 身材
    @PUT("user/shape/")
    Single<BaseResp> shape(@Body ShapeReq req, @HeaderMap Map<String, String> maps);

    // 体重
    @PUT("user/weightInfo/")
    Single<BaseResp> weightInfo(@Body WeightInfoReq req, @HeaderMap Map<String, String> maps);

    // 腕部周长
    @PUT("user/wristLength/")
    Single<BaseResp> wristLength(@Body WristLengthReq req, @HeaderMap Map<String, String> maps);

    // 运动目标
    @PUT("user/sportsGoal/")
    Single<BaseResp> sportsGoal(@Body SportsGoalReq req, @HeaderMap Map<String, String> maps);

    // 每天运动时长
    @PUT("user/sportsHour/")
    Single<BaseResp> sportsHour(@Body SportsHourReq req, @HeaderMap Map<String, String> maps);

    // 每周运动天数
    @PUT("user/sportDay/")
    Single<BaseResp> sportDay(@Body SportDayReq req, @HeaderMap Map<String, String> maps);

    //修改步数
    @PUT("user/stepsNum/")
    Single<BaseResp> stepsNum(@Body StempNumReq req, @HeaderMap Map<String, String> maps);

    //修改性别
    @PUT("user/sex/")
    Single<BaseResp> setSex(@Body SexReq req, @HeaderMap Map<String, String> maps);

    /******
     * 基本信息
     *****/
    @GET("user/archives/")
    Single<ArchivesResp> archives(@HeaderMap Map<String, String> maps);

    /******
     * 基本信息v1
     *****/
    @PUT("user/archives/v1")
    Single<BaseResp> putArchives_v1(@Body BaseArchivesReq req, @HeaderMap Map<String, String> maps);

    /******
     * 基本信息
     *****/
    @PUT("user/archives/")
    Single<BaseResp> putArchives(@Body ArchivesReq req, @HeaderMap Map<String, String> maps);


    /******
     * 计算公式
     *******/
    @GET("manager/aidoc/formula")
    Single<FormulaResp> formula(@Query("type") int type, @HeaderMap Map<String, String> maps);

    /******
     * 挖矿数据
     *****/
    @GET("mine/compute_profit/{userId}")
    Single<KuangResp> getAidocData(@Path("userId") String userId, @HeaderMap Map<String, String> maps);

    /*****
     * 转账方式
     *****/
    @GET("wallet/restrictMyWallet")
    Single<WayResp> getAidocWay(@HeaderMap Map<String, String> maps);

    /*****
     * 钱包首页展示
     *****/
    @POST("wallet/get_my_wallet")
    Single<WalletData> getWalletData(@Body WalletReq req, @HeaderMap Map<String, String> maps);

    /*****
     * aidoc支付界面
     ******/
    @POST("wallet/withdrawMyWallet")
    Single<WalletPayResp> postPayAidoc(@Body WalletPayReq req, @HeaderMap Map<String, String> maps);

    /*****
     * Aidoc充值
     *****/
    @POST("wallet/withdrawMyWallet")
    Single<RechargeResp> postRecharge(@Body RechargeReq req, @HeaderMap Map<String, String> maps);

    /****
     * aidoc查询支付密码
     *****/
    @GET("wallet/inquirePaymen")
    Single<WalletPassResp> getWalletPass(@HeaderMap Map<String, String> maps);

    /****
     * Aidoc设置密码
     ****/
    @POST("wallet/paymentMyWallet")
    Single<BaseResp> postSetPass(@Body SetPassRep req, @HeaderMap Map<String, String> maps);

    /****
     * Aidoc验证密码
     ***/

    @POST("wallet/getWalletAndEncryption")
    Single<BaseResp> vatifyCode(@Body VatifyCodeReq req, @HeaderMap Map<String, String> maps);

    /*******
     * 交易记录详情
     ******/
    @POST("wallet/get_transaction_detail")
    Single<TransactionResp> transactionDetials(@Body TransactionReq req, @HeaderMap Map<String, String> maps);

    /*******
     * 获取历史转账记录
     ******/
    @POST("wallet/getHistoricalRecord")
    Single<HisRecordResp> postHisRecord(@Body HisRecordReq req, @HeaderMap Map<String, String> maps);

    /***
     * 密码判断
     ***/
    @POST("wallet/getJudgmentPassword")
    Single<PassJudgmentResp> getJudgmentPassword(@Body PassJudgmentReq passJudgmentReq, @HeaderMap Map<String, String> maps);

    /*****
     * 获取打款信息
     ****/
    @POST("registrate/prePay")
    Single<PayOrderResp> postPay(@Body PayOrderReq req, @HeaderMap Map<String, String> maps);

    /****
     * 获取aidoc转账地址
     *****/
    @GET("wallet/getRechargeAddress")
    Single<RechargeAddrResp> getAidocAddr(@HeaderMap Map<String, String> maps);

    /*****
     * 历史记录常用地址查询
     ****/
    @POST("wallet/getCommonAddress")
    Single<SelectAddrResp> postSelectAddr(@Body SelectAddrReq req, @HeaderMap Map<String, String> maps);

    /*****
     * 删除常用地址
     ****/
    @POST("wallet/deleteCommonAddress")
    Single<BaseResp> postDelectAddr(@Body DeleteAddrReq req, @HeaderMap Map<String, String> maps);

    /*****
     * 添加或修改常用地址
     ****/
    @POST("wallet/insertCommonAddress")
    Single<BaseResp> postUpdateAll(@Body UpdateAllReq updateAllReq, @HeaderMap Map<String, String> maps);

    /*****
     * 更新常用地址分组
     ****/
    @POST("user/updateUserCaseGrouping")
    Single<UpdateGroupResp> postUpdateGroup(@Body UpdateGroupReq updateGroupReq, @HeaderMap Map<String, String> maps);

    /*****
     * 删除常用地址分组
     ****/
    @HTTP(method = "DELETE", path = "user/deleteUserCaseGrouping", hasBody = true)
    Single<DeleteGroupResp> deleteGroup(@Body DeleteGroupReq deleteGroupReq, @HeaderMap Map<String, String> maps);

    /*****
     * 上传工作证等材料
     *****/
    @Multipart
    @POST("lib/file/uploads/")
    Single<DoctorUpFile> requestUploadWork(@Part List<MultipartBody.Part> parts, @HeaderMap Map<String, String> maps);

    /*****
     * 上传图片
     *****/
    @Multipart
    @POST("lib/file/listFile")
    Single<UpdateImgResp> requestUploadImg(@Part List<MultipartBody.Part> parts, @HeaderMap Map<String, String> maps);

    /*****
     * 添加就诊人
     ****/
    @POST("registrate/editHealthPatient")
    Single<AddaPersonResp> addADoctor(@Body AddaPersonRep addaPersonRep, @HeaderMap Map<String, String> maps);

    /*****
     * 查询就诊人
     ***/
    @GET("registrate/queryHealthPatient")
    Single<SelectPersonResp> selectPerson(@HeaderMap Map<String, String> maps);


    /****
     * 验证身份证信息
     ****/
    @GET("registrate/identify")
    Single<CodeResp> getCode(@Query("cardNo") String cardNo,
                             @Query("name") String name,
                             @HeaderMap Map<String, String> maps);

    /****
     * 查询医院信息
     ****/
    @GET("registrate/hospitalQuery")
    Single<SelectHospitalResp> getHospital(@Query("cityId") String cityId,
                                           @HeaderMap Map<String, String> maps);

    /**
     * Requests the same registrate/hospitalQuery URL with the same cityId query as getHospital,
     * but parses the reply into HaimaHospitalResp. Picking one method or the other changes only
     * the client-side type of the result.
     */
    @GET("registrate/hospitalQuery")
    Single<HaimaHospitalResp> getHaimaHospital(@Query("cityId") String cityId,
                                               @HeaderMap Map<String, String> maps);

    /*****
     * 初始化航码接口信息
     *****/
    @GET("registrate/cityQuery")
    Single<HaimaAreaResp> getHaimaArea(@HeaderMap Map<String, String> maps);


    /******
     * 查询热门医院信息
     ****/
    @GET("registrate/hospitalHotQuery")
    Single<HaimaHospitalResp> hotHospital(@Query("cityId") String cityId,
                                          @HeaderMap Map<String, String> maps);

    /*****
     * 科室信息查询
     *****/
    @GET("registrate/departmentQuery")
    Single<HaimaClinicResp> getHaimaClinic(@Query("hospitalId") String cityId,
                                           @HeaderMap Map<String, String> maps);

    /*****
     * 确认信息平台下单
     *****/
    @POST("registrate/registrateConfirm")
    Single<AddRegistrationResp> registrationDetials(@Body AddRegistrationReq addRegistrationReq,
                                                    @HeaderMap Map<String, String> maps);

    /*******
     * 退款
     *****/
    @POST("registrate/refundPay")
    Single<RefundPayResp> refundPay(@Body RefundPayReq refundPayReq,
                                    @HeaderMap Map<String, String> maps);

    /*****
     * 查询详情( 航码信息)
     ****/
    @GET("registrate/registrateDetail")
    Single<RegistrationDetialsResp> registrationDetials(@Query("detailId") int detailId,
                                                        @HeaderMap Map<String, String> maps);

    /****
     * 查询平台订单
     *****/
    @GET("registrate/registrateQuery")
    Single<RegistrationOrderResp> registrationOrder(@HeaderMap Map<String, String> maps);

    /**
     * Posts an EvaluateReq to registrate/evaluate and parses an EvaluateResp.
     */
    @POST("registrate/evaluate")
    Single<EvaluateResp> evaluate(@Body EvaluateReq evaluateReq,
                                  @HeaderMap Map<String, String> maps);

    /******
     * 上传诊断信息
     *****/
    @Multipart
    @POST("lib/file/uploads")
    Single<RegistrationImgResp> registrationUploadImg(@Part List<MultipartBody.Part> parts,
                                                      @HeaderMap Map<String, String> maps);

    /*****
     * 查询历史搜索
     ****/
    @GET("registrate/selectKeyWordHistory")
    Single<HistoryDataResp> historyData(@HeaderMap Map<String, String> maps);

    /******
     * 医院查询
     ****/
    @GET("registrate/selectHospitalByKeyWord")
    Single<SearchHospitalResp> searchHospital(@Query("keyWord") String keyWord, @HeaderMap Map<String, String> maps);

    /*****
     * 搜索历史删除
     ******/
    @GET("registrate/deleteKeyWord")
    Single<DeleteHistoryResp> deleteHistory(@HeaderMap Map<String, String> maps);

    /*****
     * 搜索历史删除
     ****/
    @GET("registrate/deleteKeyWord")
    Single<DeleteHistoryResp> deleteHistory(@Query("keyWord") String keyWord, @HeaderMap Map<String, String> maps);

    /**
     * The query keys are written with underscores here. loadUpdateInfo("1", "2.0", h) requests
     * version/get_latest_ver?version_type=1&current_version=2.0. getVersion and chkVersion query
     * app/version instead and parse VersionResp.
     */
    @GET("version/get_latest_ver")
    Single<UpdateResp> loadUpdateInfo(@Query("version_type") String version_type,
                                      @Query("current_version") String current_version,
                                      @HeaderMap Map<String, String> maps);

    /**
     * The answer is carried only in a BaseResp status, with no dedicated response type.
     */
    @GET("rp_certification/is_real_person_certification")
    Single<BaseResp> isNeedRpCert(@HeaderMap Map<String, String> maps);

    /**
     * Fetches the token used for real-person certification and parses it as RpResp.
     */
    @GET("rp_certification/get_token")
    Single<RpResp> getRpToken(@HeaderMap Map<String, String> maps);

    /**
     * submitRpAuth and reSubimtRpAuth post the same RpReq and differ only in path, so the caller
     * decides whether a submission is first or repeated.
     */
    @POST("id_number_auth/submit")
    Single<BaseResp> submitRpAuth(@Body RpReq req, @HeaderMap Map<String, String> maps);

    /**
     * Same body as submitRpAuth, sent to the resubmit path.
     */
    @POST("id_number_auth/resubmit")
    Single<BaseResp> reSubimtRpAuth(@Body RpReq req, @HeaderMap Map<String, String> maps);

    /**
     * Posts an RpMaterialsReq and reads only a BaseResp status.
     */
    @POST("rp_certification/get_materials")
    Single<BaseResp> rpMaterials(@Body RpMaterialsReq req, @HeaderMap Map<String, String> maps);

    /**
     * getRpAuthInfo and getRpAuthStatus are plain GETs on id_number_auth. Each parses its own
     * response type.
     */
    @GET("id_number_auth/info")
    Single<RpAuthInfoResp> getRpAuthInfo(@HeaderMap Map<String, String> maps);

    @GET("id_number_auth/status")
    Single<RpAuthStatusResp> getRpAuthStatus(@HeaderMap Map<String, String> maps);

    /**
     * The only read in the drawings-address group. The update, add and delete calls below return
     * just a BaseResp, so the changed list is available only through this method.
     */
    @GET("wallet/drawings_address/list")
    Single<DrawingsAddressListResp> getDrawingsAddrList(@HeaderMap Map<String, String> maps);

    /**
     * Sends a DrawingsUpdateAddrReq and reads back only a status.
     */
    @POST("wallet/drawings_address/update")
    Single<BaseResp> updateDrawingsAddr(@Body DrawingsUpdateAddrReq req, @HeaderMap Map<String, String> maps);

    /**
     * Adds an address from a DrawingsAddAddrReq. The status reply carries no new record, so any id
     * the server assigns has to be read from the list.
     */
    @POST("wallet/drawings_address/add")
    Single<BaseResp> addDrawingsAddr(@Body DrawingsAddAddrReq req, @HeaderMap Map<String, String> maps);

    /**
     * Deletes by the fields in DrawingsDeleteAddrReq and returns only a status.
     */
    @POST("wallet/drawings_address/delete")
    Single<BaseResp> deleteDrawingsAddr(@Body DrawingsDeleteAddrReq req, @HeaderMap Map<String, String> maps);

    /**
     * Posts the slide-block check and parses the result into SlideBlockResp.
     */
    @POST("wallet/drawings/sliding_block_check")
    Single<SlideBlockResp> getSlideBlockResult(@Body SlideBlockReq req, @HeaderMap Map<String, String> maps);

    /**
     * getDrawingsRules returns the drawings rules as a DrawingsRulesResp and takes only headers.
     */
    @GET("wallet/drawings/rules")
    Single<DrawingsRulesResp> getDrawingsRules(@HeaderMap Map<String, String> maps);

    /**
     * Posts the DrawingsReq to wallet/drawings. The reply is a plain BaseResp, so any result
     * beyond success or failure has to be read from the other wallet endpoints.
     */
    @POST("wallet/drawings")
    Single<BaseResp> doDrawings(@Body DrawingsReq req, @HeaderMap Map<String, String> maps);

    /**
     * Reports through WalletPwdStausResp whether a pay password exists. walletPwdInit and the
     * reset calls below act on that same password.
     */
    @GET("wallet/pay_password/is_set")
    Single<WalletPwdStausResp> walletPwdIsSet(@HeaderMap Map<String, String> maps);

    /**
     * Sets the first pay password using SetPassRep, the same request type postSetPass sends to
     * wallet/paymentMyWallet.
     */
    @POST("wallet/pay_password/init")
    Single<BaseResp> walletPwdInit(@Body SetPassRep req, @HeaderMap Map<String, String> maps);

    /**
     * walletPwdReset and payPwdReset both post to wallet/pay_password/reset. They differ only in
     * the request class serialized, so the field layout sent depends on which method is called.
     */
    @POST("wallet/pay_password/reset")
    Single<BaseResp> walletPwdReset(@Body WalletPwdResetReq req, @HeaderMap Map<String, String> maps);

    /**
     * Same URL as walletPwdReset, with the WalletPayPwdResetReq body layout.
     */
    @POST("wallet/pay_password/reset")
    Single<BaseResp> payPwdReset(@Body WalletPayPwdResetReq req, @HeaderMap Map<String, String> maps);

    /**
     * GET with no query parameters. The header map alone identifies whose pay password the reset
     * SMS is for.
     */
    @GET("wallet/pay_password/send_reset_sms")
    Single<BaseResp> sendPayPwdResetSms(@HeaderMap Map<String, String> maps);

    /**
     * Paged list read by POST with a FreezeListReq body, not by query parameters.
     */
    @POST("wallet/freeze/list")
    Single<FreezeListResp> getFreezeList(@Body FreezeListReq req, @HeaderMap Map<String, String> maps);

    /**
     * walletTradeList and getWalletTradeDetail both post their filters in the body. The detail
     * response type is imported from the request package.
     */
    @POST("wallet/trade_list")
    Single<WalletTradeListResp> walletTradeList(@Body WalletTradeListReq req, @HeaderMap Map<String, String> maps);

    @POST("wallet/trade_detail")
    Single<WalletTradeDetailResp> getWalletTradeDetail(@Body WalletTradeDetailReq req, @HeaderMap Map<String, String> maps);

    /**
     * Reads wallet/yesterday_income. getWalletSummaryV2 reads wallet/summary, a different path,
     * into a different type, despite the similar names.
     */
    @GET("wallet/yesterday_income")
    Single<WalletSummaryResp> getWalletSummary(@HeaderMap Map<String, String> maps);

    /**
     * Parses wallet/summary into WalletSummaryRespV2.
     */
    @GET("wallet/summary")
    Single<WalletSummaryRespV2> getWalletSummaryV2(@HeaderMap Map<String, String> maps);

    /**
     * Reads wallet/recharge_address. getAidocAddr further up reads wallet/getRechargeAddress into
     * RechargeAddrResp; the two share no path.
     */
    @GET("wallet/recharge_address")
    Single<RechargeAddressResp> getRechargeAddress(@HeaderMap Map<String, String> maps);

    /**
     * Takes only headers, like sendPayPwdResetSms, but targets the drawings flow.
     */
    @GET("wallet/drawings/send_sms")
    Single<BaseResp> sendDrawingSms(@HeaderMap Map<String, String> map);

    /**
     * Posts a CoinListReq and parses a CoinListResp.
     */
    @POST("wallet/coin_list")
    Single<CoinListResp> getCoinList(@Body CoinListReq req, @HeaderMap Map<String, String> maps);

    /**
     * loadHospital and loadAirport are header-only GETs under common/token_privilege. Each parses
     * its own response type.
     */
    @GET("common/token_privilege/health_axam")
    Single<HealCityResp> loadHospital(@HeaderMap Map<String, String> maps);

    @GET("common/token_privilege/airport_data")
    Single<AirportResp> loadAirport(@HeaderMap Map<String, String> maps);

    @POST("shop/goods/list")
    Single<ProductsResp> queryProducts(@Body PageBean pageBean, @HeaderMap Map<String, String> maps);

    /**
     * Posts a ProductDetailReq to shop/goods/detail and parses a ProductDetailResp.
     */
    @POST("shop/goods/detail")
    Single<ProductDetailResp> queryProductDetail(@Body ProductDetailReq productDetailReq, @HeaderMap Map<String, String> maps);

    /**
     * Posts the booking request for a privilege and returns only a status.
     */
    @POST("token_privilege/book")
    Single<BaseResp> commitPrivilegeInfo(@Body TokenAppointmentInfoReq tokenAppointmentInfoReq, @HeaderMap Map<String, String> maps);

    /**
     * Places an order from a ProductExchangeReq. exchangeDetailPay further down pays for an order
     * by a separate call to shop/order/pay.
     */
    @POST("shop/order/place_order")
    Single<BaseResp> commitProductExchange(@Body ProductExchangeReq productExchangeReq, @HeaderMap Map<String, String> maps);

    /**
     * 同步步数
     */
    @POST("step/add")
    Single<BaseResp> uploadStep(@Body UpdateStepReq updateStepReq, @HeaderMap Map<String, String> maps);

    /**
     * Reads step detail with headers only.
     */
    @GET("step/detail")
    Single<StepDetailResp> getStepDetail(@HeaderMap Map<String, String> maps);

    /**
     * Posts a RecentStepReq and parses a RecentStepResp.
     */
    @POST("step/recent")
    Single<RecentStepResp> getStepRecent(@Body RecentStepReq recentStepReq, @HeaderMap Map<String, String> maps);

    /**
     * Ranking pages through a PageSizeReq body, the same type getPowerRecord uses.
     */
    @POST("step/ranking")
    Single<StepRankingResp> getStepRanking(@Body PageSizeReq pageSizeReq, @HeaderMap Map<String, String> maps);

    /**
     * getStepInfoData reads step info data with headers only.
     */
    @GET("step/info_data")
    Single<StepInfoResp> getStepInfoData(@HeaderMap Map<String, String> maps);

    /**
     * Posts a SetTargetReq to user_data/set_target. getTarget reads from user/target/, which is a
     * different path.
     */
    @POST("user_data/set_target")
    Single<BaseResp> setTarget(@Body SetTargetReq setTargetReq, @HeaderMap Map<String, String> maps);

    /**
     * Both smart_device calls post the same DefaultDataSouceReq. Because this one is parsed as a
     * bare BaseResp, only the fields BaseResp declares reach the caller.
     */
    @POST("smart_device/type_list")
    Single<BaseResp> getSmartDeviceTypeList(@Body DefaultDataSouceReq defaultDataSouceReq, @HeaderMap Map<String, String> maps);

    /**
     * Same body type as getSmartDeviceTypeList, sent to select_default to choose a data source.
     */
    @POST("smart_device/select_default")
    Single<BaseResp> setDefaultDeviceResource(@Body DefaultDataSouceReq defaultDataSouceReq, @HeaderMap Map<String, String> maps);

    /**
     * The reply is parsed straight into a List<BraceletListResp>, with no wrapper object. An empty
     * device list therefore arrives as an empty List, not as an error.
     */
    @GET("smart_device/list")
    Single<List<BraceletListResp>> getBraceletList(@HeaderMap Map<String, String> maps);

    /**
     * Posts a BraceletIsBindReq to smart_device/is_active and parses a BraceletIsBindResp.
     * postReportData below parses that same type.
     */
    @POST("smart_device/is_active")
    Single<BraceletIsBindResp> deviceIsBind(@Body BraceletIsBindReq braceletIsBindReq, @HeaderMap Map<String, String> maps);

    /**
     * unbindDevice and bindDevice each post their own request object and read only a status.
     */
    @POST("smart_device/unbind")
    Single<BaseResp> unbindDevice(@Body BraceletUnBindReq braceletUnBindReq, @HeaderMap Map<String, String> maps);

    @POST("smart_device/bind")
    Single<BaseResp> bindDevice(@Body BraceletBindReq braceletBindReq, @HeaderMap Map<String, String> maps);

    /**
     * Posts the query filters in a BraceletReportReq and parses a BraceletReportDataResp.
     */
    @POST("smart_device/bracelet/query_data")
    Single<BraceletReportDataResp> getReportData(@Body BraceletReportReq braceletReportReq, @HeaderMap Map<String, String> maps);

    /**
     * The path starts at bracelet/, not under smart_device/ like the neighbouring device calls.
     */
    @GET("bracelet/version")
    Single<BraceletVersionResp> getBraceletVersion(@HeaderMap Map<String, String> maps);

    /* 同步运动数据 */
    @POST("smart_device/bracelet/report_data")
    Single<BraceletIsBindResp> postReportData(@Body BraceletReportData braceletReportData, @HeaderMap Map<String, String> maps);

    /**
     * Posts a PhoneReq to device/phone/upload_info and reads only a status.
     */
    @POST("device/phone/upload_info")
    Single<BaseResp> postPhoneInfo(@Body PhoneReq phoneReq, @HeaderMap Map<String, String> maps);

    /**
     * getInviteCardInfo and getAppBanner are header-only GETs, each with its own response type.
     */
    @GET("activity/dividends/invitation_card")
    Single<InviteCardResp> getInviteCardInfo(@HeaderMap Map<String, String> maps);

    @GET("banner/get_app_banners")
    Single<HomeBannerResp> getAppBanner(@HeaderMap Map<String, String> maps);

    /* 注册 */
    @POST("user/v2/register")
    Single<RegisterResp> accountRegister(@Body RegisterReqV2 registerReqV2, @HeaderMap Map<String, String> maps);

    /* 密码登录 */
    @POST("user/v2/login")
    Single<UserResp> accountLogin(@Body LoginReqV2 loginReqV2, @HeaderMap Map<String, String> maps);

    /* 图形验证码 */
    @GET("user/v2/get_auth_code")
    Single<AuthCodeResp> getAuthCode(@HeaderMap Map<String, String> maps);

    /* 首页挖矿排序 */
    @POST("activity/dividends/recent_info")
    Single<DividendsRecentInfoResp> getDividendsRecentInfo(@Body RecentInfoReq recentInfoReq, @HeaderMap Map<String, String> maps);

    /* 获取步数列表 */
    @GET("user/getSteps/")
    Single<StepListResp> getSteps(@Query("p") int page, @Query("p_size") String pageSize, @HeaderMap Map<String, String> maps);

    /* 获取虚拟货币的类型 */
    @GET("account_token/active")
    Single<BaseResp> loadActiveToken(@HeaderMap Map<String, String> maps);

    /* 获取虚拟货币的列表 */
    @POST("token_privilege/list")
    Single<TokenResp> loadTokenList(@Body TokenReq tokenReq, @HeaderMap Map<String, String> maps);

    /* 获取虚拟货币的钱包概况 */
    @GET("account_token/info")
    Single<AccountTokenInfoResp> loadAccountToken(@HeaderMap Map<String, String> maps);

    /* 兑换详情 */
    @POST("token_privilege/detail")
    Single<TokenPrivilegeDetailResp> loadTokenPrivilegeDetail(@Body TokenPrivilegeDetailReq tokenPrivilegeDetailReq, @HeaderMap Map<String, String> maps);

    /* 预约记录 */
    @POST("token_privilege/book/history_detail")
    Single<TokenRecordDetailResp> loadTokenRecordDetail(@Body TokenRecordDetailReq tokenRecordDetailReq, @HeaderMap Map<String, String> maps);

    /* 百汇发现模块 */
    @GET("find/item_list")
    Single<DiscoverFindResp> loadDiscoverFindData(@HeaderMap Map<String, String> maps);

    /**
     * Example: getVersionList(2, "15", h) requests version/list?p=2&p_size=15. page is an int, so
     * it is always sent; pageSize is a String, so null drops p_size from the URL.
     */
    @GET("version/list")
    Single<VersionListResp> getVersionList(@Query("p") int page, @Query("p_size") String pageSize, @HeaderMap Map<String, String> maps);

    /* 百汇发现模块 */
    @GET("banner/store")
    Single<DiscoverMallResp> loadDiscoverMallData(@HeaderMap Map<String, String> maps);

    /**
     * POST with no body, so Retrofit sends an empty one.
     */
    @POST("archives/home/news")
    Single<BTNewsResp> queryBTNews(@HeaderMap Map<String, String> maps);

    /**
     * Takes no header map, so the per-call headers the other methods pass are not added to this
     * request. All three values are ints: loadNewsListData(1, 0, 10) requests
     * archives/list?news_type=1&page=0&size=10.
     */
    @GET("archives/list")
    Single<DiscoverNewsListResp> loadNewsListData(@Query("news_type") int newsType, @Query("page") int page, @Query("size") int size);

    /**
     * category_id fills the path and the paging values go in the query. newsList(3, 1, 20, h)
     * requests archives/categories/3?p=1&p_size=20.
     */
    @GET("archives/categories/{category_id}")
    Single<NewsListResp> newsList(@Path("category_id") int newsId, @Query("p") int resultpage, @Query("p_size") int pageSize, @HeaderMap Map<String, String> maps);

    /*
     * 用户信息获取
     * */
    @GET("user/user_info")
    Single<MineResp> loadMineData(@HeaderMap Map<String, String> maps);

    /**
     * The path and the query take separate ints, and nothing here keeps them equal. newsDetail(7,
     * 7, h) requests archives/7?id=7.
     */
    @GET("archives/{archive_id}")
    Single<NewsDetailResp> newsDetail(@Path("archive_id") int newsId, @Query("id") int id, @HeaderMap Map<String, String> map);

    /**
     * queryQAList and queryNotice take only headers; the notice call is a POST with an empty body.
     */
    @GET("qa/list")
    Single<QAListResp> queryQAList(@HeaderMap Map<String, String> map);

    @POST("notice/valid_notice")
    Single<NoticeResp> queryNotice(@HeaderMap Map<String, String> map);

    /**
     * Sends both version and versionType to app/version. chkVersion below sends only version, to
     * app/version/ with a trailing slash, and parses the same VersionResp.
     */
    @GET("app/version")
    Single<VersionResp> getVersion(@Query("version") String version, @Query("versionType") String versionType, @HeaderMap Map<String, String> header);

    /**
     * Path differs from getVersion only by the trailing slash. The two are distinct URLs even
     * though both parse VersionResp.
     */
    @GET("app/version/")
    Single<VersionResp> chkVersion(@Query("version") String version, @HeaderMap Map<String, String> header);

    /*
     * 首页挖矿部分
     * */
    @GET("mining/compute_profit_data")
    Single<MiningResp> getMiningData(@HeaderMap Map<String, String> header);

    /**
     * The steal setting is read and closed through two header-only POSTs. queryMiningSetting
     * returns the settings, and closeMining returns only a status.
     */
    @POST("mining/steal/info")
    Single<MiningSettingResp> queryMiningSetting(@HeaderMap Map<String, String> header);

    @POST("mining/steal/close")
    Single<BaseResp> closeMining(@HeaderMap Map<String, String> header);

    /**
     * Header-only POST that returns the recommended list of users to mine from.
     */
    @POST("mining/recommended")
    Single<AllowMiningListResp> queryAllowMiningList(@HeaderMap Map<String, String> header);

    /**
     * stealMine and queryProfitData post the same MiningProfitReq. One performs the action and
     * returns a status; the other returns a MiningProfitListResp.
     */
    @POST("mining/stealing")
    Single<BaseResp> stealMine(@Body MiningProfitReq miningProfitReq, @HeaderMap Map<String, String> header);

    /**
     * Pages the power history through a PageSizeReq body.
     */
    @POST("mining/history")
    Single<PowerRecordResp> getPowerRecord(@Body PageSizeReq pageSizeReq, @HeaderMap Map<String, String> header);

    /**
     * Pages through a PageBean body, the same type the product, exchange and registration record
     * lists use.
     */
    @POST("mining/thief_list")
    Single<ComeMiningMeListResp> queryComeMiningMeList(@Body PageBean pageBean, @HeaderMap Map<String, String> header);

    /**
     * Reads another user's profit data, selected by the fields of the MiningProfitReq body.
     */
    @POST("mining/other_profit_data")
    Single<MiningProfitListResp> queryProfitData(@Body MiningProfitReq miningProfitReq , @HeaderMap Map<String,String> header);

    /**
     * Collects mining output as described by a CollectionMiningReq and returns only a status.
     */
    @POST("mining/collect")
    Single<BaseResp> collectionMining(@Body CollectionMiningReq collectionMiningReq , @HeaderMap Map<String,String> header);

    /**
     * Posts the invite code to bind. getInvitationCode below reads the user's own code.
     */
    @POST("invitation/set_invitation")
    Single<BindInviteCodeResp> bindInviteCode(@Body BindInviteCodeReq bindInviteCodeReq , @HeaderMap Map<String,String> header);

    @GET("invitation/get_invitation_code")
    Single<MyInviteCodeResp> getInvitationCode(@HeaderMap Map<String,String> header);

    /**
     * Takes no header map, unlike its neighbours, so only the PageBean body is sent with the
     * request.
     */
    @POST("activity/dividends/detail")
    Single<MyInviteResp> loadMyInviteData(@Body PageBean pageBean);

    /**
     * loadShareActiveSuccess and queryAvatarAndBalance are header-only POSTs with empty bodies.
     */
    @POST("activity/share_success")
    Single<BaseResp> loadShareActiveSuccess(@HeaderMap Map<String,String> header);

    @POST("wallet/avatar_and_balance")
    Single<AvatarAndBalanceResp> queryAvatarAndBalance(@HeaderMap Map<String,String> header);

    /**
     * Pages the booking history with a PageBean. loadTokenRecordDetail above reads a single
     * record.
     */
    @POST("token_privilege/book/history_list")
    Single<AidxRecordResp> loadTokenRecordList(@Body PageBean pageBean,@HeaderMap Map<String,String> header);

    /**
     * Posts a SendRedpackgeReq and parses a SendRedPackageResp.
     */
    @POST("redpackage/send")
    Single<SendRedPackageResp> sendRedpackage(@Body SendRedpackgeReq sendRedpackgeReq, @HeaderMap Map<String, String> map);

    /**
     * Posts a VarifEncryptReq to redpackage/getVerificationAndEncryption and parses a
     * VarifEncryptResp.
     */
    @POST("redpackage/getVerificationAndEncryption")
    Single<VarifEncryptResp> getVerificationAndEncryption(@Body VarifEncryptReq varifEncryptReq,@HeaderMap Map<String, String> map);

    /**
     * Asks for the red package SMS with a RedSendSmsReq body and reads only a status.
     */
    @POST("redpackage/sendSms")
    Single<BaseResp> redSendSms(@Body RedSendSmsReq redSendSmsReq,@HeaderMap Map<String, String> map);

    /**
     * The amount travels as query text, so callers format it themselves. Retrofit URL-encodes the
     * value, and a null amount leaves the parameter out.
     */
    @GET("redpackage/isSendSms")
    Single<RedIsNeedSmsesp> isRedPackageNeedSendSms(@Query("totalAmount") String totalAmount,@HeaderMap Map<String, String> map);

    /**
     * Reads the balance data shown before sending, using headers only.
     */
    @GET("redpackage/accountbalance")
    Single<SendRedPackageInitInfo> redPackageInitInfo(@HeaderMap Map<String, String> map);

    /**
     * Example: getRedPacketList(1, 0, 10, h) requests
     * redpackage/redpackagelist?type=1&page=0&pageSize=10. The size key here is pageSize, whereas
     * other lists use size or p_size.
     */
    @GET("redpackage/redpackagelist")
    Single<RedPacketListResp> getRedPacketList(@Query("type") int type,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @HeaderMap Map<String, String> map);

    /**
     * Pays for an existing shop order. Order placement is a separate call, commitProductExchange.
     */
    @POST("shop/order/pay")
    Single<BaseResp> exchangeDetailPay(@Body ExchangeDetailPayReq exchangeDetailPayReq,@HeaderMap Map<String, String> map);

    /**
     * queryExchangeRecord pages orders through a PageBean, and queryExchangeDetail reads one order
     * from an ExchangeDetailReq.
     */
    @POST("shop/order/list")
    Single<ExchangeRecordResp> queryExchangeRecord(@Body PageBean pageBean,@HeaderMap Map<String, String> map);

    @POST("shop/order/detail")
    Single<ExchangeDetailResp> queryExchangeDetail(@Body ExchangeDetailReq exchangeDetailReq,@HeaderMap Map<String, String> map);

    /**
     * Header-only GET for the city list. The hospital and department queries below post a
     * RegistrantionReq body instead of query parameters.
     */
    @GET("registration/city_query")
    Single<RegistrationCityResp> queryRegistrationCity(@HeaderMap Map<String, String> map);

    /**
     * queryRegistrationHospital and queryRegistrationDepartment post the same RegistrantionReq
     * type. Which fields the caller fills decides what each lookup filters on.
     */
    @POST("registration/hospital_query")
    Single<RegistrationHospitalResp> queryRegistrationHospital(@Body RegistrantionReq registrantionReq,@HeaderMap Map<String, String> map);

    @POST("registration/department_query")
    Single<RegistrationDepartmentResp> queryRegistrationDepartment(@Body RegistrantionReq registrantionReq,@HeaderMap Map<String, String> map);

    /**
     * Posts the bill request and parses a RegistrationBillResp. commitRegistrationPayInfo then
     * submits a separate RegistrantionPayReq.
     */
    @POST("registration/get_bill")
    Single<RegistrationBillResp> queryRegistrationBill(@Body RegistrantionBillReq registrantionBillReq,@HeaderMap Map<String, String> map);

    /**
     * Reads only a status. Order records come back through queryRegRecord and
     * queryRegRecordDetail.
     */
    @POST("registration/exchange")
    Single<BaseResp> commitRegistrationPayInfo(@Body RegistrantionPayReq registrantionPayReq,@HeaderMap Map<String, String> map);

    /**
     * Pages registration orders with a PageBean body.
     */
    @POST("registration/order_list")
    Single<RegRecordResp> queryRegRecord(@Body PageBean pageBean,@HeaderMap Map<String, String> map);

    @POST("registration/order_detail")
    Single<RegRecordDetailResp> queryRegRecordDetail(@Body RegRecordDetailReq regRecordDetailReq,@HeaderMap Map<String, String> map);

    /**
     * Pays for a recorded registration order. It reads only a status.
     */
    @POST("registration/pay")
    Single<BaseResp> regRecordDetailPay(@Body RegRecordDetailPayReq regRecordDetailPayReq,@HeaderMap Map<String, String> map);

    /**
     * getPopularEvent and getKfzUrl are header-only GETs, each with its own response type.
     */
    @GET("activity/hot_list")
    Single<PopularEventResp> getPopularEvent(@HeaderMap Map<String, String> map);

    @GET("kfz/link")
    Single<KfzResp>  getKfzUrl(@HeaderMap Map<String, String> map);

    /**
     * getYouzanLoginInfo and getYouzanLoginInfoV2 request the same GET URL. Only the type the body
     * is parsed into differs.
     */
    @GET("youzan/login")
    Single<YouzanLoginResp> getYouzanLoginInfo(@HeaderMap Map<String, String> map);

    /**
     * Same URL as the method above, parsed into the V2 response type.
     */
    @GET("youzan/login")
    Single<YouzanLoginRespV2> getYouzanLoginInfoV2(@HeaderMap Map<String, String> map);

    /**
     * GET user/archives without a trailing slash, parsed into DetialsArchivesResp. archives()
     * reads user/archives/ with the slash into ArchivesResp.
     */
    @GET("user/archives")
    Single<DetialsArchivesResp> getArchives(@HeaderMap Map<String, String> map);

    /**
     * Reads user/isArchived into a CheckUserResp.
     */
    @GET("user/isArchived")
    Single<CheckUserResp> checkUser(@HeaderMap Map<String, String> map);

    /**
     * The V2 method reads abroad_hospital/url, while the older one below reads
     * web/abroad_hospital/url. The two paths and response types differ.
     */
    @GET("abroad_hospital/url")
    Single<AbroadHospitalRespV2> getAbroadHospitalV2(@HeaderMap Map<String, String> map);

    @GET("web/abroad_hospital/url")
    Single<AbroadHospitalResp> getAbroadHospital(@HeaderMap Map<String, String> map);

    /**
     * getMall, getTarget, getUrlInvication and sports are all header-only GETs returning their own
     * response types.
     */
    @GET("mall")
    Single<MallResp> getMall(@HeaderMap Map<String, String> map);

    @GET("user/target/")
    Single<TargetResp> getTarget(@HeaderMap Map<String, String> map);

    @GET("invitation/getUrlInvication")
    Single<InviteUrlResp> getUrlInvication(@HeaderMap Map<String, String> map);

    @GET("user/sports/")
    Single<SportsProposeResp> sports(@HeaderMap Map<String, String> map);

    /**
     * All three query values are Strings, and any that is null is dropped from the URL.
     * getArea("0", "1", "50", h) requests lib/area/?pid=0&p=1&p_size=50.
     */
    @GET("lib/area/")
    Single<AreaResp> getArea(@Query("pid") String pid, @Query("p") String p, @Query("p_size") String p_size, @HeaderMap Map<String, String> map);

    /**
     * Posts an UnbindReq to mjk/device/unbind and parses a DeviceUnbindResp. unbindDevice above
     * uses smart_device/unbind with a different body type and a plain status reply.
     */
    @POST("mjk/device/unbind")
    Single<DeviceUnbindResp> getDeiveceUnbind(@Body UnbindReq req,@HeaderMap Map<String,String> map);

    // 以表单方式提交到基础地址
    @FormUrlEncoded
    @POST(".")
    Single<AskDoctorResp> askDoctor(@FieldMap Map<String, String> fields);
}
