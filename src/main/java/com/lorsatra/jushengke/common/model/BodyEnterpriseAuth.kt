package com.lorsatra.jushengke.common.model

/**
 * All twelve fields are non-null Strings with no defaults, so every value must be supplied; the
 * four picture fields hold URLs rather than image data, so files are uploaded before this is
 * built.
 */
data class BodyEnterpriseAuth(val bankAccount: String, /*企业对公账户*/
                     val companyName: String, /*单位名称*/
                     val legalCardBackPic: String, /*法人身份证背面 照片url地址*/
                     val legalCardFrontPic: String, /*法人身份证正面 照片url地址*/
                     val legalCardNo: String, /*法人身份证号*/
                     val legalPersonName: String, /*企业法人*/
                     val licensePic: String, /*企业营业执照 照片url地址*/
                     val openAccountPic: String, /*企业开户许可 照片url地址*/
                     val openBankName: String, /*企业开户银行*/
                     val phone: String, /*联系电话*/
                     val registeredAddress: String, /*注册地址*/
                     val socialCreditCode: String /*社会信用代码*/
) : SourceModel()
