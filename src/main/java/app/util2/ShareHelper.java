/*
 * Builds share payloads with the social share SDK and starts a ShareAction from the stored
 * activity. Link shares use a web card titled with the current user's nickname from
 * UserSessionManager plus a fixed invitation phrase, with the launcher icon as thumbnail.
 * shareVideo sends a video card instead. Every share reports to the one shareListener, which shows
 * a toast only on error or cancel.
 */
package app.util2;

import android.content.Context;

import app.core.UserSessionManager;
import com.lorsatra.jushengke.R;
import com.brabeno.basetools.activity.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.brabeno.basetools.utils.ToastUtils;

public class ShareHelper {
    private BaseActivity activity;
    private Context context;

    public ShareHelper(BaseActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Always targets SHARE_MEDIA.WEIXIN with an empty description; the title needs a current user
     * from UserSessionManager.
     */
    public void shareLink(String lurl) {
        UMWeb web = new UMWeb(lurl);
        web.setTitle(UserSessionManager.getInstance().getUser().getNickName() + "邀请您加入乐享家");//标题
        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
        web.setDescription("");//描述

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * dispatch 0 selects SHARE_MEDIA.WEIXIN, and any other value, such as 1 or -1, selects
     * WEIXIN_CIRCLE. The card carries a fixed description.
     */
    public void shareLinkToPlatform(String lurl, int dispatch) {
        //分享链接
        UMWeb web = new UMWeb(lurl);
        web.setTitle(UserSessionManager.getInstance().getUser().getNickName() + "邀请您加入乐享家");//标题
        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
        web.setDescription("安全便捷，操作简单");//描述

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(dispatch == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)//回调监听器
                .share();

    }

    /**
     * Builds the same card and makes the same platform choice as shareLinkToPlatform.
     */
    public void shareLinkToPlatformAlt(String lurl, int dispatch) {
        //分享链接
        UMWeb web = new UMWeb(lurl);
        web.setTitle(UserSessionManager.getInstance().getUser().getNickName() + "邀请您加入乐享家");//标题
        web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
        web.setDescription("安全便捷，操作简单");//描述

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(dispatch == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)//回调监听器
                .share();

    }

    /**
     * true shares to SHARE_MEDIA.WEIXIN and false to WEIXIN_CIRCLE. Title and description use the
     * same fixed text.
     */
    public void shareVideo(String lurl, boolean isToWeixin) {
        //分享视频

        UMVideo video = new UMVideo(lurl);
        video.setTitle("安全便捷，操作简单");
        video.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        video.setDescription("安全便捷，操作简单");

        new ShareAction(activity).withMedia(video)
                .setPlatform(isToWeixin ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).share();
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any share
     * method can run. The start and success callbacks do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The SDK's error message is appended to the failure toast.
            ToastUtils.show("分享失败" + t.getMessage());
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("分享取消了");
        }
    };
}
