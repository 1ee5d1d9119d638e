/*
 * Static helpers for display and conversion: masking card, ID, account and phone strings,
 * converting between cents and yuan text, and styling price text with enlarged or shrunk spans.
 * Further helpers handle JPEG compression and Base64 conversion of bitmaps, JSON list parsing with
 * Gson, clipboard copy, gallery saving and a few checks. The methods share no state and work only
 * on their arguments. Several price methods expect text shaped like formatYuan output, such as
 * ¥12.50.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsatra.jushengke.common.utils.SpanUtils;

import lib.base.common.util.StringUtils;
import com.brabeno.basetools.utils.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public class ContentUtils {
    
    /**
     * 脱敏处理保留前后4位字符
     */
    public static String maskCharsKeepEnds(String content) {
        if (StringUtils.isEmpty(content)) return content;
        // Each word character with at least four word characters on both sides is replaced, judged
        // against the original input, so 1234567890 becomes 1234**7890. Strings of eight or fewer
        // word characters, or runs broken by non-word characters, stay unchanged.
        return content.replaceAll(
                "(?<=\\w{4})\\w(?=\\w{4})",
                "*"
        );
    }
    
    /**
     * 银行卡号脱敏处理 (格式: 前4位 **** **** 后4位)
     */
    public static String maskBankCard(String cardNo) {
        if (StringUtils.isEmpty(cardNo)) return cardNo;
        // Short input is not padded: 1234567890123456 gives 1234 **** **** 3456, while 12 gives 12
        // **** **** 12 because both ends reuse the same characters.
        return cardNo.substring(0, Math.min(4, cardNo.length())) + " " +
                "**** **** " +
                cardNo.substring(Math.max(0, cardNo.length() - 4));
    }
    
    /**
     * 将Base64字符串转换为Bitmap
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the bytes are not a decodable image.
        byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
    
    /**
     * 压缩图片并转换为字节数组
     * @param image 输入图像bitmap
     */
    public static byte[] compressBitmapToBytes(Bitmap image) {
        Objects.requireNonNull(image);
        
        // 初始化压缩参数
        final int MAX_KB = 500;
        final int INITIAL_QUALITY = 100;
        final int QUALITY_STEP = 10;
        
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The second pass starts one step below the first, so the qualities tried are 100, 90, 80
        // and so on down to 0.
        int currentQuality = INITIAL_QUALITY - QUALITY_STEP;
        
        // 首次压缩尝试
        image.compress(Bitmap.CompressFormat.JPEG, INITIAL_QUALITY, outputStream);
        
        // 循环压缩直到满足大小要求
        while (outputStream.toByteArray().length / 1024 >= MAX_KB && currentQuality >= 0) {
            // 重置输出流并应用新的压缩质量
            outputStream.reset();
            // Integer division means the 500 KB target is met only below 512000 bytes. Once
            // quality 0 has been tried, the loop exits with that output even if it is still too
            // large.
            image.compress(Bitmap.CompressFormat.JPEG, currentQuality, outputStream);
            currentQuality -= QUALITY_STEP;
        }
        
        return outputStream.toByteArray();
    }
    
    
    /**
     * 将字节数组转换为Base64字符串
     */
    public static String encodeBase64(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT);
    }
    
    
    /**
     * Uses the same size target as compressBitmapToBytes, then decodes the compressed JPEG into a
     * new Bitmap. The returned object is therefore not the argument, and it carries the JPEG
     * quality loss.
     */
    public static Bitmap compressBitmap(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 >= 500) { // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            options -= 10;// 每次都减少10
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        bmp = BitmapFactory.decodeStream(isBm, null, null);
        
        return bmp;
    }
    
    
    public static void copyToClipboard(Context context, String copyText) {
        // Uses the older android.content.ClipboardManager setText call, which stores plain text.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(copyText);
        ToastUtils.show("已复制");
    }
    
    
    /**
     * Splits a cent amount into yuan and a two-digit fraction: 12345 gives 123.45 and 1205 gives
     * 12.05.
     */
    public static String formatCents(long cents) {
        long yuan = cents / 100;  // 元部分
        long cent = cents % 100;  // 角和分部分，确保带两位小数
        
        // 格式化角和分部分，确保总是两位
        String centText = cent < 10 ? ".0" + cent : "." + cent; // 如果角部分小于10，前面添加0
        
        return yuan + centText;
    }
    
    public static void setPriceTextDefault(TextView tvPrice, String priceText) {
        // The 0.6 factor applies to the view's current text size in pixels, so 30 px becomes 18.
        int intSize = (int) (tvPrice.getTextSize() * 0.6f);//元的大小是int的0.6倍
        setSpannedPrice(tvPrice, priceText, intSize, false);
        
    }
    
    public static void setPriceText(TextView tvPrice, String priceText, int intSize) {
        setSpannedPrice(tvPrice, priceText, intSize, true);
        
    }
    
    
    /**
     * Splits text like Total¥12.50 into the prefix before ¥ (Total), the ¥ sign, the integer part
     * (12) and the decimal part from the dot (.50). These are appended through SpanUtils, with
     * setFontSize called after the ¥ sign and again after the decimal part.
     */
    public static void setSpannedPrice(TextView tvPrice, String priceText, int intSize, boolean flag) {
        if (TextUtils.isEmpty(priceText)) {
            tvPrice.setText(priceText);
            return;
        }
        int beginIndex;
        int endIndex = priceText.indexOf(".");
        
        int priceLabelIndex = priceText.indexOf("¥");//有的带¥，有的不带
        
        // A ¥ at index 0 gives an empty prefix, the same as having no ¥ at all.
        String startStr = priceLabelIndex > 0 ? priceText.substring(0, priceLabelIndex) : "";
        
        
        String priceLabel = priceLabelIndex >= 0 ? "¥" : "";
        // With no ¥, indexOf returns -1 and beginIndex becomes 0; otherwise it starts just after
        // the sign.
        beginIndex = Math.max(priceLabelIndex + 1, 0);////没有的话直接加，有的话也加1
        String tvInt = endIndex >= 0 ? priceText.substring(beginIndex, endIndex) : priceText.substring(beginIndex);
        String tvDec = endIndex >= 0 ? priceText.substring(endIndex) : "";
        
        SpanUtils.with(tvPrice)
                .append(startStr)
                .append(priceLabel)
                .setFontSize(intSize, flag)
                .append(tvInt)
                .append(tvDec)
                .setFontSize(intSize, flag)
                .create();
    }
    
    
    /**
     * Takes an amount in cents, so 990 gives ¥9.90.
     */
    public static String formatYuan(long priceJiaoJiao) {
        return "¥" + formatCents(priceJiaoJiao);
    }
    
    
    public static void setSpannedYuan(TextView tvPrice, String priceText, int intSize, boolean flag) {
        if (TextUtils.isEmpty(priceText)) {
            tvPrice.setText(priceText);
            return;
        }
        
        int endIndex = priceText.indexOf(".");
        String priceLabel = priceText.indexOf("¥") >= 0 ? "¥" : "";
        
        // bIndex is 1 whenever ¥ appears anywhere, so the text is expected to begin with it, as
        // formatYuan output does.
        int bIndex = priceText.indexOf("¥") >= 0 ? 1 : 0;
        String tvInt = endIndex >= 0 ? priceText.substring(bIndex, endIndex) : priceText.substring(bIndex);
        String tvDec = endIndex >= 0 ? priceText.substring(endIndex) : "";
        
        SpanUtils.with(tvPrice)
                .append(priceLabel)
                .append(tvInt)
                .setFontSize(intSize, flag)
                .append(tvDec)
                .create();
    }
    
    
    // 使用SpannableString格式化并设置整数部分的字体大小
    public static SpannableString spanIntegerPart(String priceText) {
        if (TextUtils.isEmpty(priceText)) return new SpannableString(priceText);
        
        int endIndex = priceText.indexOf(".");
        // Without a dot, everything after the optional ¥ counts as the integer part, so ¥12
        // enlarges 12.
        if (endIndex < 0) {
            endIndex = priceText.length();
        }
        
        int beginIndex = 0;
        if (priceText.startsWith("¥")) {
            beginIndex = 1;
        }
        
        SpannableString spannableString = new SpannableString(priceText);
        
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.666666666f);  // 放大约1.67倍
        // For ¥12.50 the span covers indexes 1 to 3, enlarging only 12 to about 1.67 times.
        spannableString.setSpan(sizeSpan, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        return spannableString;
    }
    
    public static <T> List<T> parseJsonList(String json, Class<T> clazz) {
        // The parameterized List type keeps the element class at runtime, so Gson builds clazz
        // instances instead of generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> List<T> fromJsonArray(Object json, Class<T> clazz) {
        // Any object is first turned into its string form, so it must print as a JSON array, for
        // example a JSON string or an object whose toString returns one.
        return parseJsonList(String.valueOf(json), clazz);
    }

    
    // 使用SpannableString格式化并设置第二位到最后一位的字体大小
    public static SpannableString spanMiddleLarge(String priceText) {
        if (TextUtils.isEmpty(priceText)) return new SpannableString(priceText);
        
        SpannableString spannableString = new SpannableString(priceText);
        
        // 设置 RelativeSizeSpan，将第二位到最后一位的字体大小放大1.7倍
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);  // 放大1.7倍
        // The span runs from the second character to the one before the last, so ¥12.50 enlarges
        // 12.5 and leaves ¥ and the final 0 at normal size.
        spannableString.setSpan(sizeSpan, 1, priceText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        return spannableString;
    }
    
    // 使用SpannableString格式化小数部分
    public static SpannableString spanDecimalSmall(String priceText) {
        if (TextUtils.isEmpty(priceText) || !priceText.contains(".")) return new SpannableString(priceText);
        
        SpannableString spannableString = new SpannableString(priceText);
        
        // 设置 RelativeSizeSpan，将小数部分的字体大小缩小0.6倍
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);  // 缩小0.6倍
        // Shrinks the last three characters, which matches a fraction with exactly two digits,
        // such as .50 in ¥12.50.
        spannableString.setSpan(sizeSpan, priceText.length() - 3, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        return spannableString;
    }
    
    
    public static int parseColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) return 0;
        try {
            // Accepts both #RRGGBB and 0x-prefixed forms, so 0xFF0000 becomes #FF0000. Parse
            // failures and empty input both give 0.
            return Color.parseColor(colorStr.replace("0x", "#"));
        } catch (Exception e) {
            return 0;
        }
    }
    
    
    /**
     * 证件号脱敏（保留前3后4，中间打码）
     * @param IDCardNumber 证件号
     * @return 脱敏结果
     */
    public static String maskAccountNumber(String IDCardNumber) {
        // 空值处理
        if (StringUtils.isEmpty(IDCardNumber)) {
            return IDCardNumber;
        }
        
        // Only values of eight or more characters are masked. For 123456789012345678 the regex
        // keeps 3 leading and 4 trailing characters, giving 123***********5678.
        if (IDCardNumber.length() >= 8) {
            return IDCardNumber.replaceAll(
                    "(?<=\\w{3})\\w(?=\\w{4})",
                    "*"
            );
        } else {
            return IDCardNumber;
        }
    }
    
    public static String maskKeepFirst2Last3(String content) {
        if (StringUtils.isEmpty(content) || content.length() < 8) {
            return content;
        }
        // A new char array starts filled with \0, so replacing \0 yields length minus 5 stars;
        // abcdefgh becomes ab***fgh.
        return content.substring(0, 2) + // 保留前2位
                new String(new char[content.length() - 5]).replace("\0", "*") + // 中间补充*
                content.substring(content.length() - 3); // 保留后3位
    }
    
    
    public static boolean isStrongPassword(String password) {
        boolean hasDigit = false;
        boolean hasLowerCase = false;
        boolean hasUpperCase = false;
        
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
            } else if (Character.isLowerCase(password.charAt(i))) {
                hasLowerCase = true;
            } else if (Character.isUpperCase(password.charAt(i))) {
                hasUpperCase = true;
            }
        }
        
        // Each character counts toward one class only, and the final regex also requires every
        // character to be an ASCII letter or digit. So Abc123 passes and Abc12! fails; password
        // must not be null.
        return hasDigit && hasLowerCase && hasUpperCase && password.matches("^[a-zA-Z0-9]+$");
    }
    
    
    public static boolean isWeChatInstalled(Context context) {// 获取所有已安装程序的包信息
        // Scans every installed package and compares each name case-insensitively with the fixed
        // package name. The annotation only silences the lint warning about querying installed
        // packages.
        @SuppressLint("QueryPermissionsNeeded")
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {//微信
                    return true;
                }
            }
        }
        return false;
    }
    
    
    /**
     * 脱敏处理（保留前3后4位，中间加密）
     */
    public static String maskPhoneNumber(String phone) {
        // 空值和格式校验
        if (StringUtils.isEmpty(phone)) {
            return phone;
        }
        // Only 11-character values made entirely of digits are masked, so 12345678901 gives
        // 123****8901; anything else comes back unchanged.
        if (phone.length() == 11) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})",
                    "$1****$2");
        } else {
            return phone;
        }
    }
    
    
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        // Writes the JPEG at quality 90 into the image folder under the external cache directory,
        // named by the current time in milliseconds. It then asks MediaStore to insert the image
        // into the gallery and broadcasts a media scan for the file.
        File appDir = new File(context.getExternalCacheDir(), "image");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(new File(file.getPath()));
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the method returns normally either way.
            e.printStackTrace();
        }
        
        
        ToastUtils.show("保存成功");
        
        
    }
    
    
    // 元转分，使用HALF_UP舍入模式（四舍五入）
    public static long yuanToFen(String priceText) {
        // BigDecimal parses the text exactly, so 12.345 yuan becomes 1234.5 and then rounds half
        // up to 1235 fen. Non-numeric text throws NumberFormatException.
        return new BigDecimal(priceText)
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.HALF_UP)
                .longValue();
    }
    
    
}
