/*
 * Collects the holder's name, ID number and card number, looks up the card's bank through
 * BankCardViewModel, and submits the card only when the bank shown belongs to the number now in
 * the field. Tapping the bank-name view starts the lookup. observeBankInfo then writes the bank
 * name, stores the BankInfoBean in that view's tag and records queriedCardNo. submitBankCard reads
 * both, so a lookup for the current number must finish before a submit is accepted.
 */
package com.lorsatra.jushengke.tabmine.bankcard

import androidx.activity.viewModels
import app.util.debounceClick
import app.util2.KeyboardUtils
import app.ui.binding.BankCardAddBinding
import tabmine.bankcard.viewmodel.BankCardViewModel
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.bankcard.model.BankInfoBean

class BankCardAddActivity : MyBaseVBActivity<BankCardAddBinding>() {

    private val viewModel by viewModels<BankCardViewModel>()

    /**
     * Card number whose lookup result is now shown. It stays null until a result matching the
     * field arrives.
     */
    private var queriedCardNo: String? = null

    override fun initView() {
        super.initView()
        setTitleText("添加银行卡")
        binding.tvCommit.debounceClick {
            submitBankCard()
        }
        binding.tvBankName.debounceClick {
            queryBankByCardNo()
        }
        observeBankInfo()
    }

    private fun observeBankInfo() {
        viewModel.bankInfoResult.observe(this) {
            val cardNo = it.first
            val bankInfo = it.second
            //先验证当前card no和执行查询的card no是否一致
            //可能会出现先输入1234，再输入456，如果服务器请求返回寻晚，也会返回信息过来，而当前已经是456了
            val tmpCardNo = textOf(binding.etCardNo)
            if (tmpCardNo == cardNo) {
                binding.tvBankName.text = bankInfo.bankName
                // The tag carries the whole bean, so submitBankCard can pass it on without keeping
                // another field.
                binding.tvBankName.setTag(R.id.tag_view_extra, bankInfo)
                queriedCardNo = cardNo
            }
        }
    }

    private fun queryBankByCardNo() {
        val etBankCardNo = textOf(binding.etCardNo)
        if (etBankCardNo.isNullOrEmpty()) {
            showToast("请输入银行卡卡号")
            return
        }
        viewModel.queryBankInfo(this, etBankCardNo)
    }

    private fun submitBankCard() {
        val realName = textOf(binding.etUserRealName)
        if (realName.isNullOrEmpty()) {
            showToast("请输入持卡人姓名")
            return
        }
        val idCard = textOf(binding.etIdCard)
        if (idCard.isNullOrEmpty()) {
            showToast("请输入身份证号")
            return
        }
        val cardNo = textOf(binding.etCardNo)
        if (cardNo.isNullOrEmpty()) {
            showToast("请输入银行卡卡号")
            return
        }
        val bankInfo = binding.tvBankName.getTag(R.id.tag_view_extra) as? BankInfoBean
        // Example: the lookup for 1234 succeeds, then the user types 12345. The tag still holds
        // 1234's bank, but 12345 != queriedCardNo, so the user is asked to choose the bank again.
        if (bankInfo == null || cardNo != queriedCardNo) {
            showToast("请选择所属银行")
            return
        }
        // The keyboard is hidden only after every check passes and just before the request is
        // sent.
        KeyboardUtils.hideKeyboard(this)
        viewModel.addBankCard(this, realName, idCard, cardNo, bankInfo)
    }

    override fun createBinding(): BankCardAddBinding {
        return BankCardAddBinding.inflate(layoutInflater)
    }
}
