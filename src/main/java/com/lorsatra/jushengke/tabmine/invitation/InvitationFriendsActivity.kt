/*
 * Fills the header from the cached session user at once, then loads the invitation record and
 * fills the avatar, code, picture and QR image when it arrives. The loaded record is kept in a
 * field, and the share button reads its link, so sharing only works after the load has succeeded;
 * saving needs no loaded data.
 */
package com.lorsatra.jushengke.tabmine.invitation

import androidx.core.view.drawToBitmap
import app.core.UserSessionManager
import app.ui.binding.InvitationFriendsBinding
import app.util2.BitmapUtils
import app.util2.ContentUtils
import app.util2.ShareHelper
import app.util2.showToastText
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.invitation.model.InvitationFriendsBean

/**
 * 邀请好友: the invitation poster with the user's avatar, name, phone, invitation code and a QR code
 * of the download link; the poster can be saved to the gallery or the link shared to WeChat.
 */
class InvitationFriendsActivity : MyBaseVBActivity<InvitationFriendsBinding>() {

    /**
     * Null until onNext runs. A failed load leaves it null, and the share button then reports the
     * failure.
     */
    private var invitation: InvitationFriendsBean? = null

    override fun createBinding(): InvitationFriendsBinding = InvitationFriendsBinding.inflate(layoutInflater)

    override fun setupViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setTitleText("邀请好友")
        // With no logged-in user, the name and phone keep their layout text.
        UserSessionManager.getInstance().user?.let {
            binding.tvInvitationName.text = it.nickName
            // The phone is masked before it is shown, so a saved poster holds the masked text too.
            binding.tvInvitationPhone.text = ContentUtils.maskPhoneNumber(it.phone)
        }
        binding.sllSave.setOnClickListener {
            // The poster is saved as it is drawn on screen, QR code included.
            ContentUtils.saveBitmapToGallery(this, binding.sclView.drawToBitmap())
            showToastText("保存成功")
        }
        binding.sllShare.setOnClickListener {
            val url = invitation?.downLoadUrl
            if (url.isNullOrEmpty()) {
                showToastText("邀请链接获取失败")
                return@setOnClickListener
            }
            ShareHelper(this, this).shareLink(url)
        }
        loadInvitation()
    }

    private fun loadInvitation() {
        RequestClient.getInstance().invitationFriends()
            .subscribe(object : ProgressSubscriber<InvitationFriendsBean>(this, true) {
                override fun onNext(data: InvitationFriendsBean) {
                    invitation = data
                    // A null code shows the label with nothing after it.
                    binding.tvInvitationDesc.text = "邀请码：${data.inviteCode ?: ""}"
                    Glide.with(this@InvitationFriendsActivity).load(data.avatar)
                        .placeholder(R.mipmap.default_placeholder).into(binding.rivHead)
                    // Only the first picture is shown; a null or empty list leaves the view as it
                    // was.
                    data.pic?.firstOrNull()?.let {
                        Glide.with(this@InvitationFriendsActivity).load(it).into(binding.rivInvitationPic)
                    }
                    // A missing link gives no QR code.
                    binding.tvInvitationCode.setImageBitmap(BitmapUtils.createQrCode(data.downLoadUrl, 400, 400))
                }
            })
    }
}
