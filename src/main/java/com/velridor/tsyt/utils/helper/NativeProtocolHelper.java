/*
 * Turns a jump-protocol string, taken from push messages and list items, into Android activity
 * launches. http and https links open WebJsActivity with the link and an optional title. tsyt
 * links are matched on their URI path, and each known path opens its own screen with extras read
 * from the query string. When extra activity classes are given, some routes start those classes
 * first so that they sit below the target screen in the back stack. A push that arrives with no
 * task sends the protocol to LaunchActivity, and one that arrives with a task is routed again as a
 * normal jump.
 */
package com.velridor.tsyt.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.ui.activity.AddCardActivity;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail2Activity;
import com.velridor.tsyt.mvp.ui.activity.CompanyInfoActivity;
import com.velridor.tsyt.mvp.ui.activity.ContainerActivity;
import com.velridor.tsyt.mvp.ui.activity.CouponCardsActivity;
import com.velridor.tsyt.mvp.ui.activity.CourseDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.EditAddressActivity;
import com.velridor.tsyt.mvp.ui.activity.ExchangeActivity;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.InviteFriendsActivity;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.MineRedPacketActivity;
import com.velridor.tsyt.mvp.ui.activity.MyFansActivity;
import com.velridor.tsyt.mvp.ui.activity.OrderContractActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.ProgressDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.PurchaseProjectActivity;
import com.velridor.tsyt.mvp.ui.activity.RealNameCertifyActivity;
import com.velridor.tsyt.mvp.ui.activity.SigninActivity;
import com.velridor.tsyt.mvp.ui.activity.SubmitOrder1Activity;
import com.velridor.tsyt.mvp.ui.activity.TestLaucherActivity;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.mvp.ui.activity.WebJsActivity;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.AppManager;

public class NativeProtocolHelper {
    /**
     * Private so that the nested Holder is the only place an instance is created.
     */
    private NativeProtocolHelper(){

    }
    /**
     * Returns the single shared instance. The helper keeps no fields, so every call works only on
     * its arguments.
     */
    public static NativeProtocolHelper getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM runs INSTANCE's initializer only when Holder is first loaded, which
     * happens on the first getInstance call, and class initialization is thread-safe.
     */
    private static class Holder{
        private static final NativeProtocolHelper INSTANCE = new NativeProtocolHelper();
    }

    /**
     * Main router. isPush marks a push-notification origin, h5url is read only by the /news/detail
     * route, and flag becomes the WebJsActivity title. The optional classes are stacked below the
     * target on routes that support them. An empty or null protocol, a scheme other than http,
     * https or tsyt, a null path and an unknown tsyt path all return without starting anything.
     */
    public void jumpTo(Context context, boolean isPush, String h5url, String jumpProtocol, String flag, Class... classes) {
        Intent intent = new Intent();
        if( !TextUtils.isEmpty(jumpProtocol) ){
            LogUtils.eTag("协议跳转", jumpProtocol);
            final Uri uri = Uri.parse(jumpProtocol);
            final String protocol = uri.getScheme();
            final String authority = uri.getAuthority();
            final String path = uri.getPath();
            // Assigned and read only in the /news/detail case.
            String queryParameter;
            if( TextUtils.equals("http", protocol) || TextUtils.equals("https", protocol) ){
                //如果是H5 跳转
                intent.setClass(context, WebJsActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                // non-Activity context such as the Application or a Service. This check recurs
                // before nearly every start below.
                if( !(context instanceof Activity) )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A non-empty flag is shown as the page title, and an empty one leaves the extra
                // unset.
                if( !TextUtils.isEmpty(flag) ){
                    intent.putExtra("title", flag);
                }
                if( !TextUtils.isEmpty(jumpProtocol) ){
                    intent.putExtra("url", jumpProtocol);
                }
                // Back-stack build: for classes {MainActivity.class} the array is [MainActivity
                // intent, web intent]. startActivities puts the last intent on top, so pressing
                // back from the web page lands on MainActivity instead of leaving the app.
                if( classes != null && classes.length > 0 ){
                    Intent[] intents = new Intent[classes.length+1];
                    Intent tlc;
                    for (int i = 0; i < classes.length; i++) {
                        tlc = new Intent(context, classes[i]);
                        if( !(context instanceof Activity)){
                            tlc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intents[i] = tlc;
                    }
                    intents[classes.length] = intent;
                    context.startActivities(intents);

                } else {
                    context.startActivity(intent);
                }
            } else if( TextUtils.equals("tsyt", protocol)){
                // Computed before the isPush branch but read only inside it.
                final boolean hasTask = AppManager.getAppManager().hasTask(context);
                // A push with an existing task is routed again with isPush false. That second call
                // passes a null h5url, an empty flag and no classes, so it takes the plain
                // single-start path of the matching route.
                if( isPush ){
                    if( hasTask ){
                        getInstance().jumpTo(context,false,null, jumpProtocol,"");
                    }else{
                        // Cold start from a push: LaunchActivity gets the raw protocol plus
                        // isPush=true. setFlags here sets NEW_TASK whatever the context is.
                        intent.setClass(context, LaunchActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isPush", true);
                        intent.putExtra("protocol", jumpProtocol);
                        context.startActivity(intent);
                    }
                } else if( path != null ){
                    // Exact, case-sensitive match on the decoded path, so "/project/detail/" with
                    // a trailing slash falls to the default branch and starts nothing there.
                    switch (path){
                        case "/project/detail":
                            // getQueryParameter returns null for a missing key, so the extra is
                            // put as null. Both id and tab pass through as Strings without checks.
                            final String id = uri.getQueryParameter("id");
                            final String tab = uri.getQueryParameter("tab");
                            intent.setClass(context, FilmDetailActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("tab", tab);
                            if( !(context instanceof Activity)  )
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // Same stacking as the web route. In this case the preceding intents
                            // also get NEW_TASK when the context is not an Activity.
                            if( classes != null && classes.length > 0 ){
                                Intent[] intents = new Intent[classes.length+1];
                                Intent tlc;
                                for (int i = 0; i < classes.length; i++) {
                                    tlc = new Intent(context, classes[i]);
                                    if( !(context instanceof Activity) )
                                        tlc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intents[i] = tlc;
                                }
                                intents[classes.length] = intent;
                                context.startActivities(intents);
                            } else {
                                context.startActivity(intent);
                            }
                            break;

                        // Progress detail takes the project id and the progress_id, and the tab
                        // extra is fixed to "progress".
                        case "/project_progress/detail":
                            final String pid_ = uri.getQueryParameter("id");
                            final String progressId_ = uri.getQueryParameter("progress_id");
                            intent.setClass(context, ProgressDetailActivity.class);
                            intent.putExtra("id", pid_);
                            intent.putExtra("progress_id", progressId_);
                            intent.putExtra("tab", "progress");
                            if (!(context instanceof Activity)) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }

                            // Stacks the given classes below ProgressDetailActivity. Only the
                            // target intent here carries the NEW_TASK check.
                            if (classes != null && classes.length > 0) {
                                Intent[] intents = new Intent[classes.length + 1];
                                Intent tlc;
                                for (int i = 0; i < classes.length; i++) {
                                    tlc = new Intent(context, classes[i]);
                                    intents[i] = tlc;
                                }
                                intents[classes.length] = intent;
                                context.startActivities(intents);
                            } else {
                                context.startActivity(intent);
                            }

                            break;
                        // Opens MainActivity with index 1. The "home" key is put with an empty
                        // value, so the extra is present with nothing in it.
                        case "/home/index":
                            intent.setClass(context, MainActivity.class);
                            if( !(context instanceof Activity)  )
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("index", 1);
                            intent.putExtra("home", "");
                            context.startActivity(intent);
                            break;
                        // Same host activity with index 2. pro_status_text is passed through and
                        // is null when the query lacks it.
                        case "/project/index":
                            intent.setClass(context, MainActivity.class);
                            if( !(context instanceof Activity)  )
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final String pro_status_text = uri.getQueryParameter("pro_status_text");
                            intent.putExtra("index", 2);
                            intent.putExtra("pro_status_text", pro_status_text);
                            context.startActivity(intent);
                            break;
                        case "/message/index":
                            // Replaces the intent built above with a fresh one aimed at
                            // ContainerActivity. Nothing had been put into the old one on this
                            // path.
                            intent = new Intent(context, ContainerActivity.class);
                            if( !(context instanceof Activity)  )
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "/news/detail":
                            // id is read once here and used by both the video and the article
                            // branch.
                            queryParameter = uri.getQueryParameter("id");
                            final String type = uri.getQueryParameter("type");
                            // type "video" goes to MainActivity with index 1 and the news id. Any
                            // other type, null included, opens ArticleDetail2Activity instead.
                            if( TextUtils.equals(type, "video") ){
                                intent.setClass(context, MainActivity.class);
                                if( !(context instanceof Activity) )
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("index", 1);
                                intent.putExtra("newsId", queryParameter);
                                intent.putExtra("home", "");
                                context.startActivity(intent);
                            } else {
                                intent.setClass(context, ArticleDetail2Activity.class);
                                // An empty or missing id is stored as the String "-1". Otherwise
                                // Integer.parseInt turns it into an int extra, and it throws
                                // NumberFormatException if the id is not numeric.
                                intent.putExtra("news_id",
                                        TextUtils.isEmpty(queryParameter) ? "-1" : Integer.parseInt(queryParameter));
                                intent.putExtra("article", type);
                            }

                            if( !TextUtils.isEmpty(h5url) ){
                                UserInfo user = GlobalUserInfo.getInstance().getUserModel();
                                if( user != null ){
                                    String jumpUrl = h5url;
                                    jumpUrl += "&user_id=" + user.getUser_id();
                                    intent.putExtra("h5url", jumpUrl);
                                } else {
                                    intent.putExtra("h5url", h5url);
                                }
                            }
                            // The Activity check is kept in a variable because the transition call
                            // below depends on it too.
                            final boolean activity = context instanceof Activity;
                            if( !activity  )
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // Stacks the given classes below the chosen news screen. The classes
                            // intents are created without flags.
                            if( classes != null && classes.length > 0 ){
                                final Intent[] intents = new Intent[classes.length+1];
                                Intent tlc;
                                for (int i = 0; i < classes.length; i++) {
                                    tlc = new Intent(context, classes[i]);
                                    intents[i] = tlc;
                                }
                                intents[classes.length] = intent;
                                context.startActivities(intents);
                            } else {
                                context.startActivity(intent);
                                // The slide-in/slide-out transition applies only to a single start
                                // from an Activity, since overridePendingTransition needs an
                                // Activity.
                                if( activity )
                                    ((Activity) context).overridePendingTransition(R.anim.act_right_in, R.anim.act_left_out);
                            }

                            break;
                        // The remaining paths are matched in an if-else chain. A path that matches
                        // none of them starts nothing.
                        default:
                            if(      TextUtils.equals("/personal/home", path)  ){
                                // The user_id query value is passed under the key USER_ID.
                                String userId = uri.getQueryParameter("user_id");
                                intent.setClass(context, UserCenterActivity.class);
                                intent.putExtra("USER_ID", userId);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }

                            } else if( TextUtils.equals("/company/home", path) ){
                                // Company page: the id query value goes in unchanged as the "id"
                                // extra.
                                String cid = uri.getQueryParameter("id");
                                if( !(context instanceof Activity) )
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setClass(context, CompanyInfoActivity.class);
                                intent.putExtra("id", cid);

                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }

                            } else if(TextUtils.equals("/arrival", path) ||
                                    TextUtils.equals("/inv_card", path)){
                                // Both paths go to inviteVideo, which picks the type extra and
                                // decides whether MainActivity must be started too.
                                inviteVideo(context, intent, protocol, path);
                            } else if(TextUtils.equals("/login", path)){
                                intent.setClass(context, PhoneLoginActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if(TextUtils.equals("/coupons/index", path)){
                                // CouponCardsActivity builds and starts its own intent from
                                // "user_info". The prepared intent and any classes are not used on
                                // this path.
                                CouponCardsActivity.startAct(context, "user_info");
                            } else if (TextUtils.equals("/invite/index", path)){
                                intent.setClass(context, InviteFriendsActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (TextUtils.equals("/redpack/index", path)){
                                intent.setClass(context, MineRedPacketActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (TextUtils.equals("/user/follow", path)){
                                // A separate intent is used. The shared MyFansActivity screen is
                                // told by the status extra whether to list follows or fans.
                                Intent intent_ = new Intent(context, MyFansActivity.class);
                                intent_.putExtra("status", "follow");
                                if (!(context instanceof Activity))
                                    intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent_);
                            } else if (TextUtils.equals("/user/fans", path)){
                                // The same screen as /user/follow, with status "fans".
                                Intent intent_ = new Intent(context, MyFansActivity.class);
                                intent_.putExtra("status", "fans");
                                if (!(context instanceof Activity))
                                    intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent_);
                            } else if (TextUtils.equals("/points/index", path)){
                                // No query values are read for this path.
                                intent.setClass(context, SigninActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (TextUtils.equals("/bankcard/add", path)){
                                // Both FROM_PAGE and type are set to "protocol" for
                                // AddCardActivity. The given classes are stacked below it.
                                intent.setClass(context, AddCardActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                intent.putExtra("FROM_PAGE", "protocol");
                                intent.putExtra("type", "protocol");
                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }

                            } else if (TextUtils.equals("/order/create", path)){
                                // Opened for the project share with this id as the project detail
                                // opens it. The screen starts from one share and reads no quantity.
                                intent.putExtra("id", uri.getQueryParameter("id"));
                                // Besides the project id, the fixed extras type "buy" and
                                // product_type "project" are set before SubmitOrder1Activity is
                                // started. Classes are not stacked here.
                                intent.putExtra("type", "buy");
                                intent.putExtra("product_type", "project");
                                uri.getQueryParameter("quantity");
                                intent.setClass(context, SubmitOrder1Activity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else if (TextUtils.equals("/address/add", path)){
                                intent.setClass(context, EditAddressActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // type "add" with an empty "from" extra. The given classes are
                                // stacked below EditAddressActivity.
                                intent.putExtra("type", "add");
                                intent.putExtra("from", "");
                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }

                            } else if (TextUtils.equals("/order/index", path)){
                                intent.setClass(context, PurchaseProjectActivity.class);//我的投资
                                // order_status is passed through as a String, or as null when
                                // absent.
                                String queryParameter1 = uri.getQueryParameter("order_status");
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("order_status", queryParameter1);

                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }
                            } else if (TextUtils.equals("/contracts/index", path)){
                                intent.setClass(context, OrderContractActivity.class);//我的合同
                                // contract_status is passed through in the same way.
                                String queryParameter_ = uri.getQueryParameter("contract_status");
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("contract_status", queryParameter_);

                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }
                            } else if (TextUtils.equals("/receive/index", path)){
                                // The query key submit_id is sent under the extra name goods_id.
                                // title and fields pass under their own names.
                                String fields = uri.getQueryParameter("fields");
                                String submit_id = uri.getQueryParameter("submit_id");
                                String title__ = uri.getQueryParameter("title");
                                intent.setClass(context, ExchangeActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("goods_id", submit_id);
                                intent.putExtra("title", title__);
                                intent.putExtra("fields", fields);
                                context.startActivity(intent);

                            } else if (TextUtils.equals("/live_course/detail", path)){
                                intent.setClass(context, CourseDetailActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The query key id becomes the course_id extra.
                                intent.putExtra("course_id", uri.getQueryParameter("id"));

                                if (classes != null && classes.length > 0) {
                                    final Intent[] intents = new Intent[classes.length + 1];
                                    Intent tlc;
                                    for (int i = 0; i < classes.length; i++) {
                                        tlc = new Intent(context, classes[i]);
                                        intents[i] = tlc;
                                    }
                                    intents[classes.length] = intent;
                                    context.startActivities(intents);
                                } else {
                                    context.startActivity(intent);
                                }
                            } else if (TextUtils.equals("/user/verified", path)){
                                // No extras are set, and classes are not stacked.
                                intent.setClass(context, RealNameCertifyActivity.class);
                                if (!(context instanceof Activity))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }

                            break;
                    }
                }
            }
        }
    }

    /**
     * Starts TestLaucherActivity with type 1 for "/inv_card" and 0 for "/arrival". If AppManager
     * finds no MainActivity, it starts MainActivity and the target together so that MainActivity
     * sits beneath it. The intent passed in is reused as the target intent.
     */
    @Deprecated
    private void inviteVideo(Context context, Intent intent, String protocol, String path) {
        // findActivity looks for a MainActivity instance that AppManager knows about. When one is
        // found, only the target is started.
        if( AppManager.getAppManager().findActivity(MainActivity.class) != null ){
            intent.setClass(context, TestLaucherActivity.class);
            if (!(context instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (TextUtils.equals("/inv_card",path)) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            context.startActivity(intent);
        } else {
            // MainActivity is not running: start it underneath the target screen
            Intent[] intents = new Intent[2];
            // MainActivity goes first in the array, so it ends up below TestLaucherActivity in the
            // back stack.
            intents[0] = new Intent(context, MainActivity.class);
            if (!(context instanceof Activity))
                intents[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (TextUtils.equals("/inv_card", path)) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            // NEW_TASK is applied separately to each intent in the array when the context is not
            // an Activity.
            if (!(context instanceof Activity))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, TestLaucherActivity.class);
            intents[1] = intent;
            context.startActivities(intents);
        }
    }

    /**
     * Convenience overload with isPush false and no h5url. For http links, flag is the page title.
     */
    public void jumpTo(Context context, String jumpProtocol, String flag, Class... classes){
        if( classes != null && classes.length > 0 ){
            jumpTo(context, false, null, jumpProtocol, flag, classes);
        } else {
            jumpTo(context, false, null, jumpProtocol, flag);
        }
    }
    /**
     * Routes a list item. Its protocol becomes the jump protocol, h5_url becomes h5url (read only
     * by /news/detail), and its title becomes the flag.
     */
    public void jumpTo(Context context, ArticleListMultiple item, Class... classes){
        final String jumpUrl = item.getProtocol();
        final String h5url = item.getH5_url();
        final String tx = item.getTitle();
        if( classes != null && classes.length > 0 ){
            jumpTo(context, false, h5url, jumpUrl, tx, classes);
        } else {
            jumpTo(context, false, h5url, jumpUrl, tx);
        }
    }
}
