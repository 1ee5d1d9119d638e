/*
 * Masks personal identifiers such as ID numbers, emails, names and phone numbers, and supplies the
 * padding and repetition helpers that masking relies on. Most masks call maskMiddle, which builds
 * its star run by calling padLeftWithPattern on an empty string. padLeftWithPattern and padLeft
 * call each other, with the 8192 limit deciding which one builds the padding. The mask methods
 * return blank input unchanged.
 */
package app.util2;

import lib.base.common.util.StringUtils;

public class MaskUtils {
    
    /**
     * 空字符串常量
     */
    public static final String EMPTY = "";
    public static final String SPACE = " ";
    
    /**
     * 最大重复数限制
     */
    private static final int MAX_REPEAT_LENGTH = 8192;
    
    /**
     * 身份证号码脱敏，保留前六位和后四位，中间用星号替换。
     * @param idNumber - 字符串，代表用户的身份证号码。
     * @return - 返回处理后的字符串；长度不足10位时原样返回。
     */
    public static String maskIdentity(String idNumber) {
        // Values shorter than 10 characters stay unchanged; 123456789012345678 keeps 6 leading and
        // 4 trailing characters around 8 stars, giving 123456********5678.
        if (StringUtils.isBlank(idNumber) || idNumber.length() < 10) {
            return idNumber;
        }
        return maskMiddle(idNumber, 6, 4, "*");
    }
    
    public static String maskAsThreeStars(String id) {
        if (StringUtils.isBlank(id)) return id;
        // Any non-blank value becomes exactly three stars, which also hides its length.
        return "***";
    }
    
    /**
     * 用于将邮箱地址的用户名部分隐藏，只保留邮箱地址的域名部分。
     * @param mail - 待处理的邮箱地址
     * @return - 返回处理后的邮箱地址，用户名隐藏，格式为 [隐藏的用户名]@[邮箱地址的域名]
     * 如果输入的邮箱地址为空，则返回原邮箱地址
     */
    public static String maskEmail(String mail) {
        if (StringUtils.isBlank(mail)) return mail;
        String[] split = mail.split("@", -1);
        if (split.length < 2) return maskMiddle(split[0], 1, 1, "*");
        return maskMiddle(split[0], 1, 1, "*") + "@" + split[1];
    }
    
    public static String maskAsFourStars(String id) {
        if (StringUtils.isBlank(id)) return id;
        return "****";
    }
    
    /**
     * 获取身份证号码脱敏值
     *
     * @param idCard 身份证号码
     * @return 脱敏值
     */
    public static String maskFirst6Last4(String idCard) {
        if (StringUtils.isBlank(idCard)) return idCard;
        // Unlike maskIdentity there is no length check, so values shorter than 10 go through
        // maskMiddle's overlap branch.
        return maskMiddle(idCard, 6, 4, "*");
    }
    
    /**
     * 保留前3后4脱敏
     *
     * @param no 原始值
     * @return 脱敏值
     */
    public static String maskKeepFirst3Last4(String no) {
        if (StringUtils.isBlank(no)) return no;
        // Needs more than 8 characters: 12345678 stays as it is, while 12345678901 becomes
        // 123****8901.
        if (no.length() > 8) {//不够长，就不隐藏了
            return maskMiddle(no, 3, 4, "*");
        }
        return no;
    }
    
    
    /**
     * 脱敏规则:
     * 1.单字姓名不处理
     * 2.两字姓名用*代替首字
     * 3.其他保留首尾各一字，中间用*代替
     *
     * @param realName 姓名
     * @return 脱敏结果
     */
    public static String maskSurname(String realName) {
        // 为空,保持原样不处理
        if (StringUtils.isBlank(realName)) {
            return realName;
        }
        
        // 单字名称
        if (realName.length() == 1) {
            return realName;
        }
        
        // 两字名称, 星号代替姓,保留名.
        if (realName.length() == 2) {
            // Two characters get a star for the first, so ab becomes *b; three or more keep the
            // first and last, so abc becomes a*c.
            return "*" + realName.substring(1, 2);
        }
        
        // 其他
        return maskMiddle(realName, 1, 1, "*");
    }
    
    /**
     * 脱敏手机号码或身份证号码，仅显示前3位+后4位
     * @param phoneOrId 手机号码或身份证号码
     * @return 脱敏后的字符串
     */
    public static String maskPhoneOrIdCard(String phoneOrId) {
        if (StringUtils.isBlank(phoneOrId)) {
            return phoneOrId;
        }

        String maskedString;
        if (phoneOrId.length() > 8) {
            // With a hyphen, the first part is kept and the last four characters of the final part
            // follow the stars, so 12-34567890 gives 12****7890. Without one, 12345678901 gives
            // 123****8901.
            if (phoneOrId.contains("-")) {
                String[] parts = phoneOrId.split("-", -1);
                String last = parts[parts.length - 1];
                maskedString = parts[0] + "****" + last.substring(Math.max(0, last.length() - 4));
            } else {
                maskedString = phoneOrId.substring(0, 3) + "****" + phoneOrId.substring(phoneOrId.length() - 4, phoneOrId.length());
            }
        } else {
            // Values of up to 8 characters show only stars and their last four characters, so
            // 1234567 gives ****4567.
            maskedString = "****" + phoneOrId.substring(Math.max(0, phoneOrId.length() - 4), phoneOrId.length());
        }
        return maskedString;
    }
    
    
    
    /**
     * 检查字符序列是否为空或长度为0
     *
     * @param cs 要检查的CharSequence
     * @return 如果为空或长度为0返回true，否则返回false
     */
    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
    
    /**
     * 左填充空格到指定长度
     *
     * @param str          原字符串
     * @param targetLength 目标长度
     * @return 填充后的字符串
     */
    public static String padLeftWithSpaces(String str, int targetLength) {
        return padLeft(str, targetLength, ' ');
    }
    
    /**
     * 使用指定字符填充左侧到目标长度
     *
     * @param str          原字符串
     * @param targetLength 目标长度
     * @param padChar      填充字符
     * @return 填充后的字符串
     */
    public static String padLeft(String str, int targetLength, char padChar) {
        if (str == null) {
            return null;
        }
        final int padCount = targetLength - str.length();
        if (padCount <= 0) {
            return str;
        }
        // Beyond 8192 pad characters the work moves to padLeftWithPattern, which fills a char
        // array itself. It calls back here only at or below that limit, so the two methods never
        // loop.
        if (padCount > MAX_REPEAT_LENGTH) {
            return padLeftWithPattern(str, targetLength, String.valueOf(padChar));
        }
        return repeatChar(padChar, padCount).concat(str);
    }
    
    /**
     * 使用指定模式填充左侧到目标长度
     *
     * @param str          原字符串
     * @param targetLength 目标长度
     * @param pattern      填充模式
     * @return 填充后的字符串
     */
    public static String padLeftWithPattern(String str, int targetLength, String pattern) {
        if (str == null) {
            return null;
        }
        // A null or empty pattern falls back to a single space.
        if (isEmpty(pattern)) {
            pattern = SPACE;
        }
        final int patternLength = pattern.length();
        final int strLength = str.length();
        int padCount = targetLength - strLength;
        if (padCount <= 0) {
            return str;
        }
        if (patternLength == 1 && padCount <= MAX_REPEAT_LENGTH) {
            return padLeft(str, targetLength, pattern.charAt(0));
        }
        if (padCount == patternLength) {
            return pattern.concat(str);
        }
        // A pattern longer than the gap is cut, so pattern abc with padCount 2 prepends ab.
        if (padCount < patternLength) {
            return pattern.substring(0, padCount).concat(str);
        }
        final char[] padding = new char[padCount];
        final char[] padChars = pattern.toCharArray();
        // The pattern repeats from its start: pattern ab, target 5 and str x give padCount 4 and
        // the result ababx.
        for (int i = 0; i < padCount; i++) {
            padding[i] = padChars[i % patternLength];
        }
        return new String(padding).concat(str);
    }
    
    /**
     * 移除字符串尾部的指定后缀
     *
     * @param str    原字符串
     * @param suffix 要移除的后缀
     * @return 处理后的字符串
     */
    public static String removeSuffix(final String str, final String suffix) {
        if (isEmpty(str) || isEmpty(suffix)) {
            return str;
        }
        if (str.endsWith(suffix)) {
            return str.substring(0, str.length() - suffix.length());
        }
        return str;
    }
    
    /**
     * 重复指定字符指定次数
     *
     * @param ch     要重复的字符
     * @param repeat 重复次数
     * @return 重复后的字符串
     */
    public static String repeatChar(char ch, int repeat) {
        if (repeat <= 0) {
            return EMPTY;
        }
        final char[] buf = new char[repeat];
        // Fills the buffer from the end; the direction does not change the result.
        for (int i = repeat - 1; i >= 0; i--) {
            buf[i] = ch;
        }
        return new String(buf);
    }
    
    /**
     * 重复字符串指定次数
     *
     * @param str   要重复的字符串
     * @param times 重复次数
     * @return 重复后的字符串
     */
    public static String repeatString(String str, int times) {
        if (str == null) {
            return null;
        }
        if (times <= 0) {
            return EMPTY;
        }
        
        final int strLength = str.length();
        if (times == 1 || strLength == 0) {
            return str;
        }
        
        // A single character repeated up to 8192 times goes to repeatChar; longer runs reach case
        // 1 below.
        if (strLength == 1 && times <= MAX_REPEAT_LENGTH) {
            return repeatChar(str.charAt(0), times);
        }
        
        final int totalLength = strLength * times;
        
        switch (strLength) {
            case 1:
                final char ch = str.charAt(0);
                final char[] output1 = new char[totalLength];
                for (int i = times - 1; i >= 0; i--) {
                    output1[i] = ch;
                }
                return new String(output1);
            case 2:
                final char ch0 = str.charAt(0);
                final char ch1 = str.charAt(1);
                final char[] output2 = new char[totalLength];
                // Fills pairs from the last pair backwards, so ab repeated 3 times writes indexes
                // 4 and 5, then 2 and 3, then 0 and 1.
                for (int i = times * 2 - 2; i >= 0; i--, i--) {
                    output2[i] = ch0;
                    output2[i + 1] = ch1;
                }
                return new String(output2);
            default:
                final StringBuilder buf = new StringBuilder(totalLength);
                for (int i = 0; i < times; i++) {
                    buf.append(str);
                }
                return buf.toString();
        }
    }
    
    /**
     * 使用后缀填充字符串到目标重复次数
     *
     * @param str   基础字符串
     * @param suffix 后缀字符串
     * @param times 重复次数
     * @return 处理后的字符串
     */
    public static String padWithSuffix(String str, String suffix, int times) {
        if (str == null || suffix == null) {
            return repeatString(str, times);
        }
        // Appends suffix to every copy and then removes the final one, so a with a comma suffix
        // and 3 times gives a,a,a. A null str or suffix just repeats str.
        return removeSuffix(repeatString(str + suffix, times), suffix);
    }


    /**
     * 中间换成*
     * @param value 原始值
     * @param frontLength 保留前端字符长度
     * @param endLength 保留后端字符长度
     * @param backChar 替换字符
     */
    public static String maskMiddle(String value, int frontLength, int endLength, String backChar) {
        String ret;
        // When the kept ends overlap, the result is length - 1 stars and no original characters,
        // so abc with 2 and 2 gives **; value must not be null.
        if (frontLength + endLength > value.length())
            return MaskUtils.padLeftWithPattern("", value.length() - 1, backChar);
        else {
            // Otherwise the front and end characters are kept with stars between them, so
            // 123456789012345678 with 6 and 4 gives 123456********5678. A multi-character backChar
            // is repeated and cut to fit the gap.
            ret = value.substring(0, frontLength) + MaskUtils.padLeftWithPattern("", value.length() - frontLength - endLength, backChar) + value.substring(value.length() - endLength, value.length());
        }

        return ret;

    }
}
