/*
 * Hides letters and digits in an outgoing text when it, together with the sender's own recent text
 * messages, holds more than five of them, by turning each ASCII letter or digit into an asterisk.
 * maskRepeatedText picks the earlier texts, isValidContent and countAlnum judge each pairing, and
 * maskAlphanumeric does the replacing; maskCircledChars applies the same per-character replacement
 * to a separate character table.
 */
package app.chat.mask;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class TextMasker {
    /**
     * maskCircledChars replaces each char of this table on its own.
     */
    public static String circledChars = "" +
            "\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468\u2469\u246A\u246B\u246C\u246D\u246E\u246F" +
            "\u2470\u2471\u2472\u2473\u24EA\u2776\u2777\u2778\u2779\u277A\u277B\u277C\u277D\u277E\u277F" +
            "\u24EB\u24EC\u24ED\u24EE\u24EF\u24F0\u24F1\u24F2\u24F3\u24F4\u3280\u3281\u3282\u3283\u3284\u3285" +
            "\u3286\u3287\u3288\u3289\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2" +
            "\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF\uD83C\uDD50" +
            "\uD83C\uDD51\uD83C\uDD52\uD83C\uDD53\uD83C\uDD54\uD83C\uDD55\uD83C\uDD56\uD83C\uDD57\uD83C" +
            "\uDD58\uD83C\uDD59\uD83C\uDD5A\uD83C\uDD5B\uD83C\uDD5C\uD83C\uDD5D\uD83C\uDD5E\uD83C\uDD5F" +
            "\uD83C\uDD60\uD83C\uDD61\uD83C\uDD62\uD83C\uDD63\uD83C\uDD64\uD83C\uDD65\uD83C\uDD66\uD83C" +
            "\uDD67\uD83C\uDD68\uD83C\uDD69\u24D0\u24D1\u24D2\u24D3\u24D4\u24D5\u24D6\u24D7\u24D8\u24D9" +
            "\u24DA\u24DB\u24DC\u24DD\u24DE\u24DF\u24E0\u24E1\u24E2\u24E3\u24E4\u24E5\u24E6\u24E7\u24E8\u24E9";
    public static String alphanumChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    public static String alnumPattern = ".*[a-zA-Z0-9].*";

    //统计字符串中字母和数字的个数
    public static int countAlnum(String text) {
        // Character.isLetter counts any Unicode letter, so "你好ab1" gives 5, although
        // maskAlphanumeric only hides ASCII letters.
        char[] chars = text.toCharArray();
        int countNumber = 0;
        int countAlpha = 0;
        for (char c : chars) {
            if (Character.isLetter(c)) {
                countAlpha++;
            } else if (Character.isDigit(c)) {
                countNumber++;
            }
        }
        return countNumber + countAlpha;
    }

    public static boolean isValidContent(String oldText, String newText) {
        int sum = countAlnum(oldText + newText);
        if (sum > 5) {
            // matches needs the whole string to fit the pattern and '.' skips line breaks, so an
            // old text containing a newline fails; for example, old "abc12" plus new "3" counts 6
            // and passes.
            return oldText.matches(alnumPattern);
        } else {
            return false;
        }
    }

    public static String maskRepeatedText(List<MessageInfo> infos, String newText) {
        List<MessageInfo> temp = new ArrayList<>();
        // Keeps only the sender's own messages of element type 1, in list order, so the last one
        // kept is treated as the latest.
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).isSelf() && infos.get(i).getElemType() == 1) {
                temp.add(infos.get(i));
            }
        }
        MessageInfo oldMsg;
        String oldText;
        if (temp.size() > 0) {
            oldMsg = temp.get(temp.size() - 1);
            oldText = oldMsg.getExtra().toString();
            if (isValidContent(oldText, newText)) {
                return maskAlphanumeric(newText);
            } else if (temp.size() > 1) {
                oldMsg = temp.get(temp.size() - 2);
                oldText = oldMsg.getExtra().toString();
                if (isValidContent(oldText, newText)) {
                    MessageInfo pre = temp.get(temp.size() - 1);
                    String preText = pre.getExtra().toString();
                    // Masks only if the latest text was itself already masked, judged by whether
                    // it contains an asterisk.
                    if (preText.contains("*")) {
                        return maskAlphanumeric(newText);
                    } else {
                        return newText;
                    }
                } else if (countAlnum(newText) > 5) {
                    return maskAlphanumeric(newText);
                }
            }
        }
        return newText;
    }

    public static String maskAlphanumeric(String text) {
        for (int i = 0; i < alphanumChars.length(); i++) {
            // Makes sixty-two passes, one per table char, so "Ab9!" becomes "***!".
            text = text.replace("" + alphanumChars.charAt(i), "*");
        }
        return text;
    }

    public static String maskCircledChars(String text) {
        for (int i = 0; i < circledChars.length(); i++) {
            text = text.replace("" + circledChars.charAt(i), "*");
        }
        return text;
    }
}
