/*
 * A static toolbox that the app's screens share. It covers device and package queries, text
 * checks, date and countdown formatting, span styling of TextViews, file downloads into the
 * download manager's image and video folders, and feedback e-mail text. Shared state lives in
 * static fields: the playMessages list, which three other fields also reference, and the
 * downloadTypes map, whose URL keys make the resource download entry points turn away repeat
 * requests. Most span helpers find their target case-insensitively by lowercasing with the English
 * locale. The "#B" helpers style the text between the first and last marker. The later half of the
 * class mostly forwards to earlier helpers under other names.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.scheduler.RxScheduler;
import com.zhouyou.http.utils.HttpUtil;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.EditInfoActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import app.boot.App;
import app.download.DownloadManager;
import font.FontProvider;
import log.Logger;
import ui.ToastUtils;
import app.util.FileUtils;
import app.util.LocaleManager;
import app.util.NumberParser;
import video.VideoManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CommonToolsUtils {
    public static long lastCheckTime = 0;

    /**
     * One shared list object: playMessageList, cachedSessions and sessionList are assigned this
     * same reference, so a change made through any of the four names is seen through all of them,
     * and finishPracticeFlow empties it for every name at once.
     */
    public static final ArrayList<PlayMessage> playMessages = new ArrayList<>();

    /**
     * Raw map from download URL to the type that downloadFile was given. A URL present as a key
     * makes downloadResource and downloadResourceDefault return early. In this class only
     * downloadFile writes to it, and it only adds keys.
     */
    public static final HashMap  downloadTypes = new HashMap<>();

    /**
     * Builds "<app name>/4.45.0(Android;<brand>;<release>) MobleMode: <model>". A brand or release
     * that isEmptyString rejects, including the literal text "null", becomes an empty field, as in
     * "<app>/4.45.0(Android;;14) MobleMode: X". The version number is fixed in the code, not read
     * from the package.
     */
    public static String getUserAgent() {
        String url = "";
        try {
            StringBuilder appendUrl = new StringBuilder(" MobleMode: " + Build.MODEL);
            url = App.instance.getString(R.string.app_name) + "/4.45.0" + "(Android;" + (isEmptyString(Build.BRAND) ? "" : Build.BRAND) +
                    ";" + (isEmptyString(Build.VERSION.RELEASE) ? "" : Build.VERSION.RELEASE) + ")" + appendUrl.toString();
        } catch (Throwable e) {
            // Any Throwable while building the string, for example App.instance not yet set,
            // leaves url as the empty string, and that empty string is what the method returns.
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Reads versionName from this app's own PackageInfo. If the lookup throws, the method falls
     * back to "1.0.0".
     */
    public static String getAppVersionName(Context context) {
        String versionName = "1.0.0";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Lets Calendar carry the day offset across month and year boundaries, so day = -1 gives
     * yesterday and day = 40 may land two months later. The result is formatted as yyyy-MM-dd in
     * the English locale, which keeps the digits ASCII whatever the device language is.
     */
    public static String getDateAfterDays(int day) {
        Date date = (new Date());
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * Asks the input method service to hide the keyboard for the window that holds view. Any
     * exception, such as a null view, is printed and swallowed.
     */
    public static void hideKeyboard(Context context, FontEditText view) {
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the text after the last "/" as the file name inside the image directory. For
     * ".../a/b.png" it checks "b.png", and a URL with no slash uses the whole string. The method
     * returns true only for an existing file with a length above zero.
     */
    public static boolean isFileDownloaded(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            String path = DownloadManager.getImagePath();
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            File file = new File(path, fileName);
            if (file.exists() && file.length() > 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean isAppInForeground(App application) {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most the single front task, so only that task is examined.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        String packageName = application.getPackageName();
        for (ActivityManager.RunningTaskInfo info : tasksInfo) {
            ComponentName topActivity = info.topActivity;
            ComponentName name = info.baseActivity;
            // Both the top and the base activity of the task must belong to this package for the
            // app to count as in the foreground.
            if (topActivity.getPackageName().equals(packageName) && name
                    .getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When AppCompat follows the system, the night bits of the context's uiMode decide. Otherwise
     * only an explicit MODE_NIGHT_YES default returns true, so MODE_NIGHT_NO and any other mode
     * count as light.
     */
    public static boolean isDarkMode(Context context) {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
        } else {
            return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        }
    }

    /**
     * The whole string must match the platform's EMAIL_ADDRESS pattern, not just a part of it.
     * Null, blank and "null" are rejected before the match.
     */
    public static boolean isValidEmail(String email) {
        if (isEmptyString(email)) {
            return false;
        }
        Pattern p = Patterns.EMAIL_ADDRESS;
        return p.matcher(email).matches();
    }

    /**
     * Counts null, the literal four-letter text "null" and whitespace-only strings as empty. For
     * example "   " trims to length 0 and returns true, while " a " returns false.
     */
    public static boolean isEmptyString(String str) {
        if (str == null) {
            return true;
        }
        try {
            if (str.equals("null") || str.trim().length() == 0 || str.equals("")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Accepts 6 to 25 characters inclusive, measured on the untrimmed string. So " abcde" (6
     * characters with its space) passes, and a string that isEmptyString rejects never gets to the
     * length check.
     */
    public static boolean isValidPassword(String password) {
        if (isEmptyString(password)) {
            return false;
        }
        if (password.length() < 6 || password.length() > 25) {
            return false;
        }
        return true;
    }

    public static boolean isSignatureValid(BaseMvpActivity activity) {
        String md5 = "";
        try {
            PackageManager pm = activity.getPackageManager();
            String packageName = activity.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo;
            // API 33 and later take the PackageInfoFlags overload. Older versions pass the int
            // flags directly.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
            } else {
                packageInfo = pm.getPackageInfo(packageName, flags);
            }
            Signature[] signs = packageInfo.signatures;
            // Only the first signing certificate is hashed.
            Signature sign = signs[0];
            byte[] signBytes = sign.toByteArray();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(signBytes);
            byte[] cipher = md.digest();
            StringBuilder hexString = new StringBuilder();
            // Writes each digest byte as two lowercase hex digits. A byte of 0x0A gives v = 10,
            // which is below 16, so "0" plus "a" gives "0a". A byte of -1 masks to 255 and gives
            // "ff".
            for (byte b : cipher) {
                int v = b & 0xFF;
                if (v < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(v));
            }
            md5 = hexString.toString();
        } catch (Exception ignored) {
        }
        // If any step above threw, md5 is still empty and the method returns true. Otherwise the
        // hex digest must equal one of the two stored strings.
        if (TextUtils.isEmpty(md5)) {
            return true;
        }
        String debugMd5 = "55562a9dd6e30fa6cb9c3b71b9cb2d60";
        String releaseMd5 = "c69517eb9e2a949a701239bad0fb3480";
        return md5.equals(debugMd5) || md5.equals(releaseMd5);
    }

    public static boolean shouldShowSessionRate() {
        // Once the "has_show_session_rate" flag is true the prompt is never offered again. Before
        // that it is offered to super VIPs and to users whose plus or famous VIP value is exactly
        // 1.
        boolean hasShowSessionRate = CommonCacheManager.getInstance().prefs.getBoolean("has_show_session_rate", false);
        if (hasShowSessionRate) {
            return false;
        }
        return UserPreferences.getInstance().isSuperVip() || UserPreferences.getInstance().getPlusVip() == 1
                || UserPreferences.getInstance().getFamousVip() == 1;
    }

    /** The master classes entry (label -2) is offered in the style lists unless review mode hides it. */
    public static boolean isMasterListAvailable() {
        return !CommonCacheManager.getInstance().isMasterListHidden();
    }

    public static boolean isSpecialChannel() {
        String languageCode = LocaleManager.getLanguageCode();
        // True only when LocaleManager reports the language code "7" or "3". Any other code, and
        // null, gives false.
        return "7".equals(languageCode) || "3".equals(languageCode);
    }

    /**
     * Replaces each backslash, 'u' and four hex digits with the single char of that code. The six
     * input characters become one output character, and all other characters are copied as they
     * are. Null and empty input are returned unchanged.
     */
    public static String unescapeUnicode(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }

        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                String hex = text.substring(i + 2, i + 6);
                try {
                    char unicodeChar = (char) Integer.parseInt(hex, 16);
                    result.append(unicodeChar);
                    i += 6;
                } catch (NumberFormatException e) {
                    result.append(c);
                    i++;
                }
            } else {
                result.append(c);
                i++;
            }
        }

        return result.toString();
    }

    /**
     * Splits the milliseconds into hours, minutes and seconds, each zero-padded to two digits. For
     * example 3,725,000 ms gives 1 h, then 125,000 / 60,000 = 2 min, then 5,000 / 1,000 = 5 s,
     * shown as "01", "02", "05". Hours are not capped at 24. Each null view is simply skipped.
     */
    public static void setCountdownText(TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvFrame,
                                        long countdownMillis, int frame) {
        long hours = countdownMillis / (1000 * 60 * 60);
        long minutes = (countdownMillis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (countdownMillis % (1000 * 60)) / 1000;

        if (tvHour != null) {
            if (hours < 10) {
                tvHour.setText("0" + hours);
            } else {
                tvHour.setText("" + hours);
            }
        }

        if (tvMinute != null) {
            if (minutes < 10) {
                tvMinute.setText("0" + minutes);
            } else {
                tvMinute.setText("" + minutes);
            }
        }

        if (tvSecond != null) {
            if (seconds < 10) {
                tvSecond.setText("0" + seconds);
            } else {
                tvSecond.setText("" + seconds);
            }
        }

        if (tvFrame != null) {
            if (frame < 10) {
                tvFrame.setText("0" + frame);
            } else {
                tvFrame.setText("" + frame);
            }
        }
    }

    public static void sendFeedbackEmail(Context context, String email, String subject, String content) {
        try {
            // With an e-mail app available, ACTION_SENDTO with a mailto: URI limits the targets to
            // e-mail clients. Otherwise the text is offered through a chooser over ACTION_SEND.
            if (EmailUtils.isEmailAppAvailable()) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + email));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, content);
                context.startActivity(emailIntent);
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                intent.setType("image/*");
                // The second setType call replaces the first, so the intent goes out as
                // message/rfc822.
                intent.setType("message/rfc822");
                context.startActivity(Intent.createChooser(intent, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.no_email_app);
        }
    }

    /**
     * Styles the first case-insensitive occurrence of target. It sets the size in dp (the true
     * flag of AbsoluteSizeSpan), the color, a click handler without underline and an optional bold
     * face. For "Read Terms now" with target "terms" the span covers 5 to 10. If the target is
     * absent the method returns without touching the view.
     */
    public static void highlightClickableText(TextView textView, String originText, String target, int color, int textSize,
                                              boolean isBold, View.OnClickListener onClickListener) {
        if (originText == null || target == null || textView == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains(target.toLowerCase(Locale.ENGLISH))) {
            return;
        }

        int start = originText.toLowerCase(Locale.ENGLISH).indexOf(
                target.toLowerCase(Locale.ENGLISH));
        if (start == -1) {
            textView.setText(originText);  // Fallback to the original text
            return;
        }
        // The end is measured with the original target's length, assuming lowercasing keeps the
        // length of both strings.
        int end = start + target.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Sets the link color here as well, because the ClickableSpan's default draw state
                // would otherwise apply the theme's link color over the ForegroundColorSpan.
                ds.setColor(color);
                ds.setUnderlineText(false);  // Remove underline
            }
        };

        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bold target text if needed
        if (isBold) {
            // From Android P the bold face is the app typeface FontProvider returns for 2, applied
            // through CustomTypefaceSpan. Earlier versions fall back to a synthetic bold
            // StyleSpan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(new CustomTypefaceSpan(FontProvider.instance.getTypeface(2)), start,
                        end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Changes only the dp size of the first case-insensitive match of target. The view is left
     * untouched when target is null, absent or the view is null.
     */
    public static void highlightSizedText(TextView textView, String originText, String target, int textSize) {
        if (originText == null || target == null || textView == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains(target.toLowerCase(Locale.ENGLISH))) {
            return;
        }

        int start = originText.toLowerCase(Locale.ENGLISH).indexOf(
                target.toLowerCase(Locale.ENGLISH));

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, start + target.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * Sets the match to a fixed 26 dp. With a color given, it paints everything before the last
     * "/". For "$9.99/month" with target "$9.99" both spans cover 0 to 5. A slash at index 0 or no
     * slash skips the color, unless the text equals target exactly, which colors the whole text.
     */
    public static void highlightTextWithHexColor(FontRTextView textView, String originText, String target, String hexColor) {
        if (originText == null || target == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains(target.toLowerCase(Locale.ENGLISH))) {
            return;
        }

        int targetStart = originText.toLowerCase(Locale.ENGLISH).indexOf(
                target.toLowerCase(Locale.ENGLISH));

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new AbsoluteSizeSpan(26, true), targetStart, targetStart + target.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(hexColor)) {
            int splitStart = originText.toLowerCase(Locale.ENGLISH).lastIndexOf("/");
            if (splitStart > 0) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // and this method does not catch it.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(hexColor)), 0, splitStart,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (originText.equals(target)) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(hexColor)), 0, originText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
    }

    /**
     * Only recolors the first case-insensitive match of target. The size and the click behavior of
     * the view stay as they were.
     */
    public static void highlightTextColor(FontRTextView textView, String originText, String target, int color) {
        if (originText == null || target == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains(target.toLowerCase(Locale.ENGLISH))) {
            return;
        }

        int start = originText.toLowerCase(Locale.ENGLISH).indexOf(
                target.toLowerCase(Locale.ENGLISH));
        if (start == -1) {
            textView.setText(originText);  // Fallback to the original text
            return;
        }
        int end = start + target.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * Treats the text between the first and last "#B" as styled and removes the markers. For "Get
     * #B50%#B off", start is 4 and the last marker is at 9, so end is 7. The shown text "Get 50%
     * off" has "50%" at 4 to 7. The minus 2 assumes exactly two markers.
     */
    public static void highlightMarkedText(TextView textView, String originText, int color, int textSize) {
        if (originText == null || textView == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains("#B".toLowerCase(Locale.ENGLISH))) {
            // Text without any marker is shown plainly, so callers can pass both marked and
            // unmarked strings.
            textView.setText(originText);
            return;
        }

        int start = originText.toLowerCase(Locale.ENGLISH).indexOf(
                "#B".toLowerCase(Locale.ENGLISH));
        if (start == -1) {
            start = 0;
        }
        int end = originText.toLowerCase(Locale.ENGLISH).lastIndexOf(
                "#B".toLowerCase(Locale.ENGLISH)) - 2;
        // A single marker makes the last index equal to start, so end is start - 2. The raw text
        // is then shown with its marker still in it.
        if (end <= start) {
            textView.setText(originText);
            return;
        }
        originText = originText.replace("#B", "");

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(FontProvider.instance.getTypeface(2)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }

    /**
     * Follows the same marker rules and offsets as highlightMarkedText, for example "Get #B50%#B
     * off" styles "50%" at 4 to 7, but applies only color and size, with no bold face.
     */
    public static void highlightMarkedTextNoBold(TextView textView, String originText, int color, int textSize) {
        if (originText == null || textView == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains("#B".toLowerCase(Locale.ENGLISH))) {
            textView.setText(originText);
            return;
        }

        int start = originText.toLowerCase(Locale.ENGLISH).indexOf(
                "#B".toLowerCase(Locale.ENGLISH));
        if (start == -1) {
            start = 0;
        }
        int end = originText.toLowerCase(Locale.ENGLISH).lastIndexOf(
                "#B".toLowerCase(Locale.ENGLISH)) - 2;
        if (end <= start) {
            textView.setText(originText);
            return;
        }
        originText = originText.replace("#B", "");

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * Requires both link texts to be found. If either is missing, the raw text is shown unstyled.
     * Only linkTxt1 becomes the colored, underlined click target. linkTxt2 is only made bold and
     * does not react to taps. A null txt or link text throws from toLowerCase.
     */
    public static void setLinkTexts(TextView tv, String txt, String linkTxt1, String linkTxt2,
                                    final int color, @Nullable final View.OnClickListener listener) {
        SpannableStringBuilder span = new SpannableStringBuilder(txt);
        int start1 = txt.toLowerCase(Locale.ENGLISH).indexOf(
                linkTxt1.toLowerCase(Locale.ENGLISH));
        int start2 = txt.toLowerCase(Locale.ENGLISH).indexOf(
                linkTxt2.toLowerCase(Locale.ENGLISH));
        if (start1 == -1 || start2 == -1) {
            tv.setText(txt);
        } else {
            int end1 = start1 + linkTxt1.length();
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            };
            span.setSpan(cs, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int end2 = start2 + linkTxt2.length();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                span.setSpan(new CustomTypefaceSpan(FontProvider.instance.getTypeface(2)), start2, end2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                span.setSpan(new StyleSpan(Typeface.BOLD), start2, end2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // A transparent highlight color keeps the TextView from flashing a selection box over
            // the link when it is tapped.
            tv.setHighlightColor(Color.TRANSPARENT);
            tv.setText(span);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Uses the same marker offsets as highlightMarkedText, with a fixed 14 dp size and an
     * AgreementClickListener built from the color and listener. Because the markers are removed
     * before the end check, a single marker shows the text without it. Text with no marker at all
     * leaves the view unchanged.
     */
    public static void setMarkedClickableText(AppCompatTextView textView, String originText, int linkTextColor,
                                              boolean isBold, View.OnClickListener listener) {
        if (originText == null) {
            return;
        }

        if (!originText.toLowerCase(Locale.ENGLISH).contains("#B".toLowerCase(Locale.ENGLISH))) {
            return;
        }

        int start = originText.toLowerCase(Locale.ENGLISH).indexOf(
                "#B".toLowerCase(Locale.ENGLISH));
        if (start == -1) {
            start = 0;
        }
        int end = originText.toLowerCase(Locale.ENGLISH).lastIndexOf(
                "#B".toLowerCase(Locale.ENGLISH)) - 2;
        originText = originText.replace("#B", "");

        if (end <= start) {
            textView.setText(originText);
            return;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(originText);

        spannableString.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(linkTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AgreementClickListener clickableSpan = new AgreementClickListener(linkTextColor, listener);
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isBold) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(new CustomTypefaceSpan(FontProvider.instance.getTypeface(2)), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(spannableString);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showApiError(ApiException e) {
        try {
            int errorType = e.getError_type();
            String message = e.getMessage();
            int errorCode = e.getError_code();
            // These three error codes produce no toast at all.
            if (errorCode == 999 || errorCode == 99999999 || errorCode == 999999999) {
                return;
            }

            // Type 0 shows the server's own message and shows nothing when that message is empty.
            // Every other type shows the generic feedback_error text.
            if (errorType == 0) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(message);
                }
            } else {
                ToastUtils.showToast(R.string.feedback_error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isDailyBendInstalled(Activity activity) {
        // Counts the package as installed whenever getAppVersionCode finds it, so any lookup
        // failure reads as not installed.
        return getAppVersionCode(activity, "dailybend.bend.stretch.flexibility.fitness.exercise.back") != -1;
    }

    public static boolean isMuscleMonsterInstalled(Activity activity) {
        // Uses the same rule as isDailyBendInstalled for a different package name: the package
        // counts as installed when getAppVersionCode returns anything other than -1.
        return getAppVersionCode(activity, "musclemonster.fitness.workout.home.gym.planner") != -1;
    }

    public static void preloadVideo(VideoCopyCallback videoCopyCallback, String path) {
        final VideoDownloadTask videoDownloadTask = new VideoDownloadTask(
                videoCopyCallback, path);
        // Hands a VideoDownloadTask to the single VideoManager queue. The callback may be null, as
        // preloadAllVideos passes it.
        VideoManager.Companion.getInstance().enqueue(videoDownloadTask);
    }

    /** Copies a bundled video into the video folder in the background; the listener hears on the main thread. */
    public static void copyAssetVideo(CopyAssetsFileVideoListener listener, String fileName) {
        // Uses the same queue as preloadVideo but the VideoDownloadTask constructor that takes the
        // asset listener, which gets onSuccess with a path or onError with a message.
        VideoManager.Companion.getInstance().enqueue(new VideoDownloadTask(listener, fileName));
    }

    /**
     * Queues eight bundled names one after another with no listener. The order in which they
     * finish is up to VideoManager.
     */
    public static void preloadAllVideos() {
        preloadVideo(null, "fitness.mp4");
        preloadVideo(null, "afro.mp4");
        preloadVideo(null, "highheels.mp4");
        preloadVideo(null, "boxing.mp4");
        preloadVideo(null, "aerobic.mp4");
        preloadVideo(null, "jazz.mp4");
        preloadVideo(null, "hiphop.mp4");
        preloadVideo(null, "all2.mp4");
    }

    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        Toast.makeText(context, context.getString(R.string.day_short_fri), Toast.LENGTH_SHORT).show();
    }


    public static void downloadFile(int type, String url, String fileName) {
        // type 2 stores into the video directory, anything else into the image directory
        File videoFile = new File(type == 2 ? DownloadManager.getVideoPath() : DownloadManager.getImagePath(), fileName);
        // Skips the download when a non-empty file already exists under the final name. The same
        // rule as isFileDownloaded decides what counts as done.
        if (videoFile.exists() && videoFile.length() > 0) {
            Logger.log("文件存在，不重复下载");
            return;
        }

        File fd = new File(type == 2 ? DownloadManager.getVideoPath() : DownloadManager.getImagePath());
        if (!fd.exists()) {
            // The directory is created before the download because the download is written into it
            // under a temporary name.
            fd.mkdirs();
        }

        Logger.log("开始下载：" + url);
        // The URL is recorded before the request starts, so downloadResource and
        // downloadResourceDefault reject a second request for it straight away.
        downloadTypes.put(url, type);
        // The temporary name is the current milliseconds followed by the MD5 hex of fileName. Two
        // downloads of the same name therefore get different temporary files.
        String output = System.currentTimeMillis() + HttpUtil.md5(fileName);

        // The success consumer and the error consumer both receive the final file and the URL, so
        // they can act on the target name, which differs from the temporary one.
        EasyHttp.download(url)
                .fileName(output)
                .generateObservable(fd)
                .compose(RxScheduler.applySchedulers())
                .subscribe(new FileRenameConsumer(videoFile, url), new CopyAssetsErrorConsumer(videoFile, url));
    }



    public static void downloadResource(int type, String url) {
        Logger.log("进入资源下载：" + url);
        if (TextUtils.isEmpty(url)) {
            Logger.log("资源地址为空");
            return;
        }
        // This is only a substring test, so "https" addresses pass and so does any text that
        // contains "http" anywhere.
        if (!url.contains("http")) {
            Logger.log("资源地址不正确");
            return;
        }

        if (downloadTypes.containsKey(url)) {
            Logger.log("资源下载中");
            return;
        }

        // Takes the last path segment as the file name. For ".../clip.mp4" it is "clip.mp4", and a
        // URL ending in "/" gives an empty name and is dropped.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        downloadFile(type, url, fileName);
    }

    /**
     * Runs the same checks as downloadResource but keeps the caller's file name and always passes
     * type 2, so the file lands in the video directory.
     */
    public static void downloadResourceDefault(String url, String fileName) {
        Logger.log("进入资源下载：" + url);
        if (TextUtils.isEmpty(url)) {
            Logger.log("资源地址为空");
            return;
        }
        if (!url.contains("http")) {
            Logger.log("资源地址不正确");
            return;
        }

        if (downloadTypes.containsKey(url)) {
            Logger.log("资源下载中");
            return;
        }

        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        downloadFile(2, url, fileName);
    }

    public static long getCopyrightCacheSize() {
        long totalSize = 0;
        try {
            File cacheDir = new File(DownloadManager.getVideoPath());
            if (cacheDir.exists()) {
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (!file.isDirectory() && file.getName().startsWith("copyright_")) {
                            totalSize += file.length();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * Maps numeric result codes to readable names. The codes 97, 98 and 99 carry app-defined
     * Chinese messages. Any other value becomes "ErrorCode:" plus the number, for example 10 gives
     * "ErrorCode:10".
     */
    public static String getBillingErrorMessage(int i) {
        switch (i) {
            case -3:
                return "SERVICE_TIMEOUT";
            case -2:
                return "FEATURE_NOT_SUPPORTED";
            case -1:
                return "SERVICE_DISCONNECTED";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            case 12:
                return "NETWORK_ERROR";
            case 99:
                return "连接失败";
            case 97:
                return "预下单失败";
            case 98:
                return "支付成功，同步服务器失败";
            default:
                return "ErrorCode:" + i;
        }
    }

    public static String getCurrentTimeString() {
        Date date = (new Date());
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Adding zero days changes nothing, so the result is the current local time in 24-hour
        // HH:mm, for example 9:05 pm gives "21:05".
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return formatter.format(date);
    }

    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();

        long desiredTime = System.currentTimeMillis();
        Date desiredDate = new Date(desiredTime);
        calendar.setTime(desiredDate);

        // Calendar numbers the days from Sunday = 1 to Saturday = 7 in the device time zone.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String getDeviceType(App app) {
        // Returns "4" when the isTablet resource is true for the current configuration, and "1"
        // otherwise.
        return app.getResources().getBoolean(R.bool.isTablet) ? "4" : "1";
    }


    /**
     * Returns the distance between now and the parsed time without a sign. A time 90 minutes ago
     * or 90 minutes ahead both give 5,400,000. Text that does not parse returns the starting
     * 86,400,000, one day in milliseconds. The string is read in the device time zone.
     */
    public static long getMillisSinceDate(String dateString) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date currentDate = new Date();

        long diff = 86400000;
        try {
            Date date = formatter.parse(dateString);
            diff = currentDate.getTime();
            long date2 = date.getTime();
            if (diff < date2) {
                diff = date2 - diff;
            } else {
                diff = diff - date2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Unlike getMillisSinceDate, the result keeps its sign. It is positive for a future time,
     * negative for a past one, and 0 when the text does not parse.
     */
    public static long getMillisUntilDate(String dateString) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date currentDate = new Date();

        long diff = 0;
        try {
            Date date = formatter.parse(dateString);
            long time = currentDate.getTime();
            diff = date.getTime() - time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    public static String buildFeedbackInfo(Context context, @Nullable String otherInfo) {
        UserPreferences preferences = UserPreferences.getInstance();
        StringBuilder builder = new StringBuilder();
        // The run of blank lines comes first, so the device details follow them at the end of the
        // body.
        builder.append("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
        if (otherInfo != null) {
            builder.append("other info: ").append(otherInfo).append("\n");
        }
        builder.append("user id: ").append(preferences.getUniqueId()).append("\n");
        builder.append("email: ").append(preferences.getEmail()).append("\n");

        builder.append("user type: ").append(preferences.isSuperVip() ? 1 : 0);
        // The "valid till" line appears only for super VIPs and reads the stored "vip_end_time",
        // empty when it is absent.
        if (preferences.isSuperVip()) {
            builder.append("\n").append("valid till: ").append(preferences.prefs.getString("vip_end_time", ""));
        }

        builder.append("\n").append("language: ").append(LocaleManager.getLanguageName());
        builder.append("\n").append("app version: ").append(getAppVersionName(context));
        builder.append("\n").append("device type: Android");
        builder.append("\n").append("system model: ").append(Build.MODEL);
        builder.append("\n").append("system version: ").append(Build.VERSION.RELEASE);
        builder.append("\n").append("cpu: ").append(!TextUtils.isEmpty(Build.CPU_ABI) ? Build.CPU_ABI : "");
        // The time zone is written as getTimeZoneOffset's decimal hours, for example "5.50" for
        // UTC+5:30.
        builder.append("\n").append("time zone: ").append(getTimeZoneOffset());
        return builder.toString();
    }

    /**
     * Switches the shared Resources configuration to English, reads the string, then switches it
     * back. The Resources object is changed in place, so other lookups on it during that window
     * see English. An unknown resId throws from getString before the restore runs.
     */
    public static String getStringInEnglish(Context context, int resId) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Locale currentLocale = configuration.locale;

        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        configuration.locale = Locale.ENGLISH;
        res.updateConfiguration(configuration, displayMetrics);

        String result = res.getString(resId);

        configuration.locale = currentLocale;
        res.updateConfiguration(configuration, displayMetrics);

        return result;
    }

    public static @Nullable String readAssetFile(Context context, String path) {
        try (InputStreamReader is = new InputStreamReader(context.getAssets()
                    .open(path));
             BufferedReader reader = new BufferedReader(is)) {

            String line = "";
            String result = "";
            while ((line = reader.readLine()) != null) {
                // readLine removes line breaks, so the lines are joined with nothing between them:
                // "a" and "b" on two lines become "ab".
                result += line;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isTablet() {
        return App.instance.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Levels 1 to 3 map to beginner, intermediate and advanced. Any other value, including 0 and
     * negatives, reads as beginner.
     */
    public static String getOptionText(Context context, int level) {
        if (level == 1) {
            return context.getString(R.string.difficulty_level_beginner);
        } else if (level == 2) {
            return context.getString(R.string.difficulty_level_intermediate);
        } else if (level == 3) {
            return context.getString(R.string.difficulty_level_advanced);
        } else  {
            return context.getString(R.string.difficulty_level_beginner);
        }
    }

    /**
     * Maps "1", "3", "6" and "4" to their option strings. Any other value, including null, gives
     * "". "4" is checked last and returns its own string directly.
     */
    public static String getSelectedOptionText(EditInfoActivity editInfoActivity, String value) {
        String str = "1".equals(value) ? editInfoActivity.getString(R.string.edit_info_option_1) : "";
        if ("3".equals(value)) {
            str = editInfoActivity.getString(R.string.edit_info_option_3);
        }
        if ("6".equals(value)) {
            str = editInfoActivity.getString(R.string.edit_info_option_6);
        }
        return "4".equals(value) ? editInfoActivity.getString(R.string.price_unit_per_year) : str;
    }

    public static int getAppVersionCode(Activity activity, String packageName) {
        try {
            // Returns the int versionCode of the named package. An unknown package throws
            // NameNotFoundException, which is caught, and the method returns -1.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            return pInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Reads "m:s" as minutes * 60 + seconds, for example "12:34" gives 754. Only the first two
     * parts count, so "1:2:3" gives 62. "5:" and ":" split into fewer than two parts, throw inside
     * the try and return 0, and so does text with no colon.
     */
    public static int parseTimeToSeconds(String time) {
        try {
            if (!TextUtils.isEmpty(time) && time.contains(":")) {
                return NumberParser.parseIntOr(0, time.split(":")[0]) * 60 +
                        NumberParser.parseIntOr(0, time.split(":")[1]);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Builds "<n> <calories unit>/<duration> <minutes unit>/<level text>". For example 120, 15 and
     * level 2 give "120 <unit>/15 <unit>/<intermediate text>".
     */
    public static String formatExerciseInfo(Context context, int exerciseNum, int duration, int level) {
        return exerciseNum + " " + context.getString(R.string.calories_unit) + "/" +
                duration + " " + context.getString(R.string.minutes_unit) + "/" +
                getOptionText(context, level);
    }

    public static String saveScreenshot(Context context, ScreenshotView screenshotView) {
        // Uses a "yogaShare" folder from FileUtils and a time-stamped image_<millis>.jpg name. The
        // method returns the path it chose, whatever the ScreenshotView wrote there.
        File previewDir = FileUtils.getExternalFilesDirOrFallback(context,
                "yogaShare");
        if (!previewDir.exists()) {
            previewDir.mkdirs();
        }
        File previewFile = new File(previewDir, "image_" + System.currentTimeMillis() + ".jpg");
        screenshotView.saveBitmapToFile(previewFile);
        return previewFile.getAbsolutePath();
    }

    public static String getTimeZoneOffset() {
        try {
            // 获取当前时区的TimeZone对象
            java.util.TimeZone timeZone = Calendar.getInstance().getTimeZone();

            // 检查当前时区是否使用夏令时
            boolean isDST = timeZone.inDaylightTime(new Date());

            StringBuilder s = new StringBuilder();
            // Adds the daylight-saving amount only when the present moment is in DST, so the
            // offset matches the current wall clock.
            int offsetMillis = timeZone.getRawOffset() + (isDST ? timeZone.getDSTSavings() : 0);
            // Integer division truncates toward zero. UTC-3:30 is -12,600,000 ms, which gives
            // hours -3 and minutes -30, and the minutes are then made positive.
            int hours = offsetMillis / (60 * 60 * 1000);
            float minutes = (offsetMillis % (60 * 60 * 1000)) / (60 * 1000);
            if (minutes < 0) {
                minutes = minutes * -1;

            }
            // Writes the minutes as hundredths of an hour. 30 minutes gives 50, so UTC+5:30 is
            // "5.50", UTC+5:45 is "5.75", UTC-3:30 is "-3.50" and UTC is "0.0".
            s.append(hours).append(".").append(((int) (minutes / 60 * 100)));
            return s.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // The names the screens call these helpers by; each hands on to the helper above that does the work.

    public static final ArrayList<PlayMessage> playMessageList = playMessages;

    /**
     * This is the same list object as playMessages, not a copy.
     */
    public static final ArrayList<PlayMessage> cachedSessions = playMessages;

    /**
     * This is the same list object again, so clearing it also clears playMessages, playMessageList
     * and cachedSessions.
     */
    public static final ArrayList<PlayMessage> sessionList = playMessages;

    /** When a throttled button last acted. */
    public static long lastClickTime;

    public static String formatSessionInfo(Context context, int calories, int duration, int level) {
        return formatExerciseInfo(context, calories, duration, level);
    }

    public static String getSessionInfo(Context context, int calories, int duration, int level) {
        return formatExerciseInfo(context, calories, duration, level);
    }

    public static void handleError(ApiException e) {
        showApiError(e);
    }

    public static String formatCourseInfo(Context context, int calories, int duration, int level) {
        return formatExerciseInfo(context, calories, duration, level);
    }

    /** The string in English, as the analytics events record it. */
    public static String getLocalizedString(Context context, int resId) {
        return getStringInEnglish(context, resId);
    }

    public static boolean isMember() {
        // Membership here comes from MemberManager's VIP flag. It is a different source from the
        // UserPreferences flags that shouldShowSessionRate reads.
        return MemberManager.getInstance().isVip();
    }

    public static boolean isPremium(Context context) {
        // The context is not used. The result is exactly isMember().
        return isMember();
    }

    public static boolean isLargeScreen() {
        return isTablet();
    }

    public static String getCurrentTime() {
        return getCurrentTimeString();
    }

    public static int getWeekDay() {
        return getDayOfWeek();
    }

    public static boolean isPad() {
        return isTablet();
    }

    public static boolean isEmpty(String str) {
        return isEmptyString(str);
    }

    public static boolean isEmailValid(String email) {
        return isValidEmail(email);
    }

    public static boolean shouldShowRate() {
        return shouldShowSessionRate();
    }

    /**
     * The stretch pop-up after a plan session is for members, as SessionCompleteActivity's
     * shouldShowStretchPop has it: true for anyone else, and the caller goes on only when false.
     */
    public static boolean canShowStretch(Context context) {
        return !isPremium(context);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getLevelName(Context context, int level) {
        return getOptionText(context, level);
    }

    public static String getEmailBody(Context context, @Nullable String otherInfo) {
        return buildFeedbackInfo(context, otherInfo);
    }

    public static String getEmailExtraInfo(Context context, @Nullable String otherInfo) {
        return buildFeedbackInfo(context, otherInfo);
    }

    public static String getFeedbackContent(Context context, @Nullable String otherInfo) {
        return buildFeedbackInfo(context, otherInfo);
    }

    public static String getDeviceInfo(Context context, @Nullable String otherInfo) {
        return buildFeedbackInfo(context, otherInfo);
    }

    public static void sendEmail(Context context, String email, String subject, String content) {
        sendFeedbackEmail(context, email, subject, content);
    }

    public static String getShareFile(Context context, ScreenshotView screenshotView) {
        return saveScreenshot(context, screenshotView);
    }

    public static String captureScreenshot(Context context, ScreenshotView screenshotView) {
        return saveScreenshot(context, screenshotView);
    }

    public static void handleApiException(ApiException e) {
        showApiError(e);
    }

    public static String getDateByOffset(int day) {
        return getDateAfterDays(day);
    }

    /** Chinese (any script) is the app's language. */
    public static boolean isChinese() {
        // This is a substring test on the saved language, so any saved value containing "zh"
        // matches.
        return LocaleManager.getSavedLanguage().contains("zh");
    }

    /** A Chinese, Japanese or Korean language, whose dates read year, month, day ("日"). */
    public static boolean isCjkLanguage() {
        // Each test is a substring match on the saved language. Whichever of "zh", "ja" or "ko"
        // appears in it makes the result true.
        String language = LocaleManager.getSavedLanguage();
        return language.contains("zh") || language.contains("ja") || language.contains("ko");
    }

    public static boolean isYearFirstLocale() {
        return isCjkLanguage();
    }

    public static boolean isYearBeforeMonth() {
        return isCjkLanguage();
    }

    public static void setHighlightText(TextView textView, String originText, int color, int textSize) {
        highlightMarkedText(textView, originText, color, textSize);
    }

    /** Marked text at the view's own text size. */
    public static void setHighlightText(TextView textView, String originText, int color) {
        // Converts the view's pixel text size back to sp, because highlightMarkedText applies its
        // size in dp. For example 42 px at a scaledDensity of 3 gives 14.
        DisplayMetrics metrics = textView.getResources().getDisplayMetrics();
        highlightMarkedText(textView, originText, color, Math.round(textView.getTextSize() / metrics.scaledDensity));
    }

    public static void setHighlightText(TextView textView, String originText, String target, int color, int textSize,
                                        boolean isBold) {
        // With a null listener the span still becomes clickable, but a tap does nothing.
        highlightClickableText(textView, originText, target, color, textSize, isBold, null);
    }

    public static void setHighlightText(TextView textView, String originText, String target, int color, int textSize,
                                        boolean isBold, View.OnClickListener onClickListener) {
        highlightClickableText(textView, originText, target, color, textSize, isBold, onClickListener);
    }

    public static void setHighlightSpan(TextView textView, String originText, String target, int color, int textSize,
                                        boolean isBold, View.OnClickListener onClickListener) {
        highlightClickableText(textView, originText, target, color, textSize, isBold, onClickListener);
    }

    public static void setClickableSpanText(TextView textView, String originText, String target, int color, int textSize,
                                            boolean isBold, View.OnClickListener onClickListener) {
        highlightClickableText(textView, originText, target, color, textSize, isBold, onClickListener);
    }

    public static void setStyledText(TextView textView, String originText, int color, int textSize) {
        highlightMarkedText(textView, originText, color, textSize);
    }

    public static void setLinkText(AppCompatTextView textView, String originText, int linkTextColor, boolean isBold,
                                   View.OnClickListener listener) {
        setMarkedClickableText(textView, originText, linkTextColor, isBold, listener);
    }

    /** Whether user/commonUserStatistic has been answered; it is sent once (see UserStatisticCallBack). */
    public static boolean hasReportedUserStatistic(Context context) {
        // Reads the "has_reported_user_statistic" flag from CommonCacheManager's preferences,
        // which is false until something stores true.
        return CommonCacheManager.getInstance().preferences.getBoolean("has_reported_user_statistic", false);
    }

    /** The famous-coach plan is offered: the start config sent its offer (famous_teacher_exquisite_statement). */
    public static boolean isFamousVipEnabled() {
        // True when the stored offer text under that key is not empty.
        return !TextUtils.isEmpty(PurchaseManager.getInstance().prefs.getString("famous_teacher_exquisite_statement", ""));
    }

    /** The price with its part {@code target} at {@code textSize} dp. */
    public static void setPriceText(TextView textView, String originText, String target, int textSize) {
        highlightSizedText(textView, originText, target, textSize);
    }

    /** The price and its suffix, the part {@code target} at the 30 dp the other price rows use. */
    public static void setPriceText(TextView textView, String originText, String target, String suffix) {
        // The suffix is appended before the search, so a target that sits in the suffix is also
        // matched and sized to 30 dp.
        highlightSizedText(textView, originText + suffix, target, 30);
    }

    /** Draws {@code view} into a new JPEG beside the screenshots of saveScreenshot and returns its path. */
    public static String saveViewToFile(Context context, View view) {
        File previewDir = FileUtils.getExternalFilesDirOrFallback(context, "yogaShare");
        // mkdirs simply returns false when the folder already exists, so no separate existence
        // check is needed.
        previewDir.mkdirs();
        File previewFile = new File(previewDir, "image_" + System.currentTimeMillis() + ".jpg");
        // The sides are raised to at least 1 pixel because createBitmap rejects a zero width or
        // height. A view that has not been laid out therefore yields a blank 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(previewFile)) {
            // The JPEG is written at quality 100. A write failure is printed, and the path is
            // still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return previewFile.getAbsolutePath();
    }

    /**
     * Callback for copyAssetVideo: onSuccess receives the copied file's path and onError a
     * message.
     */
    public interface CopyAssetsFileVideoListener {
        void onSuccess(String path);

        void onError(String error);
    }

    /** A practice and its follow-up screens are over: the queued sessions of that practice are dropped. */
    public static void finishPracticeFlow() {
        // Clearing the shared list also empties playMessageList, cachedSessions and sessionList,
        // since all of them are the same object.
        playMessages.clear();
    }

    public static void onActivityFinish() {
        // Forwards to finishPracticeFlow, so it empties the same shared list.
        finishPracticeFlow();
    }

    /** Loads the member preferences a settings screen reads before it lays out its rows. */
    public static void prepare() {
        // The returned instance is not kept. The call is made only for whatever getInstance does
        // when it runs.
        MemberManager.getInstance();
    }
}
