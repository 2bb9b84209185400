/*
 * Declares the Retrofit contract between the app and its backend. Every call is a form-encoded
 * POST whose fields come from the caller's map, and the reply is parsed into a BaseResponse that
 * carries the entity named in the return type. The domain constants point requests at the test or
 * live host, and each environment also has a v2 host. Each method returns an RxJava Observable, so
 * the request runs only when something subscribes to it. Several paths are declared more than once
 * with different payload types, so the method a caller picks decides how the same reply is read.
 */
package com.velridor.tsyt.net.api;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AboutUs;
import com.velridor.tsyt.entity.ActorCast;
import com.velridor.tsyt.entity.ActorDetail;
import com.velridor.tsyt.entity.AddActorCast;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.velridor.tsyt.entity.AddWechatInfo;
import com.velridor.tsyt.entity.Alipay;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.AuthenticationInfo;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BankInfo;
import com.velridor.tsyt.entity.BaseUserInfo;
import com.velridor.tsyt.entity.BindNewPhone;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.CalculateResult;
import com.velridor.tsyt.entity.CashierInfo;
import com.velridor.tsyt.entity.CategoryTabList;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.entity.CertifyInfoState;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.ClearMsgEntity;
import com.velridor.tsyt.entity.CollectPointsInfo;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.entity.CompanyCases;
import com.velridor.tsyt.entity.CompanyDetail;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.entity.CompanyProject;
import com.velridor.tsyt.entity.ContractBean;
import com.velridor.tsyt.entity.CountryListResponse;
import com.velridor.tsyt.entity.CouponCardList;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.CurrentCourse;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.entity.DefaultAddressInfo;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.entity.DynamicZanInfo;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.EditUserName;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.GetSignTaskInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.GoodsDetailInfo;
import com.velridor.tsyt.entity.HaveRead;
import com.velridor.tsyt.entity.HomeBanner;
import com.velridor.tsyt.entity.HotSearch;
import com.velridor.tsyt.entity.IncompleteInfo;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.InviteIndex;
import com.velridor.tsyt.entity.InviteList;
import com.velridor.tsyt.entity.LikeData;
import com.velridor.tsyt.entity.LiveCourseTop;
import com.velridor.tsyt.entity.LiveDetail;
import com.velridor.tsyt.entity.LiveFinishDetail;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.entity.MagnumOpus;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.MovieCollect;
import com.velridor.tsyt.entity.MsgHomeBottomData;
import com.velridor.tsyt.entity.MsgHomeTop;
import com.velridor.tsyt.entity.MsgHomeTopData;
import com.velridor.tsyt.entity.MyActicleDetail;
import com.velridor.tsyt.entity.MyArticle;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.entity.NotityManage;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OffserBuy;
import com.velridor.tsyt.entity.OnlinePointsInfo;
import com.velridor.tsyt.entity.OrderDetailBean;
import com.velridor.tsyt.entity.OrderInfo;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.OrderList;
import com.velridor.tsyt.entity.OrderLogisticsInfo;
import com.velridor.tsyt.entity.PaySuccessResult;
import com.velridor.tsyt.entity.PointsGoodsFiltrateInfo;
import com.velridor.tsyt.entity.PointsGoodsListInfo;
import com.velridor.tsyt.entity.PointsListInfo;
import com.velridor.tsyt.entity.PreviewBaseInfo;
import com.velridor.tsyt.entity.PreviewSubPlan;
import com.velridor.tsyt.entity.ProgressDetail;
import com.velridor.tsyt.entity.ProjectBaseInfo;
import com.velridor.tsyt.entity.ProjectBean;
import com.velridor.tsyt.entity.ProjectCardInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.entity.ProjectContent;
import com.velridor.tsyt.entity.ProjectCoupon;
import com.velridor.tsyt.entity.ProjectCouponBean;
import com.velridor.tsyt.entity.ProjectDetailInfo;
import com.velridor.tsyt.entity.ProjectIndex;
import com.velridor.tsyt.entity.ProjectIndexHeader;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.entity.ProjectRestore;
import com.velridor.tsyt.entity.ProjectRestore2;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.ProjectTypes;
import com.velridor.tsyt.entity.PublicAccount;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.entity.QueryProgress;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.entity.ReceiveAwardInfo;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.entity.ReplyData;
import com.velridor.tsyt.entity.ReportList;
import com.velridor.tsyt.entity.RetPwd;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.entity.SearchAll;
import com.velridor.tsyt.entity.SearchFilmProjectResult;
import com.velridor.tsyt.entity.SearchFilmTVResult;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.entity.ShareInstallInfo;
import com.velridor.tsyt.entity.SponsorDetailInfo;
import com.velridor.tsyt.entity.SponsorInfo;
import com.velridor.tsyt.entity.SponsorUser;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.entity.SupportRecord;
import com.velridor.tsyt.entity.SysNotify;
import com.velridor.tsyt.entity.TaskListInfo;
import com.velridor.tsyt.entity.UnbindThirdPlatform;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.entity.UserProjectCollect;
import com.velridor.tsyt.entity.UserSignInfo;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.entity.VerifyOrder;
import com.velridor.tsyt.entity.VodToken;
import com.velridor.tsyt.entity.WechatInfo;
import com.velridor.tsyt.entity.WxPay;
import com.velridor.tsyt.entity.publish.EContract;
import com.velridor.tsyt.entity.publish.InfoShow;
import com.velridor.tsyt.event.InfoDisclosure;
import com.velridor.tsyt.utils.oss.OssSTS;
import com.velridor.tsyt.utils.oss.OssToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc  : APP的网络请求接口
 * </pre>
 */
public interface ApiService {

    /**
     * 测试环境
     */
    String DEBUG_DOMAIN = "http://api.backend.example";

    //v2域名,用来判读请求哪个域名
    String DEBUG_DOMAIN_V2 = "http://api2.backend.example";
    /**
     * 正式环境
     */
    String RELEASE_DOMAIN = "https://api.backend-live.example";

    String RELEASE_DOMAIN_V2 = "https://api2.backend.example";

    String DEBUG_DOMAIN_V1_KEY = "Domain-Name:v1";
    /**
     * Same header form as the v1 key, with value v2; this is the tag the comment on
     * DEBUG_DOMAIN_V2 describes as deciding which domain a request goes to. The two keys differ
     * only after the colon, so whatever reads the header can tell v1 from v2 by that value alone.
     * Both strings must match exactly what that reader compares against, including the absence of
     * a space after the colon.
     */
    String DEBUG_DOMAIN_V2_KEY = "Domain-Name:v2";

    //------------------------------------------------------------------------------------------------------------------

    /**
     * 阿里云-sts
     *
     * @return 具体详情请看 {@link OssSTS}
     */
    @FormUrlEncoded
    @POST("/common/get_aliyun_sts")
    Observable<BaseResponse<OssSTS>> aliyun_sts(@FieldMap Map<String, Object> params);


    /**
     * top 首页置顶的资讯
     */
    @FormUrlEncoded
    @POST("/home/get_recommend_news")
    Observable<BaseResponse<List<ArticleListMultiple>>> recommendNews(@FieldMap Map<String, Object> params);


    /**
     * top 首页最近浏览的资讯
     */
    @FormUrlEncoded
    @POST("/home/news_list")
    Observable<BaseResponse<List<ArticleListMultiple>>> recentlyNewsList(@FieldMap Map<String, Object> params);


    /**
     * 阅读资讯详情
     */
    @FormUrlEncoded
    @POST("/news/newsdetail")
    Observable<BaseResponse<ArticleDetail>> newsdetail(@FieldMap Map<String, Object> params);

    /**
     * 异步调用新闻详情
     */
    @FormUrlEncoded
    @POST("/news/news_detail_async")
    Observable<BaseResponse<ArticleDetail>> newsdetailAsync(@FieldMap Map<String, Object> params);

    /**
     * 新闻详情（快速）
     */
    @FormUrlEncoded
    @POST("/news/news_detail_fast")
    Observable<BaseResponse<ArticleDetail>> newsdetailFast(@FieldMap Map<String, Object> params);

    /**
     * 下载次数加一
     */
    @FormUrlEncoded
    @POST("/packages/incr_download_num")
    Observable<BaseResponse> incrDownloadNum(@FieldMap WeakHashMap<String, Object> params);

    /**
     * 阅读资讯的红心点赞接口
     */
    @FormUrlEncoded
    @POST("/news/newslike")
    Observable<BaseResponse<ChangeState>> newslike(@FieldMap Map<String, Object> params);


    /**
     * 外站判断 喜欢标签
     */
    @FormUrlEncoded
    @POST("/news/newslike_status")
    Observable<BaseResponse<ChangeState>> newslikeStatus(@FieldMap Map<String, Object> params);


    /**
     * 外站资讯收藏
     */
    @FormUrlEncoded
    @POST("/news/newscollect")
    Observable<BaseResponse<ChangeState>> newscollect(@FieldMap Map<String, Object> params);


    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("/news_comment/like")
    Observable<BaseResponse<ChangeState>> zanNewsComment(@FieldMap Map<String, Object> params);


    /**
     * 我的关注
     */
    @FormUrlEncoded
    @POST("/follow/followList")
    Observable<BaseResponse<List<MyFocusBean>>> getMyFocusBeans(@FieldMap Map<String, Object> params);

    /**
     * 粉丝列表
     */
    @FormUrlEncoded
    @POST("/follow/fanList")
    Observable<BaseResponse<List<MyFocusBean>>> getFansList(@FieldMap Map<String, Object> params);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/follow/follow")
    Observable<BaseResponse<ChangeState>> follow(@FieldMap Map<String, Object> params);

    /**
     * 消息信息（首页）
     */
    @FormUrlEncoded
    @POST("/message/index")
    Observable<BaseResponse<List<MsgHomeTop>>> getHomeMsgBean(@FieldMap Map<String, Object> params);


    /**
     * 消息信息（首页）--顶部
     */
    @FormUrlEncoded
    @POST("/message_v2/index")
    Observable<BaseResponse<MsgHomeTopData>> getTopHomeMsgBeanV2(@FieldMap Map<String, Object> params);

    /**
     * 消息信息（首页）--底部
     */
    @FormUrlEncoded
    @POST("/message_v2/msg_list")
    Observable<BaseResponse<MsgHomeBottomData>> getBottomHomeMsgBeanV2(@FieldMap Map<String, Object> params);


    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("/message/comment_on_me")
    Observable<BaseResponse<ReplyData>> getCommmentOnMeList(@FieldMap Map<String, Object> params);

    /**
     * 回复我（单消息）
     */
    @FormUrlEncoded
    @POST("/message_v2/single_list")
    Observable<BaseResponse<List<ReplyData>>> getMsgReplyList(@FieldMap Map<String, Object> params);

    /**
     * (系统消息)
     */
    @FormUrlEncoded
    @POST("/message_v2/single_list")
    Observable<BaseResponse<List<SysNotify>>> getListNotify(@FieldMap Map<String, Object> params);

    //新消息中心--每日头条
    @FormUrlEncoded
    @POST("/message_v2/single_list")
    Observable<BaseResponse<List<DailyNews>>> getListDaily(@FieldMap Map<String, Object> params);


    /**
     * 点赞列表
     */
    @FormUrlEncoded
    @POST("/message/like_on_me")
    Observable<BaseResponse<LikeData>> getLikeOnMeList(@FieldMap Map<String, Object> params);

    /**
     * 点赞列表
     */
    @FormUrlEncoded
    @POST("/message/get_list")
    Observable<BaseResponse<List<LikeData>>> getList(@FieldMap Map<String, Object> params);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/message/get_list")
    Observable<BaseResponse<List<ReplyData>>> msgList(@FieldMap Map<String, Object> params);

    /**
     * 关注、体现列表
     */
    @FormUrlEncoded
    @POST("/message/get_list")
    Observable<BaseResponse<List<FollowPushBean>>> getMsgFollowPushList(@FieldMap Map<String, Object> params);

    /**
     * 关注、体现列表（单消息）
     */
    @FormUrlEncoded
    @POST("/message_v2/single_list")
    Observable<BaseResponse<List<FollowPushBean>>> messageSingleList(@FieldMap Map<String, Object> params);

    /**
     * 单消息列表
     */
    @FormUrlEncoded
    @POST("/message_v2/single_list")
    Observable<BaseResponse<List<ReplyData>>> singleList(@FieldMap Map<String, Object> params);

    /**
     * 已读
     */
    @FormUrlEncoded
    @POST("/message/read")
    Observable<BaseResponse<HaveRead>> readMsg(@FieldMap Map<String, Object> params);

    /**
     * 获取未读消息数量
     */
    @FormUrlEncoded
    @POST("/message/get_unread_total")
    Observable<BaseResponse<String>> getUnreadMsgCount(@FieldMap Map<String, Object> params);

    /**
     * 清除未读消息
     */
    @FormUrlEncoded
    @POST("/message/clear_unread")
    Observable<BaseResponse<ClearMsgEntity>> clearUnRead(@FieldMap Map<String, Object> params);

    /**
     * 消息页隐藏未读角标
     */
    @FormUrlEncoded
    @POST("/message_v2/hide_unread")
    Observable<BaseResponse> hideUnRead(@FieldMap Map<String, Object> params);

    /**
     * 语音朗读
     */
    @FormUrlEncoded
    @POST("/news_comment/voiceRead")
    Observable<BaseResponse> newsVoiceRead(@FieldMap Map<String, Object> params);

    /**
     * 项目评论语音朗读
     */
    @FormUrlEncoded
    @POST("/project_comment/voiceRead")
    Observable<BaseResponse> projectVoiceRead(@FieldMap Map<String, Object> params);

    /**
     * 写评论
     */
    @FormUrlEncoded
    @POST("/news_comment/comment")
    Observable<BaseResponse<AddComment>> addNewsComment(@FieldMap Map<String, Object> params);

    /**
     * 热门搜索
     */
    @FormUrlEncoded
    @POST("/search/get_hot_search")
    Observable<BaseResponse<List<HotSearch>>> hotSearch(@FieldMap Map<String, Object> params);

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("/news_comment/commentList")
    Observable<BaseResponse<List<CommentList>>> commentList(@FieldMap Map<String, Object> params);

    /**
     * 子评论列表
     */
    @FormUrlEncoded
    @POST("/news_comment/subCommentList")
    Observable<BaseResponse<List<CommentList>>> subCommentList(@FieldMap Map<String, Object> params);


    /**
     * 回复消息
     */
    @FormUrlEncoded
    @POST("/message/reply_msg")
    Observable<BaseResponse<ReplyData>> replyMsg(@FieldMap Map<String, Object> params);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/news_comment/commentDelete")
    Observable<BaseResponse<AddComment>> commentDelete(@FieldMap Map<String, Object> params);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("/project_comment/like")
    Observable<BaseResponse<ChangeState>> zanProjectComment(@FieldMap Map<String, Object> params);

    /**
     * 写评论
     */
    @FormUrlEncoded
    @POST("/project_comment/comment")
    Observable<BaseResponse<AddComment>> addProjectComment(@FieldMap Map<String, Object> params);

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("/project_comment/commentList")
    Observable<BaseResponse<List<CommentList>>> commentListProject(@FieldMap Map<String, Object> params);

    /**
     * 子评论列表
     */
    @FormUrlEncoded
    @POST("/project_comment/subCommentList")
    Observable<BaseResponse<List<CommentList>>> projectSubCommentList(@FieldMap Map<String, Object> params);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/project_comment/commentDelete")
    Observable<BaseResponse<AddComment>> commentProjectDelete(@FieldMap Map<String, Object> params);

    /**
     * app初始化
     */
    @FormUrlEncoded
    @POST("/common/appInit")
    Observable<BaseResponse<InitApp>> initApp(@FieldMap WeakHashMap<String, Object> params);

    /**
     * 获取分享参数
     */
    @FormUrlEncoded
    @POST("/share/getParams")
    Observable<BaseResponse<ShareContent>> getShareParams(@FieldMap Map<String, Object> params);

    /**
     * 获取安装分享参数
     */
    @FormUrlEncoded
    @POST("/common/get_share_info")
    Observable<BaseResponse<ShareInstallInfo>> getShareInstallParams(@FieldMap Map<String, Object> params);

    /**
     * 分享结果回传
     */
    @FormUrlEncoded
    @POST("/share/shareResult")
    Observable<BaseResponse<ChangeState>> upLoadShareResult(@FieldMap Map<String, Object> params);


    /**
     * 资讯列表
     */
    @FormUrlEncoded
    @POST("/news/newslist")
    Observable<BaseResponse<List<ArticleListMultiple>>> newsList(@FieldMap Map<String, Object> params);

    /**
     * 推荐资讯
     */
    @FormUrlEncoded
    @POST("/news/news_recommend")
    Observable<BaseResponse<List<ArticleListMultiple>>> newsRecommend(@FieldMap Map<String, Object> params);

    /**
     * 搜索之搜索内容
     */
    @FormUrlEncoded
    @POST("/search/getResult")
    Observable<BaseResponse<SearchFilmProjectResult>> getFilmProject(@FieldMap Map<String, Object> params);

    /**
     * 搜索之搜索内容
     */
    @FormUrlEncoded
    @POST("/search/getResult")
    Observable<BaseResponse<SearchFilmTVResult>> getFilmTV(@FieldMap Map<String, Object> params);

    /**
     * 搜索之搜索内容(综合)
     */
    @FormUrlEncoded
    @POST("/search/getResultAll")
    Observable<BaseResponse<SearchAll>> getResultAll(@FieldMap Map<String, Object> params);

    /**
     * 最新视频
     */
    @FormUrlEncoded
    @POST("/video/index")
    Observable<BaseResponse<List<NewVideoInfo>>> newVideos(@FieldMap Map<String, Object> params);

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST("/about/get_info")
    Observable<BaseResponse<AboutUs>> aboutUs(@FieldMap Map<String, Object> params);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(" /account/pwd_login")
    Observable<BaseResponse<UserInfo>> pwdLogin(@FieldMap Map<String, Object> params);

    //退出登录
    @FormUrlEncoded
    @POST("/account/logout")
    Observable<BaseResponse> logout(@FieldMap Map<String, Object> params);

    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("/account/quick_login")
    Observable<BaseResponse<UserInfo>> quickLogin(@FieldMap Map<String, Object> params);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("/account/login_by_third")
    Observable<BaseResponse<UserInfo>> loginByThird(@FieldMap Map<String, Object> params);

    /**
     * 第三方绑定手机号
     */
    @FormUrlEncoded
    @POST("/account/bind_phone")
    Observable<BaseResponse<UserInfo>> thirdLoginRegister(@FieldMap Map<String, Object> params);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("/user/set_password")
    Observable<BaseResponse<RetPwd>> setPwd(@FieldMap Map<String, Object> params);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("/account/resetpwd")
    Observable<BaseResponse<RetPwd>> resetpwd(@FieldMap Map<String, Object> params);

    /**
     * 兑换商品列表
     */
    @FormUrlEncoded
    @POST("/points_goods/goods_list")
    Observable<BaseResponse<List<PointsGoodsListInfo>>> pointsGoodsList(@FieldMap Map<String, Object> params);


    /**
     * 兑换商品筛选
     */
    @FormUrlEncoded
    @POST("/points_goods/get_search_config")
    Observable<BaseResponse<PointsGoodsFiltrateInfo>> pointsGoodsFiltrateList(@FieldMap Map<String, Object> params);

    /**
     * 用户签到
     */
    @FormUrlEncoded
    @POST("/points/user_sign")
    Observable<BaseResponse<UserSignInfo>> userSign(@FieldMap Map<String, Object> params);

    /**
     * 在线领取积分
     */
    @FormUrlEncoded
    @POST("/points/online_points")
    Observable<BaseResponse<OnlinePointsInfo>> onlinePoints(@FieldMap Map<String, Object> params);

    /**
     * 领取积分
     */
    @FormUrlEncoded
    @POST("/points/collect_points")
    Observable<BaseResponse<CollectPointsInfo>> collectPoints(@FieldMap Map<String, Object> params);

    /**
     * 兑换商品详情
     */
    @FormUrlEncoded
    @POST("/points_goods/goods_detail")
    Observable<BaseResponse<GoodsDetailInfo>> goodsDetail(@FieldMap Map<String, Object> params);

    /**
     * 获取签到任务
     */
    @FormUrlEncoded
    @POST("/points/get_sign_task")
    Observable<BaseResponse<GetSignTaskInfo>> getSignTask(@FieldMap Map<String, Object> params);

    /**
     * 判断是否是微信灰度用户
     */
    @FormUrlEncoded
    @POST("/redpack/check_wx")
    Observable<BaseResponse<CheckwxInfo>> checkwx(@FieldMap Map<String, Object> params);

    /**
     * 我的红包列表
     */
    @FormUrlEncoded
    @POST("/redpack/my_list")
    Observable<BaseResponse<RedpackListInfo>> myRedpackList(@FieldMap Map<String, Object> params);

    /**
     * 拆红包
     */
    @FormUrlEncoded
    @POST("/redpack/open")
    Observable<BaseResponse<RedpackOpenInfo>> redpackOpen(@FieldMap Map<String, Object> params);


    /**
     * 兑换商品
     */
    @FormUrlEncoded
    @POST("/points_goods/receive")
    Observable<BaseResponse<ExchangeGoodsInfo>> exchangeGoods(@FieldMap Map<String, Object> params);


    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("/sms/check_code")
    Observable<BaseResponse> checkCode(@FieldMap Map<String, Object> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/sms/send_code")
    Observable<BaseResponse<SendCodeResponse>> sendCode(@FieldMap Map<String, Object> params);

    /**
     * 获取手机区号
     */
    @FormUrlEncoded
    @POST("/common/get_phone_codes")
    Observable<BaseResponse<List<CountryListResponse>>> getPhoneCodes(@FieldMap Map<String, Object> params);

    /**
     * 换绑手机
     */
    @FormUrlEncoded
    @POST("/user/change_phone")
    Observable<BaseResponse<BindNewPhone>> changePhone(@FieldMap Map<String, Object> params);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("/user/bind_phone")
    Observable<BaseResponse> bindPhone(@FieldMap Map<String, Object> params);


    /**
     * 用户验证码校验
     */
    @FormUrlEncoded
    @POST("/user/check_code")
    Observable<BaseResponse<String>> checkUserCode(@FieldMap Map<String, Object> params);


    /**
     * 我的兑换记录
     */
    @FormUrlEncoded
    @POST("/points_goods/exchange_record")
    Observable<BaseResponse<List<ExchangeRecordInfo>>> exchangeRecord(@FieldMap Map<String, Object> params);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("/points_goods/confirm_receipt")
    Observable<BaseResponse<List<String>>> confirmRreceipt(@FieldMap Map<String, Object> params);


    /**
     * 获取用户的消息通知开关状态
     */
    @FormUrlEncoded
    @POST("/user/switch_status")
    Observable<BaseResponse<NotityManage>> switchNotityStatus(@FieldMap Map<String, Object> params);


    /**
     * 历史兑换物流
     */
    @FormUrlEncoded
    @POST("/points_goods/order_logistics")
    Observable<BaseResponse<OrderLogisticsInfo>> orderLogistics(@FieldMap Map<String, Object> params);


    /**
     * 积分任务列表
     */
    @FormUrlEncoded
    @POST("/points/task_list")
    Observable<BaseResponse<TaskListInfo>> taskList(@FieldMap Map<String, Object> params);

    /**
     * 获取编辑个人信息
     */
    @FormUrlEncoded
    @POST("/user/get_base_info")
    Observable<BaseResponse<BaseUserInfo>> getBaseInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取个人基本信息
     */
    @FormUrlEncoded
    @POST("/user/getuserinfo")
    Observable<BaseResponse<UserInfo>> getPersonInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取他人个人基本信息
     */
    @FormUrlEncoded
    @POST("/user/other_person")
    Observable<BaseResponse<UserInfo>> getOtherPersonInfo(@FieldMap Map<String, Object> params);

    /**
     * 个人收藏
     */
    @FormUrlEncoded
    @POST("/collection/get_project_collect")
    Observable<BaseResponse<MovieCollect>> getProjectCollectList(@FieldMap Map<String, Object> params);


    /**
     * 他人个人收藏
     */
    @FormUrlEncoded
    @POST("/collection/other_project_collect")
    Observable<BaseResponse<UserProjectCollect>> getOtherProjectCollect(@FieldMap Map<String, Object> params);


    /**
     * 他人个人收藏
     */
    @FormUrlEncoded
    @POST("/collection/other_news_collect")
    Observable<BaseResponse<NewsCollect>> getOtherNewsCollect(@FieldMap Map<String, Object> params);


    /**
     * 积分明细
     */
    @FormUrlEncoded
    @POST("/points/points_list")
    Observable<BaseResponse<PointsListInfo>> pointsList(@FieldMap Map<String, Object> params);


    /**
     * 我的收藏-资讯
     */
    @FormUrlEncoded
    @POST("/collection/get_news_collect")
    Observable<BaseResponse<NewsCollect>> getNewsCollectList(@FieldMap Map<String, Object> params);


    /**
     * 取消资讯收藏
     */
    @FormUrlEncoded
    @POST("/collection/cancel_news_collect")
    Observable<BaseResponse<String>> cancelNewsCollect(@FieldMap Map<String, Object> params);

    /**
     * 取消项目收藏
     */
    @FormUrlEncoded
    @POST("/collection/cancel_pro_collect")
    Observable<BaseResponse<String>> cancelProjectCollect(@FieldMap Map<String, Object> params);


    /**
     * 取消项目收藏 返回相关数据
     */
    @FormUrlEncoded
    @POST("/collection/cancel_pro_collect2")
    Observable<BaseResponse<ProjectCollection>> cancelProCollect(@FieldMap Map<String, Object> params);


    /**
     * 添加支持收款方式
     */
    @FormUrlEncoded
    @POST("/bank_card/add_card")
    Observable<BaseResponse<String>> addBankCard(@FieldMap Map<String, Object> params);

    //删除银行卡
    @FormUrlEncoded
    @POST("/bank_card/del_card")
    Observable<BaseResponse> deleteBankCard(@FieldMap Map<String, Object> params);


    /**
     * 银行卡列表
     */
    @FormUrlEncoded
    @POST("/bank_card/card_list")
    Observable<BaseResponse<BankCardBean>> getBankCardList(@FieldMap Map<String, Object> params);

    /**
     * 收款方分账设置
     */
    @FormUrlEncoded
    @POST("/bank_card/set_dividend")
    Observable<BaseResponse> setDividendBankCard(@FieldMap Map<String, Object> params);


    /**
     * 上传头像地址
     */
    @FormUrlEncoded
    @POST("/user/save_avatar")
    Observable<BaseResponse<String>> saveAvatar(@FieldMap Map<String, Object> params);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("/user/edit_nickname")
    Observable<BaseResponse<String>> editNickName(@FieldMap Map<String, Object> params);


    /**
     * 编辑个人信息
     */
    @FormUrlEncoded
    @POST("/user/edit_information")
    Observable<BaseResponse<EditPersonInfoBean>> editInfo(@FieldMap Map<String, Object> params);

    /**
     * 修改用户名
     */
    @FormUrlEncoded
    @POST("/user/edit_username")
    Observable<BaseResponse<EditUserName>> editUserName(@FieldMap Map<String, Object> params);


    //获取银行名
    @FormUrlEncoded
    @POST("/XXX/XXX")
    Observable<BaseResponse<String>> getBankName(@FieldMap Map<String, Object> params);

    //获取投资意向
    @FormUrlEncoded
    @POST("/user/questionnaire")
    Observable<BaseResponse<QuestionNaire>> questionNaire(@FieldMap Map<String, Object> params);

    //添加投资意向
    @FormUrlEncoded
    @POST("/user/add_questionnaire")
    Observable<BaseResponse<AddQuestionnaireInfo>> addQuestionnaire(@FieldMap Map<String, Object> params);

    /**
     * 获取推荐中奖列表
     */
    @FormUrlEncoded
    @POST("/dynamic/get_recommend_list")
    Observable<BaseResponse<List<RecommendListInfo>>> getRecommendList(@FieldMap Map<String, Object> params);

    /**
     * 日常领取奖励
     */
    @FormUrlEncoded
    @POST("/user/receive_award")
    Observable<BaseResponse<ReceiveAwardInfo>> receiveAward(@FieldMap Map<String, Object> params);


    /**
     * 个人地址列表
     */
    @FormUrlEncoded
    @POST("/address/address_list")
    Observable<BaseResponse<List<AddAdressBean>>> addressList(@FieldMap Map<String, Object> params);

    /**
     * 新增个人地址
     */
    @FormUrlEncoded
    @POST("/address/add_address")
    Observable<BaseResponse<String>> addAddress(@FieldMap Map<String, Object> params);

    /**
     * 编辑个人地址
     */
    @FormUrlEncoded
    @POST("/address/edit_address")
    Observable<BaseResponse<String>> editAddress(@FieldMap Map<String, Object> params);


    //获取默认地址
    @FormUrlEncoded
    @POST("/points_goods/get_receive_info")
    Observable<BaseResponse<DefaultAddressInfo>> defaultAddress(@FieldMap Map<String, Object> params);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("/address/del_address")
    Observable<BaseResponse<String>> deleteAddress(@FieldMap Map<String, Object> params);


    /**
     * 个人中心首页
     */
    @FormUrlEncoded
    @POST("/project_show/pro_info")
    Observable<BaseResponse<ProjectCardInfo>> proInfo(@FieldMap Map<String, Object> params);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("/order/get_list")
    Observable<BaseResponse<OrderList>> getOrderList(@FieldMap Map<String, Object> params);

    /**
     * 第三方绑定
     */
    @FormUrlEncoded
    @POST("/user/bind_third")
    Observable<BaseResponse<BindThirdPlatform>> bindThirdPlat(@FieldMap Map<String, Object> params);

    /**
     * 解绑第三方
     */
    @FormUrlEncoded
    @POST("/user/release_third")
    Observable<BaseResponse<UnbindThirdPlatform>> releaseThird(@FieldMap Map<String, Object> params);

    /**
     * 获取地区树
     */
    @FormUrlEncoded
    @POST("/common/get_region_tree")
    Observable<BaseResponse<List<UserChooseArea>>> getRegionTree(@FieldMap Map<String, Object> params);

    /**
     * 获取反馈列表和内容
     */
    @FormUrlEncoded
    @POST("/feedback/reportList")
    Observable<BaseResponse<List<ReportList>>> reportList(@FieldMap Map<String, Object> params);

    /**
     * 反馈提交
     */
    @FormUrlEncoded
    @POST("/feedback/complaint")
    Observable<BaseResponse> complaint(@FieldMap Map<String, Object> params);

    /**
     * 获取阿里云oss
     */
    @FormUrlEncoded
    @POST("/common/get_upload_token")
    Observable<BaseResponse<OssToken>> getUploadToken(@FieldMap Map<String, Object> params);

    /**
     * 优惠券详情
     */
    @FormUrlEncoded
    @POST("/coupons/get_detail")
    Observable<BaseResponse<CouponTip>> getCouponsDetail(@FieldMap Map<String, Object> params);

    /**
     * 我的优惠券详情
     */
    @FormUrlEncoded
    @POST("/coupons/get_my_detail")
    Observable<BaseResponse<CouponTip>> getMyCouponsDetail(@FieldMap Map<String, Object> params);


    /**
     * 获取项目顶部背景图片
     */
    @FormUrlEncoded
    @POST("/project_show/ad")
    Observable<BaseResponse<ProjectIndexHeader>> projectIndexHeader(@FieldMap Map<String, Object> params);

    /**
     * 获取项目详情头部信息
     */
    @FormUrlEncoded
    @POST("/project_show/baseInfo")
    Observable<BaseResponse<ProjectBaseInfo>> projectShowBaseInfo(@FieldMap Map<String, Object> params);

    /**
     * 项目详情
     */
    @FormUrlEncoded
    @POST("/project_show/detail")
    Observable<BaseResponse<ProjectDetailInfo>> projectDetail(@FieldMap Map<String, Object> params);

    /**
     * 项目列表
     */
    @FormUrlEncoded
    @POST("/spo_project/get_list")
    Observable<BaseResponse<ProjectContent>> projectList(@FieldMap Map<String, Object> params);

    /**
     * 取消未初审的项目
     */
    @FormUrlEncoded
    @POST("/spo_project/delete")
    Observable<BaseResponse> deleteProject(@FieldMap Map<String, Object> params);

    /**
     * 获取项目信息
     */
    @FormUrlEncoded
    @POST("/spo_project/restore")
    Observable<BaseResponse<ProjectRestoreData<ProjectRestore>>> projectRestore(@FieldMap Map<String, Object> params);

    /**
     * 获取项目spo相关联信息
     */
    @FormUrlEncoded
    @POST("/spo_project/restore")
    Observable<BaseResponse<ProjectRestoreData<InfoShow>>> projectInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取项目演员信息
     */
    @FormUrlEncoded
    @POST("/spo_project/restore")
    Observable<BaseResponse<ProjectRestoreData<List<AddActorCast>>>> projectRestoreActorCast(@FieldMap Map<String, Object> params);


    /**
     * 承诺上传文件
     */
    @FormUrlEncoded
    @POST("/spo_project/restore")
    Observable<BaseResponse<ProjectRestoreData<EContract>>> eContract(@FieldMap Map<String, Object> params);

    /**
     * 获取项目拍摄进度
     */
    @FormUrlEncoded
    @POST("/spo_project/restore")
    Observable<BaseResponse<ProjectRestoreData<ProjectRestore2>>> projectRestore2(@FieldMap Map<String, Object> params);

    /**
     * 上传承诺/水印
     */
    @FormUrlEncoded
    @POST("/spo_project/save_document")
    Observable<BaseResponse<SaveDocument>> saveDocument(@FieldMap Map<String, Object> params);

    /**
     * 获取项目类型
     */
    @FormUrlEncoded
    @POST("/spo_project/get_pro_types")
    Observable<BaseResponse<List<ProjectTypes>>> getProTypes(@FieldMap Map<String, Object> params);


    /**
     * 保存视频
     */
    @FormUrlEncoded
    @POST("/spo_project/save_video")
    Observable<BaseResponse<String>> saveVideo(@FieldMap Map<String, Object> params);

    /**
     * 撤回未初审的项目
     */
    @FormUrlEncoded
    @POST("/spo_project/revoke_review")
    Observable<BaseResponse> revokeReview(@FieldMap Map<String, Object> params);

    /**
     * 版本更新接口
     */
    @FormUrlEncoded
    @POST("/packages/get_last_package")
    Observable<BaseResponse<AppUpdate>> updateVersion(@FieldMap WeakHashMap<String, Object> params);

    /**
     * 用户实名认证
     */
    @FormUrlEncoded
    @POST("/user/user_authentication")
    Observable<BaseResponse<AuthenticationInfo>> userAuthentication(@FieldMap Map<String, Object> params);

    /**
     * 获取邮箱验证码
     */
    @FormUrlEncoded
    @POST("/verified/get_email_code")
    Observable<BaseResponse<String>> getMailCode(@FieldMap Map<String, Object> params);

    /**
     * 验证邮箱验证码
     */
    @FormUrlEncoded
    @POST("/verified/check_email_verified")
    Observable<BaseResponse<String>> checkEmail(@FieldMap Map<String, Object> params);

    /**
     * 个人认证
     */
    @FormUrlEncoded
    @POST("/verified/add_id_verified")
    Observable<BaseResponse<VerifiedInfo>> personVerified(@FieldMap Map<String, Object> params);

    /**
     * 机构认证
     */
    @FormUrlEncoded
    @POST("/verified/add_investor_verified")
    Observable<BaseResponse<VerifiedInfo>> companyCertify(@FieldMap Map<String, Object> params);

    /**
     * 机构认证-转账
     */
    @FormUrlEncoded
    @POST("/verified/check_com_money")
    Observable<BaseResponse<VerifiedInfo>> companyCertifyMoney(@FieldMap Map<String, Object> params);

    /**
     * 查看认证信息
     */
    @FormUrlEncoded
    @POST("/verified/check_verified_info")
    Observable<BaseResponse<CheckVerifiedInfoBean>> checkVerifiedInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取认证信息
     */
    @FormUrlEncoded
    @POST("/verified/get_verified_info")
    Observable<BaseResponse<CertifyInfoBean>> getCertifyInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取认证状态
     */
    @FormUrlEncoded
    @POST("/verified/get_verified_status")
    Observable<BaseResponse<CertifyInfoState>> getCertifyInfoState(@FieldMap Map<String, Object> params);

    /**
     * 获取编辑项目信息
     */
    @FormUrlEncoded
    @POST("/xxx/xxx")
    Observable<BaseResponse<ProjectBean>> getProjectBean(@FieldMap Map<String, Object> params);

    /**
     * 阿里云视频上传获取STS
     */
    @FormUrlEncoded
    @POST("/common/get_vod_token")
    Observable<BaseResponse<VodToken>> getVodToken(@FieldMap Map<String, Object> params);


    /**
     * 首页项目列表
     */
    @FormUrlEncoded
    @POST("/project_show/index2")
    Observable<BaseResponse<ProjectIndex>> projectShowIndex(@FieldMap Map<String, Object> params);


    /**
     * 修改项目状态
     */
    @FormUrlEncoded
    @POST("/spo_project/change_status")
    Observable<BaseResponse> changeStatus(@FieldMap Map<String, Object> params);

    /**
     * 获取项目详情的底部跟投价格item
     */
    @FormUrlEncoded
    @POST("/project_show/subPlan")
    Observable<BaseResponse<OffserBuy>> projectSubPlan(@FieldMap Map<String, Object> params);


    /**
     * 提交购买信息
     */
    @FormUrlEncoded
    @POST("/order/submit_order")
    Observable<BaseResponse<SubmitOrder>> submit_order(@FieldMap Map<String, Object> params);

    /**
     * Form team list
     */
    @FormUrlEncoded
    @POST("/project_show/form_team")
    Observable<BaseResponse<List<ActorCast>>> formTeam(@FieldMap Map<String, Object> params);

    /**
     * 演员详情
     */
    @FormUrlEncoded
    @POST("/project_show/artist_detail_new")
    Observable<BaseResponse<ActorDetail>> artistDetail(@FieldMap Map<String, Object> params);


    /**
     * 演员详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/project_show/artist_detail")
    Observable<BaseResponse<ActorDetail>> artist_detail(@FieldMap Map<String, Object> params);


    /**
     * 项目演员阵容
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/project_show/actorLineup")
    Observable<BaseResponse<List<ActorCast>>> actorLineup(@FieldMap Map<String, Object> params);



    /**
     * 演员过往作品
     */
    @FormUrlEncoded
    @POST("/project_show/awards_record")
    Observable<BaseResponse<List<MagnumOpus>>> awardsRecord(@FieldMap Map<String, Object> params);

    /**
     * 查询进度
     */
    @FormUrlEncoded
    @POST("/project_show/progress_detail")
    Observable<BaseResponse<QueryProgress>> queryProjectProgress(@FieldMap Map<String, Object> params);

    /**
     * 查询进度点击查看详情  进度详情
     */
    @FormUrlEncoded
    @POST("/project_show/progress_detail_new")
    Observable<BaseResponse<ProgressDetail>> progressDetail(@FieldMap Map<String, Object> params);

    /**
     * 项目进度
     */
    @FormUrlEncoded
    @POST("/project_show/progress_new")
    Observable<BaseResponse<ProjectProgressData>> projectProgress(@FieldMap Map<String, Object> params);

    /**
     * 通告免责声明
     * info_disclosure
     */
    @FormUrlEncoded
    @POST("/project_show/infoDisclosure")
    Observable<BaseResponse<InfoDisclosure>> infoDisclosure(@FieldMap Map<String, Object> params);


    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/order/detail")
    Observable<BaseResponse<OrderDetailBean>> orderDetail(@FieldMap Map<String, Object> params);

    /**
     * 提交签约
     */
    @FormUrlEncoded
    @POST("/order/sub_perfect")
    Observable<BaseResponse<List<String>>> subPerfect(@FieldMap Map<String, Object> params);

    //转存图片
    @FormUrlEncoded
    @POST("/user_article/transfer_image")
    Observable<BaseResponse<ArrayList<String>>> transferImage(@FieldMap Map<String, Object> params);

    /**
     * user_article/get_news_catgory
     */
    @FormUrlEncoded
    @POST("/user_article/get_news_catgory")
    Observable<BaseResponse<List<NewsCatgory>>> getNewsCatgory(@FieldMap Map<String, Object> params);

    /**
     * 获取订单未完善信息
     */
    @FormUrlEncoded
    @POST("/order/incomplete_info")
    Observable<BaseResponse<IncompleteInfo>> incompleteInfo(@FieldMap Map<String, Object> params);


    /**
     * 获取合同列表
     */
    @FormUrlEncoded
    @POST("/order_contract/get_list")
    Observable<BaseResponse<ContractBean>> getContractList(@FieldMap Map<String, Object> params);

    /**
     * 文章列表
     */
    @FormUrlEncoded
    @POST("/user_article/get_personal_article")
    Observable<BaseResponse<List<MyArticle>>> getPersonalArticle(@FieldMap Map<String, Object> params);

    /**
     * 获取文章标签类别
     */
    @FormUrlEncoded
    @POST("/user_article/get_personal_catgory")
    Observable<BaseResponse<List<NewsCatgory>>> getPersonalCatgory(@FieldMap Map<String, Object> params);

    /**
     * 添加文章
     */
    @FormUrlEncoded
    @POST("/user_article/add_personal_article")
    Observable<BaseResponse> addPersonalArticle(@FieldMap Map<String, Object> params);

    /**
     * 删除文章
     */
    @FormUrlEncoded
    @POST("/user_article/del_personal_article")
    Observable<BaseResponse> delPersonalArticle(@FieldMap Map<String, Object> params);

    /**
     * 更新文章
     */
    @FormUrlEncoded
    @POST("/user_article/edit_personal_article")
    Observable<BaseResponse> editPersonalArticle(@FieldMap Map<String, Object> params);

    /**
     * 获取文章
     */
    @FormUrlEncoded
    @POST("/user_article/personal_article_detail")
    Observable<BaseResponse<MyActicleDetail>> personalArticleDetail(@FieldMap Map<String, Object> params);

    /**
     * 添加微信服务号
     */
    @FormUrlEncoded
    @POST("/service_wechat/add_success")
    Observable<BaseResponse<AddWechatInfo>> addWechatSuccess(@FieldMap Map<String, Object> params);

    /**
     * 获取微信服务号
     */
    @FormUrlEncoded
    @POST("/service_wechat/get_wechat_num")
    Observable<BaseResponse<WechatInfo>> getWechatNum(@FieldMap Map<String, Object> params);

    /**
     * 助力
     */
    @FormUrlEncoded
    @POST("/common/boost")
    Observable<BaseResponse> commonBoost(@FieldMap Map<String, Object> params);

    /**
     * 邀请首页
     */
    @FormUrlEncoded
    @POST("/invite/index")
    Observable<BaseResponse<InviteIndex>> inviteIndex(@FieldMap Map<String, Object> params);

    /**
     * 配额领取记录
     */
    @FormUrlEncoded
    @POST("/invite/get_list")
    Observable<BaseResponse<InviteList>> inviteList(@FieldMap Map<String, Object> params);

    //获取订单生成状态
    @FormUrlEncoded
    @POST("/order/get_pay_result")
    Observable<BaseResponse<PaySuccessResult>> get_pay_result(@FieldMap Map<String, Object> params);

    //微信支付
    @FormUrlEncoded
    @POST("/order/pay")
    Observable<BaseResponse<WxPay>> wxPay(@FieldMap Map<String, Object> params);

    //支付宝支付
    @FormUrlEncoded
    @POST("/order/pay")
    Observable<BaseResponse<Alipay>> aliPay(@FieldMap Map<String, Object> params);


    //检查线下支付凭证
    @FormUrlEncoded
    @POST("/order/submit_offline_record")
    Observable<BaseResponse<WxPay>> submit_offline_record(@FieldMap Map<String, Object> params);

    //获取订单信息
    @FormUrlEncoded
    @POST("/order/get_cashier_info")
    Observable<BaseResponse<CashierInfo>> get_cashier_info(@FieldMap Map<String, Object> params);


    //获取公众号信息
    @FormUrlEncoded
    @POST("/common/get_public_account")
    Observable<BaseResponse<PublicAccount>> get_public_account(@FieldMap Map<String, Object> params);

    //支持记录
    @FormUrlEncoded
    @POST("/project_show/supportRecord")
    Observable<BaseResponse<List<SupportRecord>>> supportRecord(@FieldMap Map<String, Object> params);

    /**
     * 获取确认订单信息
     */
    @FormUrlEncoded
    @POST("/order/get_confirm_order")
    Observable<BaseResponse<OrderInfo>> get_confirm_order(@FieldMap Map<String, Object> params);

    /**
     * 银行卡识别
     */
    @FormUrlEncoded
    @POST("/bank_card/card_identification")
    Observable<BaseResponse<BankInfo>> cardIdentify(@FieldMap Map<String, Object> params);

    /**
     * 银行卡信息
     */
    @FormUrlEncoded
    @POST("/bank_card/card_info")
    Observable<BaseResponse<String>> cardInfo(@FieldMap Map<String, Object> params);


    /**
     * 判断是否可以进入项目验证
     */
    @FormUrlEncoded
    @POST("/order/check_validity_period")
    Observable<BaseResponse<VerifyOrder>> check_validity_period(@FieldMap Map<String, Object> params);


    /**
     * 授权页面地址
     */
    @FormUrlEncoded
    @POST("/best_sign/binding_url")
    Observable<BaseResponse<BndingUrlInfo>> bindingUrl(@FieldMap Map<String, Object> params);

    /**
     * 获取用户签约信息
     */
    @FormUrlEncoded
    @POST("/order/get_user_bestsign")
    Observable<BaseResponse<GetUserBestsignInfo>> getUserBestsign(@FieldMap Map<String, Object> params);

    /**
     * 银行卡详情
     */
    @FormUrlEncoded
    @POST("/bank_card/card_detail")
    Observable<BaseResponse<BankCardBean.ListBean>> card_detail(@FieldMap Map<String, Object> params);


    /**
     * 添加公司 /company/add
     */
    @FormUrlEncoded
    @POST("/company/add")
    Observable<BaseResponse<CompanyIndex>> addCompany(@FieldMap Map<String, Object> params);

    /**
     * /company/index
     */
    @FormUrlEncoded
    @POST("/company/index")
    Observable<BaseResponse<List<CompanyIndex>>> companyIndex(@FieldMap Map<String, Object> params);

    /**
     * /company/cases
     */
    @FormUrlEncoded
    @POST("/company/cases")
    Observable<BaseResponse<List<CompanyCases>>> companyCases(@FieldMap Map<String, Object> params);

    /**
     * /company/project
     */
    @FormUrlEncoded
    @POST("/company/project")
    Observable<BaseResponse<List<CompanyProject>>> companyProject(@FieldMap Map<String, Object> params);

    /**
     * /company/detail
     */
    @FormUrlEncoded
    @POST("/company/detail")
    Observable<BaseResponse<CompanyDetail>> companyDetail(@FieldMap Map<String, Object> params);

    /**
     * '/sponsor/get_sponsor_info'
     */
    @FormUrlEncoded
    @POST("/sponsor/get_sponsor_info")
    Observable<BaseResponse<SponsorInfo>> getSponsorInfo(@FieldMap Map<String, Object> params);

    /**
     * '/sponsor/get_contact_info'
     */
    @FormUrlEncoded
    @POST("/sponsor/get_contact_info")
    Observable<BaseResponse<SponsorDetailInfo>> getContactInfo(@FieldMap Map<String, Object> params);

    /**
     * 项目计算收益
     */
    @FormUrlEncoded
    @POST("/project_show/incomeCalculator")
    Observable<BaseResponse<CalculateResult>> incomeCalculator(@FieldMap Map<String, Object> params);

    /**
     * 项目预览跟投方案
     */
    @FormUrlEncoded
    @POST("/project_preview/subPlan")
    Observable<BaseResponse<PreviewSubPlan>> projectPreviewSubPlan(@FieldMap Map<String, Object> params);


    /**
     * 项目预览基本信息
     */
    @FormUrlEncoded
    @POST("/project_preview/baseInfo")
    Observable<BaseResponse<PreviewBaseInfo>> projectPreviewBaseInfo(@FieldMap Map<String, Object> params);


    /**
     * 项目资料页面跟投人列表
     */
    @FormUrlEncoded
    @POST("/spo_user/get_users")
    Observable<BaseResponse<SponsorUser>> spoUsersList(@FieldMap Map<String, Object> params);

    /**
     * 保存项目
     */
    @FormUrlEncoded
    @POST("/spo_project/save")
    Observable<BaseResponse<SaveProject>> projectSave(@FieldMap Map<String, Object> params);

    /**
     * 动态-点赞
     */
    @FormUrlEncoded
    @POST("/dynamic/zan")
    Observable<BaseResponse<DynamicZanInfo>> dynamicZan(@FieldMap Map<String, Object> params);

    /**
     * 动态-列表
     */
    @FormUrlEncoded
    @POST("/dynamic/get_list")
    Observable<BaseResponse<List<DynamicFriendCircle>>> getDynamicList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("/home/get_banner")
    Observable<BaseResponse<HomeBanner>> homeBanner(@FieldMap Map<String, Object> params);


    /**
     * Write side of getContactInfo: that method reads /sponsor/get_contact_info into a
     * SponsorDetailInfo, while this one posts to /sponsor/update_contact_info and returns a raw
     * BaseResponse. With no type argument the payload is not bound to any entity, so callers can
     * only act on what BaseResponse itself exposes. To show the saved details, a caller has to
     * call getContactInfo again, because nothing comes back here. The field names are whatever
     * keys the caller puts in the map; this interface fixes none of them.
     */
    @FormUrlEncoded
    @POST("/sponsor/update_contact_info")
    Observable<BaseResponse> updataContactInfo(@FieldMap Map<String, Object> params);

    /**
     * One of several raw-BaseResponse posts under /spo_project, alongside submitReview,
     * startRefund, revokeReview, changeStatus and deleteProject. None of them returns data, so the
     * caller learns the resulting project state only by reading it again, for example through
     * projectList or one of the /spo_project/restore methods. Each call returns its own
     * Observable, so two of them subscribed one after the other are two independent requests. If
     * their order matters, chain the second onto the first's completion, for instance with flatMap
     * or concatWith, rather than subscribing to both side by side.
     */
    @FormUrlEncoded
    @POST("/spo_project/start_settlement")
    Observable<BaseResponse> startSettlement(@FieldMap Map<String, Object> params);


    /**
     * Posts to /spo_project/submit_review and returns a raw BaseResponse. Its path pairs it with
     * revokeReview, which posts to /spo_project/revoke_review. Both take the same free-form field
     * map, so the keys that identify the project must match what each path expects. Subscribing
     * twice to the same returned Observable sends the form twice, because Retrofit's RxJava
     * adapter clones the call for every subscription. Keep one subscription per user action to
     * avoid duplicate submissions.
     */
    @FormUrlEncoded
    @POST("/spo_project/submit_review")
    Observable<BaseResponse> submitReview(@FieldMap Map<String, Object> params);


    /**
     * Posts to /spo_project/start_refund with a raw BaseResponse, so no refund detail comes back.
     * Like the other calls here, the Observable does nothing until subscribed, and disposing the
     * subscription before the reply arrives cancels the HTTP call. The form may already have
     * reached the server by then, so a cancelled request does not prove that nothing was started.
     * A network failure or a non-2xx status arrives through onError as an exception, not as a
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("/spo_project/start_refund")
    Observable<BaseResponse> startRefund(@FieldMap Map<String, Object> params);


    /**
     * Posts to /project_show/support and returns BaseResponse<String>, so the payload is read as
     * text rather than as an entity. Callers take whatever that string holds and parse it
     * themselves if they need more. Its neighbour supportRecord reads /project_show/supportRecord
     * into a List<SupportRecord>. The two paths differ only in their suffix, so mixing them up
     * sends the form to the other endpoint and reads the reply as the other type.
     */
    @FormUrlEncoded
    @POST("/project_show/support")
    Observable<BaseResponse<String>> projectSupport(@FieldMap Map<String, Object> params);

    /**
     * Posts to /live/course_list and parses the reply as a List<CurrentCourse>, unlike
     * liveSchedule just below, which reads /live/live_schedule into one LiveCourseTop object.
     * Because this reply is a list, callers index into it and should handle both an empty list and
     * no list at all before taking an element. The two methods share the /live prefix but neither
     * reply type can stand in for the other.
     */
    @FormUrlEncoded
    @POST("/live/course_list")
    Observable<BaseResponse<List<CurrentCourse>>> courseList(@FieldMap Map<String, Object> params);

    /**
     * 直播课程表
     */
    @FormUrlEncoded
    @POST("/live/live_schedule")
    Observable<BaseResponse<LiveCourseTop>> liveSchedule(@FieldMap Map<String, Object> params);


    /**
     * Posts to /live/course_detail and returns one LiveDetail. The path says course_detail while
     * the method says liveDetail, so searching by path is the reliable way to link this method to
     * the endpoint. Its close relative finishDetail reads /live/finish_detail into a
     * LiveFinishDetail. The two reply types are separate, so data parsed by one method cannot be
     * handed to code expecting the other.
     */
    @FormUrlEncoded
    @POST("/live/course_detail")
    Observable<BaseResponse<LiveDetail>> liveDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts to /live/user_card but parses the reply into UserInfo, the same type that pwdLogin,
     * quickLogin, loginByThird, getPersonInfo and getOtherPersonInfo return. Any change to
     * UserInfo's fields therefore changes how all of these replies are read at once, this one
     * included. A field that only this endpoint sends must exist on UserInfo to be kept after
     * parsing.
     */
    @FormUrlEncoded
    @POST("/live/user_card")
    Observable<BaseResponse<UserInfo>> liveUserCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/live/finish_detail")
    Observable<BaseResponse<LiveFinishDetail>> finishDetail(@FieldMap Map<String, Object> params);

    /**
     * 扫一扫登录，获取扫描码
     */
    @FormUrlEncoded
    @POST("/user/get_scan_info")
    Observable<BaseResponse<QrcodeLogin>> getCanInfo(@FieldMap Map<String, Object> params);

    /**
     * 扫一扫登录，确认登录
     */
    @FormUrlEncoded
    @POST("/user/confirm_scan_code")
    Observable<BaseResponse<QrcodeLogin>> confirmScanCode(@FieldMap Map<String, Object> params);


    /**
     * 扫一扫获取扫描信息
     */
    @FormUrlEncoded
    @POST("/user/get_scan_info2")
    Observable<BaseResponse<ScanInfo>> getScanInfoNew(@FieldMap Map<String, Object> params);

    /**
     * 个人奖励
     */
    @FormUrlEncoded
    @POST("/coupons/get_list")
    Observable<BaseResponse<CouponCardList>> mineCouponsList(@FieldMap Map<String, Object> params);

    /**
     * 项目券劵领取
     */
    @FormUrlEncoded
    @POST("/coupons/receive")
    Observable<BaseResponse<ProjectCoupon>> couponsReceive(@FieldMap Map<String, Object> params);

    /**
     * 项目券劵列表
     */
    @FormUrlEncoded
    @POST("/coupons/get_project_coupons")
    Observable<BaseResponse<ProjectCouponBean>> get_coupons(@FieldMap Map<String, Object> params);

    /**
     * 获取订单信息
     */
    @FormUrlEncoded
    @POST("/order/get_confirm_order")
    Observable<BaseResponse<OrderInfo1>> get_confirm_order1(@FieldMap Map<String, Object> params);

    /**
     * /project_collection/collection
     */
    @FormUrlEncoded
    @POST("/project_collection/collection")
    Observable<BaseResponse<ProjectCollection>> projectCollection(@FieldMap Map<String, Object> params);
    //检查是否已支付
    @FormUrlEncoded
    @POST("/order/check_purchase")
    Observable<BaseResponse<CheckOrder>> check_purchase(@FieldMap Map<String, Object> params);

    //live 预约
    @FormUrlEncoded
    @POST("/live/add_notice")
    Observable<BaseResponse<LiveNotice>> addNotice(@FieldMap Map<String, Object> params);

    //取消预约
    @FormUrlEncoded
    @POST("/notice/close")
    Observable<BaseResponse> closeNotice(@FieldMap Map<String, Object> params);

    //直播预约提醒
    @FormUrlEncoded
    @POST("/notice/get_list")
    Observable<BaseResponse<ArrayList<NoticeActive>>> noticeGetList(@FieldMap Map<String, Object> params);


    //理财卡  出价购买
    @FormUrlEncoded
    @POST("/order/buy")
    Observable<BaseResponse<OfferBuyBean>> offerBuy(@FieldMap Map<String, Object> params);

    //取消
    @FormUrlEncoded
    @POST("/order/cancel")
    Observable<BaseResponse<MoveOrder>> cancelOrder(@FieldMap Map<String, Object> params);

    //删除订单
    @FormUrlEncoded
    @POST("/order/delete")
    Observable<BaseResponse<MoveOrder>> deleteOrder(@FieldMap Map<String, Object> params);

    /**
     * Posts to /news/categorylist and returns a List<CategoryTabList>; the method name mentions
     * dict tabs while the path says categorylist. Its sibling newsList reads /news/newslist into
     * List<ArticleListMultiple>. getNewsCatgory reads a separate category set from
     * /user_article/get_news_catgory into List<NewsCatgory>. The tab list here and that category
     * list are different types and cannot be swapped.
     */
    @FormUrlEncoded
    @POST("/news/categorylist")
    Observable<BaseResponse<List<CategoryTabList>>> homeDictTabList(@FieldMap Map<String, Object> params);


    /**
     * Posts to /news/news_videos and parses the reply as a List<NewsVideo>. It is separate from
     * newVideos, which reads /video/index into List<NewVideoInfo>. Although the two names are
     * nearly the same, their paths and reply types both differ. Picking the wrong method sends the
     * form to the other endpoint and reads the reply as the other type.
     */
    @FormUrlEncoded
    @POST("/news/news_videos")
    Observable<BaseResponse<List<NewsVideo>>> newsVideos(@FieldMap Map<String, Object> params);


}
