/*
 * Declares the app's HTTP endpoints as a Retrofit service, where each abstract method maps to one
 * POST path and returns an RxJava Observable of the parsed reply. Most methods send form-encoded
 * @Field pairs, and Retrofit leaves out any pair whose argument is null. Multipart methods take a
 * PartMap of RequestBody values that the caller has to build. Methods with no parameters skip
 * @FormUrlEncoded because they have no form body to send. Most replies come wrapped in
 * BaseJson<T>, while resetPassword and getLessonLiveDetailBody return the raw ResponseBody for the
 * caller to read.
 */
package com.norrovex.learning.mvp.model.api2;

import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.AppraiseEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.model.entity.DetailsTeacherTypeEntity;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.HomeClassHourEntity;
import com.norrovex.learning.mvp.model.entity.HomePageSeriesLessonsEntity;
import com.norrovex.learning.mvp.model.entity.HomeRecomment;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;
import com.norrovex.learning.mvp.model.entity.MyFavfindEntity;
import com.norrovex.learning.mvp.model.entity.MyOrderEntity;
import com.norrovex.learning.mvp.model.entity.OrderDetailEntity;
import com.norrovex.learning.mvp.model.entity.PayEntity;
import com.norrovex.learning.mvp.model.entity.PersonHomePageEntity;
import com.norrovex.learning.mvp.model.entity.PersonListEntity;
import com.norrovex.learning.mvp.model.entity.PinTuanEntity;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.model.entity.QualityCourseEntity;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.model.entity.RecomentEntity;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;
import com.norrovex.learning.mvp.model.entity.RecordPlayTimeEntity;
import com.norrovex.learning.mvp.model.entity.RefundInfoEntity;
import com.norrovex.learning.mvp.model.entity.SearchTagEntity;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.learning.mvp.model.entity.SeriesDetailCoursesEntity;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.ShareEntity;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.learning.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.learning.mvp.model.entity.TestPlayTimeEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.UserInfoEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;
import com.norrovex.learning.mvp.model.entity.WalletEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface LearningApi {

    //登录（密码）
    @FormUrlEncoded
    @POST("user/login")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> login(@Field("loginType") String loginType,
                                     @Field("loginName") String loginName,
                                     @Field("loginPwd") String loginPwd);

    //获取验证码
    @FormUrlEncoded
    @POST("sms/sendVerifyCode")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> sendVerifyCode(@Field("mobile") String mobile,
                                                @Field("smsType") String smsType);

    //忘记密码
    @FormUrlEncoded
    @POST("user/resetPwd")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<ResponseBody> resetPassword(@Field("loginName") String loginName,
                                           @Field("loginPwd") String loginPwd,
                                           @Field("valCode") String valCode);

    //注册
    @FormUrlEncoded
    @POST("user/regist")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> register(@Field("loginName") String loginName,
                                        @Field("loginPwd") String loginPwd,
                                        @Field("nickName") String nickName,
                                        @Field("loginType") String loginType);

    //qq 登录
    @FormUrlEncoded
    @POST("user/doQqLogin")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> loginByQq(@Field("openId") String openId);

    //微信登录
    @FormUrlEncoded
    @POST("user/doWxLogin")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> loginByWeChat(@Field("openId") String openId,
                                             @Field("from") String from,
                                             @Field("portrait") String portrait,
                                             @Field("nickName") String nickName,
                                             @Field("sex") String sex,
                                             @Field("country") String country,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("unionId") String unionId);

    //检验token是否过期
    @FormUrlEncoded
    @POST("user/checkToken")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> checkToken(@Field("token") String token,
                                            @Field("userId") String userId);

    //更新token
    @FormUrlEncoded
    @POST("refershToken")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> refreshToken(@Field("token") String token,
                                              @Field("userId") String userId);

    //微信设置验证码绑定手机号
    @FormUrlEncoded
    @POST("user/setMobileByWx")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> setMobileByWeChat(@Field("userId") String userId,
                                                 @Field("mobile") String mobile,
                                                 @Field("verCode") String verCode);

    //获取授课内容
    @POST("course/listSkContent")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<TakeLessonsEntity>> getSkContent();

    //首页
    @FormUrlEncoded
    @POST("course/index")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<HomeRecomment>> getHomeCourses(@Field("userId") String userId);

    //推荐课程列表
    @FormUrlEncoded
    @POST("course/listRecommendedCourse")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<RecommentEntity>> listRecommendedCourses(@Field("recommended") String recommended,
                                                                 @Field("ptypeId") String ptypeId,
                                                                 @Field("currentPrice") String currentPrice,
                                                                 @Field("pageNo") String pageNo,
                                                                 @Field("pageSize") String pageSize);

    //课时列表
    @FormUrlEncoded
    @POST("lession/listLessionPageByCourseId")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<LesstionHourEntity>>> listLessonPageByCourse(@Field("courseId") String courseId,
                                                                          @Field("pageNo") String pageNo);

    //课程系列列表
    @FormUrlEncoded
    @POST("lession/listLessionPageByCourseId")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<SeriesDetailCoursesEntity>>> listSeriesLessonPage(@Field("courseId") String courseId,
                                                                               @Field("pageNo") String pageNo);

    //更新 userInfo
    @Multipart
    @POST("user/updateInfo")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> updateUserInfo(@PartMap Map<String, RequestBody> params);

    //修改昵称
    @FormUrlEncoded
    @POST("user/updateInfo")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<User>> updateNickName(@Field("id") String userId,
                                              @Field("nickName") String nickName);

    //上传文件
    @Multipart
    @POST("lession/uploadLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<UploadImgEntity>> uploadLiveFile(@PartMap Map<String, RequestBody> params,
                                                         @Part("isToPDF") boolean isToPDF);

    //获取用户的订单
    @FormUrlEncoded
    @POST("order/listMyAllOrder")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<MyOrderEntity>>> listMyOrders(@Field("userId") String userId,
                                                           @Field("pageNo") String pageNo);

    //查询用户信息
    @FormUrlEncoded
    @POST("user/getUserInfo")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<UserInfoEntity>> getUserInfo(@Field("userId") String userId);

    //获取钱包信息
    @FormUrlEncoded
    @POST("wallet/getWallet")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<WalletEntity>> getWallet(@Field("userId") String userId);

    //用余额购买商品
    @FormUrlEncoded
    @POST("pay/appPayByWallet")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> payByWallet(@Field("userId") String userId,
                                             @Field("payPas") String payPas,
                                             @Field("payId") String payId,
                                             @Field("productName") String productName,
                                             @Field("promotionItemId") String promotionItemId,
                                             @Field("handlePromotionIds") String handlePromotionIds);

    //微信支付信息
    @FormUrlEncoded
    @POST("pay/wxPrepayInApp")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<WxChatPayEntity>> prepayWeChatInApp(@Field("payId") String payId,
                                                            @Field("productName") String productName,
                                                            @Field("promotionItemId") String promotionItemId,
                                                            @Field("handlePromotionIds") String handlePromotionIds);

    //查看学习记录
    @FormUrlEncoded
    @POST("courseStudyhistory/listLatestUser")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<PersonListEntity>>> listLatestUsers(@Field("courseId") String courseId);

    //查看课堂学习记录
    @FormUrlEncoded
    @POST("courseStudyhistory/listLatestUserInLession")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<PersonListEntity>>> listLatestUsersInLesson(@Field("lessionId") String lessionId,
                                                                         @Field("courseId") String courseId);

    //申请退款
    @FormUrlEncoded
    @POST("order/applyRefund")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<Integer>> applyRefund(@Field("orderId") String orderId,
                                              @Field("refundReason") String refundReason,
                                              @Field("refundExplain") String refundExplain,
                                              @Field("mobile") String mobile);

    //退款页面详情
    @FormUrlEncoded
    @POST("order/refundDetail")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<RefundInfoEntity>> getRefundDetail(@Field("orderId") String orderId);

    //获取协议链接
    @POST("org/getOrgDealLink")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<AgreementEntity>> getOrderAgreement();

    //订单详情
    @FormUrlEncoded
    @POST("order/orderDetail")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<OrderDetailEntity>> getOrderDetail(@Field("orderId") String orderId);

    //聊天记录
    @FormUrlEncoded
    @POST("lession/historyMsgLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<HistoryMsgEntity>>> listHistoryMessages(@Field("lessionId") String lessionId,
                                                                     @Field("userId") String userId,
                                                                     @Field("page") String page,
                                                                     @Field("pageSize") String pageSize);

    //语音记录
    @FormUrlEncoded
    @POST("lession/historyVoiceMsgLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<HistoryVoiceMsgEntity>>> listHistoryVoiceMessages(@Field("lessionId") String lessionId,
                                                                               @Field("userId") String userId,
                                                                               @Field("page") String page,
                                                                               @Field("pageSize") String pageSize);

    //获取教师的个人主页
    @FormUrlEncoded
    @POST("manager/personManager/getTeacher")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<PersonHomePageEntity>> getTeacherHomePage(@Field("userId") String userId,
                                                                  @Field("vip") String vip,
                                                                  @Field("myUserId") String myUserId);

    //点赞直播
    @FormUrlEncoded
    @POST("lession/zanLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> likeLiveMessage(@Field("msgId") String msgId,
                                                 @Field("userId") String userId);

    //删掉直播消息
    @FormUrlEncoded
    @POST("lession/delMsgLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> deleteLiveMessage(@Field("msgId") String msgId);

    //发送直播消息
    @FormUrlEncoded
    @POST("lession/sendMsgLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> sendLiveMessage(@Field("lessionId") String lessionId,
                                                 @Field("cmd") String cmd,
                                                 @Field("content") String content);

    //设置已经读了消息
    @FormUrlEncoded
    @POST("lession/readMsgLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> markMessageRead(@Field("msgId") String msgId,
                                                 @Field("userId") String userId);

    //选中的ppt
    @FormUrlEncoded
    @POST("lession/choseDoc")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> chooseDoc(@Field("lessionId") String lessionId,
                                           @Field("docId") String docId);

    //同步Page
    @FormUrlEncoded
    @POST("lession/syncPage")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> syncPage(@Field("lessionId") String lessionId,
                                          @Field("page") String page);

    //查找用户文件
    @FormUrlEncoded
    @POST("lession/getDocListLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<TeacherPptEntitty>>> listLessonDocs(@Field("lessionId") String lessionId);

    //删除ppt 用户文件
    @FormUrlEncoded
    @POST("lession/delDocLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> deleteLessonDoc(@Field("docId") String docId);

    //获取ppt列表
    @FormUrlEncoded
    @POST("lession/getPptListLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<String>>> listPptImages(@Field("lessionId") String lessionId);

    //离开课堂
    @FormUrlEncoded
    @POST("lession/drop")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> dropLesson(@Field("lessionId") String lessionId,
                                            @Field("clientId") String clientId);

    //禁言
    @FormUrlEncoded
    @POST("lession/updateSilence")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> updateSilence(@Field("lessionId") String lessionId,
                                               @Field("silence") boolean silence);

    //close 某用户发言
    @FormUrlEncoded
    @POST("lession/updateUserSilence")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> updateUserSilence(@Field("lessionId") String lessionId,
                                                   @Field("userId") String userId,
                                                   @Field("silence") boolean silence);

    //查询课堂在线用户
    @FormUrlEncoded
    @POST("lession/getUserNameList")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<UserOnlineEntity>>> listLessonUserNames(@Field("lessionId") String lessionId);

    //查询绘图记录
    @FormUrlEncoded
    @POST("lession/historyDrawMsgLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<String>>> listHistoryDrawMessages(@Field("lessionId") String lessionId,
                                                               @Field("docId") String docId,
                                                               @Field("page") String page);

    //开始上课
    @FormUrlEncoded
    @POST("lession/beginClassLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<LiveInfoEntity>> beginLiveClass(@Field("lessionId") String lessionId);

    //更新直播状态
    @FormUrlEncoded
    @POST("lession/updateStatusLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<LiveInfoEntity>> updateLiveStatus(@Field("lessionId") String lessionId,
                                                          @Field("status") String status);

    //根据用户查询课程
    @FormUrlEncoded
    @POST("course/getCourseByUserId")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<HomePageSeriesLessonsEntity>>> listCoursesByUser(@Field("userId") String userId,
                                                                              @Field("pageNo") String pageNo,
                                                                              @Field("myUserId") String myUserId);

    //根据用户查询直播课(我的开课)
    @FormUrlEncoded
    @POST("lession/getListLessionByUserId")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<HomeClassHourEntity>>> listLessonsByUser(@Field("userId") String userId,
                                                                      @Field("pageNo") String pageNo,
                                                                      @Field("myUserId") String myUserId);

    //关注教师房间
    @FormUrlEncoded
    @POST("manager/personManager/concernRoom")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<Integer>> concernTeacherRoom(@Field("teacherId") String teacherId,
                                                     @Field("userId") String userId,
                                                     @Field("sourceId") String sourceId);

    //课程详情
    @FormUrlEncoded
    @POST("course/detailCourse")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<CourseDetailEntity>> getCourseDetail(@Field("courseId") String courseId,
                                                             @Field("userId") String userId);

    //获取直播访问地址
    @FormUrlEncoded
    @POST("lession/detailLessionWithLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<LiveInfoEntity>> getLiveDetail(@Field("lessionId") String lessionId,
                                                       @Field("userId") String userId);

    //获取直播访问地址 body 原始信息
    @FormUrlEncoded
    @POST("lession/detailLessionWithLive")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<ResponseBody> getLessonLiveDetailBody(@Field("lessionId") String lessionId,
                                                     @Field("userId") String userId);

    //根据课程获取评价
    @FormUrlEncoded
    @POST("courseEval/listCourseEval")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<AppraiseEntity>>> listCourseEvaluations(@Field("courseId") String courseId,
                                                                     @Field("pageNo") String pageNo);

    //创建课程评论对象
    @FormUrlEncoded
    @POST("courseEval/saveCourseEval")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEvaluation(@Field("courseId") String courseId
            , @Field("lessionId") String lessionId, @Field("targetUserId") String targetUserId
            , @Field("userId") String userId, @Field("evalContent") String evalContent, @Field("pid") String pid);

    //根据课时获取评价
    @FormUrlEncoded
    @POST("courseEval/listLessionEval")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<AppraiseEntity>>> listLessionEvaluations(@Field("lessionId") int lessionId,
                                                                      @Field("pageNo") int pageNo);

    //课时课程的点播评价
    @FormUrlEncoded
    @POST("courseEval/getLessionEval")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<PointPlayCommentsEntity>>> listLessonEvaluations(@Field("lessionId") String lessionId,
                                                                              @Field("pageNo") String pageNo);

    //问答详情
    @FormUrlEncoded
    @POST("qa/getQuestionList")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<QuestionHomePageEntity>>> listQuestions(@Field("userid") String userid,
                                                                     @Field("questionPage") String questionPage,
                                                                     @Field("questionid") String questionid,
                                                                     @Field("answerPage") String answerPage);

    //保存提问
    @Multipart
    @POST("qa/saveQuestion")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> saveQuestion(@PartMap Map<String, RequestBody> params);

    //根据课程分页获取课程评论
    @FormUrlEncoded
    @POST("comment/listAllComment")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<LeaveMessageEntity>>> listAllComments(@Field("sourceId") int sourceId,
                                                                   @Field("sourceType") int sourceType,
                                                                   @Field("pageNo") int pageNo);

    //创建评论对象
    @FormUrlEncoded
    @POST("comment/saveComment")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<MessageEntity>> saveComment(@Field("userId") String userId,
                                                    @Field("sourceId") String sourceId,
                                                    @Field("sourceType") String sourceType,
                                                    @Field("content") String content,
                                                    @Field("pid") String pid,
                                                    @Field("targetId") String targetId);

    //删除评论
    @FormUrlEncoded
    @POST("comment/deletedComment")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> deleteComment(@Field("id") String id);

    //打赏支付
    @FormUrlEncoded
    @POST("pay/savePay")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<ExceptionalEntity>> savePay(@Field("fee") String fee,
                                                    @Field("userId") String userId,
                                                    @Field("targetId") String targetId,
                                                    @Field("targetName") String targetName,
                                                    @Field("targetType") String targetType,
                                                    @Field("targetUserId") String targetUserId,
                                                    @Field("extra1") String extra1);

    //分享可下拉的海报
    @FormUrlEncoded
    @POST("share/listPosterItemTo")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<ShareEntity>>> listPosterShareItems(@Field("userId") String userId,
                                                                 @Field("sourceId") String courseId,
                                                                 @Field("posterType") String posterType,
                                                                 @Field("sourceType") String sourceType,
                                                                 @Field("url") String url);

    //购买课程/课时/系列课程,保存订单,生成购买连接
    @FormUrlEncoded
    @POST("pay/saveOrder")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<SeriesPayEntity>> saveOrder(@Field("userId") String userId,
                                                    @Field("lessionId") String lessionId,
                                                    @Field("courseId") String courseId,
                                                    @Field("groupId") String groupId,
                                                    @Field("gbId") String gbId,
                                                    @Field("refers") String refers,
                                                    @Field("promotions") String promotions,
                                                    @Field("giftUserId") String giftUserId);

    //保存充值订单
    @FormUrlEncoded
    @POST("pay/saveRecharge")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<PayEntity>> saveRecharge(@Field("userId") String userId,
                                                 @Field("rechargeAmount") String rechargeAmount);

    /**
     * 在线课程首页推荐接口
     *
     * @param ptypeId
     * @param typeId
     * @param searchName
     * @param pageNo
     * @return
     */
    @FormUrlEncoded
    @POST("course/ListcourseAndLessionByType")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<CourseTypeCourseEntity>>> listCourseAndLessonsByType(@Field("ptypeId") String ptypeId,
                                                                                  @Field("typeId") String typeId, @Field("searchName") String searchName,
                                                                                  @Field("pageNo") String pageNo);

    /**
     * 获取在线课程类型
     *
     * @return
     */
    @POST("course/listAllCourseType")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<CourseTagTypeEntity>>> listAllCourseTypes();

    /**
     * 获取搜索结果统计
     *
     * @param searchName
     * @param searchType
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("course/listSearchResult")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<FindClassHourEntity>> searchCourses(@Field("searchName") String searchName,
                                                            @Field("searchType") String searchType, @Field("pageNo") String pageNo,
                                                            @Field("pageSize") String pageSize);

    //获取搜索标签
    @POST("tag/listHotTag")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<SearchTagEntity>>> listHotTags();

    //优质列表
    @FormUrlEncoded
    @POST("course/listAllLessionAndCourse")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<QualityCourseEntity>> listAllLessionsAndCourses(@Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize,
                                                                        @Field("searchType") int searchType);

    //系列课列表
    @FormUrlEncoded
    @POST("course/listAllLessionAndCourse")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<SeriesCourseEntity>> listAllSeriesCourses(@Field("pageNo") int pageNo,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("searchType") int searchType);

    /**
     * 课程点播页记录学习时间
     *
     * @param courseId
     * @param userId
     * @param lessionId
     * @param dataBack
     * @return
     */
    @FormUrlEncoded
    @POST("courseStudyhistory/recordStudyhistory")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<RecordPlayTimeEntity>> recordStudyHistory(@Field("courseId") String courseId,
                                                                  @Field("userId") String userId,
                                                                  @Field("lessionId") String lessionId,
                                                                  @Field("dataBack") String dataBack);

    /**
     * 处理免费次数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("courseStudyhistory/handleFreeCount")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> handleFreeCount(@Field("courseId") String courseId,
                                                 @Field("lessionId") String lessionId,
                                                 @Field("userId") String userId);

    //获得会员价格信息
    @FormUrlEncoded
    @POST("manager/personManager/listRoomVipItem")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<VIPSpecificationsEntity>> listRoomVipItems(@Field("shopId") String shopId,
                                                                   @Field("myUserId") String userId);

    //图片文字推荐接口 根据传递标识获取推荐内容
    @FormUrlEncoded
    @POST("imgTxt/recommend")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<RecomentEntity>> getImageTextRecommend(@Field("moduleFlag") String moduleFlag);

    //问答板块 根据不同类型获取推荐的名师
    @FormUrlEncoded
    @POST("qa/getRecommendTeacherByType")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<RecommendTeacherEntity>>> listRecommendTeachersByType(@Field("typeid") String typeid,
                                                                                   @Field("page") String page,
                                                                                   @Field("userId") String userId);

    //问答板块 获取推荐的名师
    @FormUrlEncoded
    @POST("qa/getRecommendTeacher")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<RecommendTeacherEntity>>> listRecommendTeachers(@Field("userId") String userId);

    //根据名字查询机构用户
    @FormUrlEncoded
    @POST("user/listUserByOrg")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<GivingUserEntity>>> listUsersByOrg(@Field("searchName") String searchName,
                                                                @Field("pageNo") String pageNo);

    //课程类型列表
    @POST("qa/getCourseType")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<AnswerQuestionEntity>>> getQuestionCourseTypes();

    //问答板块 获取所有名師的详情类型
    @POST("qa/getAllCourseType")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<DetailsTeacherTypeEntity>>> getAllDetailsTeacherTypes();

    //问答板块举报 被举报提问和回答
    @FormUrlEncoded
    @POST("qa/saveReport")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<Integer>> saveReport(@Field("reporterId") String reporterId,
                                             @Field("toUserId") String toUserId,
                                             @Field("mkQaId") String mkQaId,
                                             @Field("context") String context,
                                             @Field("typ") String typ);

    //推荐关注更多名师
    //获取所有名师
    @FormUrlEncoded
    @POST("manager/personManager/listAllTeacher")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<AllTeacherEntity>>> listAllTeachers(@Field("pageNo") String pageNo);

    //获取考试试卷时长
    @FormUrlEncoded
    @POST("testPaper/getTestPaperOrTime")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<TestPlayTimeEntity>>> getTestPaperTimes(@Field("userId") String userId,
                                                                     @Field("lessionId") String lessionId,
                                                                     @Field("lessionName") String lessionName);

    //校验验证码的准确性
    @FormUrlEncoded
    @POST("sms/checkCarefulVerifyCode ")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> checkVerifyCode(@Field("mobile") String mobile,
                                                 @Field("verCode") String verCode,
                                                 @Field("smsType") String smsType);

    //记录活动
    @FormUrlEncoded
    @POST("promotionItem/savePromotionItem")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> savePromotionItem(@Field("userId") String userId,
                                                   @Field("promotionId") String promotionId,
                                                   @Field("sourceId") String sourceId,
                                                   @Field("sourceType") String sourceType);

    //获取发现课程的分类
    @FormUrlEncoded
    @POST("favorite/listFindCourseType")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<ListFavfindEntity>> listFindCourseTypes(@Field("userId") String userId);

    //点击查看进入我的收藏
    @FormUrlEncoded
    @POST("favorite/getFavFind")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<List<MyFavfindEntity>>> listFavFinds(@Field("userId") String userId);

    //删除收藏的数据信息
    @FormUrlEncoded
    @POST("favorite/delFavorite")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> deleteFavorite(@Field("favId") String favId);

    //添加收藏的数据信息
    @FormUrlEncoded
    @POST("favorite/addFav")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<Integer>> addFavorite(@Field("userId") String userId,
                                              @Field("favId") String favId,
                                              @Field("favType") String favType,
                                              @Field("sourceType") String sourceType,
                                              @Field("applyStartTiem") String startTiem);

    //更新点击多个收藏的
    @FormUrlEncoded
    @POST("favorite/updateFavs")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> updateFavorites(@Field("userId") String userId,
                                                 @Field("favType") String favType,
                                                 @Field("addfavIds") String addfavIds,
                                                 @Field("delFavIds") String delFavIds);

    //查询APP更新接口
    @FormUrlEncoded
    @POST("org/getVersion")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<AppLoadEntity>> getAppVersion(@Field("product") String product,
                                                      @Field("number") String number);

    //微信支付结果回调
    @FormUrlEncoded
    @POST("pay/doWxPayBack")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<String>> handleWeChatPayCallback(@Field("busNo") String busNo,
                                                         @Field("fee") String fee);

    //查询拼团数据
    @FormUrlEncoded
    @POST("promotionItem/promotionItemDetailById")
    @Headers({"Mk-App-Id:21", "Mk-App-Sign:9999999999"})
    Observable<BaseJson<PinTuanEntity>> getPromotionItemDetail(@Field("promotionItemId") String promotionItemId,
                                                               @Field("userId") String userId);
}
