package com.norrolin.englishdistionary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.jraska.falcon.Falcon;
import com.norrolin.englishdistionary.R;
import com.norrolin.englishdistionary.activity.MainActivity;
import com.norrolin.englishdistionary.data.AES256Cipher;
import com.norrolin.englishdistionary.data.DataBaseHelper;
import com.norrolin.englishdistionary.model.FlashCardWord;
import com.norrolin.englishdistionary.model.GetLanguagesResult;
import com.norrolin.englishdistionary.model.GetVoaCategoriesResult;
import com.norrolin.englishdistionary.model.GetVoaDataResult;
import com.norrolin.englishdistionary.model.LanguageModel;
import com.norrolin.englishdistionary.model.TypeDictModel;
import com.norrolin.englishdistionary.model.VoaCategoryModel;
import com.norrolin.englishdistionary.model.VoaDataModel;
import com.norrolin.englishdistionary.model.WordModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Utils {
    private static byte[] ivBytes = {0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private static byte[] key;

    private static char CHR_TYPEWORD = '\u0001';
    private static char CHR_LINK = '\u0007';
    private static char CHR_NUM = '\u0004';
    private static char CHR_SYN = '\u0005';

    public static byte[] getKey() throws Exception {
        if (key == null) {
            key = "".getBytes("UTF-8");
        }
        return key;
    }

    public static byte[] decryptToByte(byte[] bytes) throws Exception {
        return AES256Cipher.decrypt(ivBytes, getKey(), bytes);
    }

    public static String getPronunciationSyn(String content) {
        final int x = content.indexOf("<span>[");
        final int y = content.indexOf("]</span><br/>");
        String result = "";
        if (x == 0 && y > 0) {
            String key = content.substring(x + "<span>[".length(), y);
            result = String.format("", key);
        }
        return result;
    }

    public static String clearPronunciationSyn(String content, String pronuntion) {
        String result = content;
        if (!TextUtils.isEmpty(pronuntion)) {
            pronuntion = pronuntion.substring(1);
            pronuntion = pronuntion.substring(0, pronuntion.length() - 1);
            String key = String.format("<span>[%s]</span><br/>", pronuntion);
            result = content.substring(key.length());
        }
        return result;
    }

    public static String getPronunciationOfEnFaContent(String content) {
        final int x = content.indexOf("/<FONT COLOR=\"909090\">");
        final int y = content.indexOf("</FONT>/", x);
        String result = "";
        if (x >= 0 && y >= 0) {
            String key = content.substring(x + "/<FONT COLOR=\"909090\">".length(), y);
            result = String.format("", key);
        }
        return result;
    }

    public static String clearPronuntionEF(String content, String pronuntion) {
        String result = content;
        if (!TextUtils.isEmpty(pronuntion)) {
            pronuntion = pronuntion.substring(1);
            pronuntion = pronuntion.substring(0, pronuntion.length() - 1);
            String key = String.format("/<FONT COLOR=\"909090\">%s</FONT>/", pronuntion);
            result = content.replaceAll(Pattern.quote(key), "");
        }
        return result;
    }

    public static ArrayList<String> getMeansArrOfEnFaContent(String content) {
        ArrayList<String> arr = new ArrayList<>();
        int meaningNo = content.indexOf("");
        if (meaningNo >= 0) {
            content = content.substring(0, meaningNo);
        }
        int x = content.indexOf("");
        do {
            if (x >= 0) {
                int y = content.indexOf("", x);
                if (y >= 0) {
                    String means = content.substring(x + 4, y);
                    arr.add(means);
                } else {
                    String means = content.substring(x + 4);
                    arr.add(means);
                }
            }
            x = content.indexOf("", x + "".length());
        } while (x >= 0);
        if (arr.size() == 0 && content.indexOf("<FONT Color=") >= 0) {
            content = content.replaceAll("", "");
            content = content.replaceAll("", "");
            content = content.replaceAll("", "&");
            arr.add(content);
        }
        if (arr.size() == 0) {
            x = content.indexOf("</FONT>");
            if (x >= 0) {
                int y = content.indexOf("", x);
                if (y >= 0) {
                    String means = content.substring(x + "</FONT>".length(), y);
                    arr.add(means);
                } else {
                    String means = content.substring(x + "</FONT>".length());
                    arr.add(means);
                }
            } else {
                arr.add(content);
            }
        }
        return arr;
    }

    public static String parseHtmlEFString(String content) {
        String html = content;
        if (!TextUtils.isEmpty(html)) {
            if (html.indexOf("<") == -1) {
                html = String.format("<div class='rtl'>%s</div>", html);
            } else {
                html = html.replaceAll(Pattern.quote(","), " ,");

                int x = 0;
                int y = 0;
                do {
                    String htmlStart = "<FONT COLOR=\"007000\">";
                    x = html.indexOf(htmlStart,x);
                    if (x >= 0) {
                        int a = html.indexOf("</FONT>", x + htmlStart.length());
                        if (a >= 0) {
                            String txt = html.substring(0, a);
                            String txt1 = html.substring(a + "</FONT>".length());
                            html = txt + "" + txt1;
                            txt = html.substring(0, x);
                            txt1 = html.substring(x + htmlStart.length());
                            html = txt + "<p class=\"type\">" + txt1;
                        } else {
                            String txt = html.substring(0, x);
                            String txt1 = html.substring(x + htmlStart.length());
                            html = txt + "<p class=\"type\">" + txt1;
                        }
                    }
                } while (x >= 0);
                do {
                    String htmlStart = "";
                    x = html.indexOf("", x);
                    if (x >= 0) {
                        int a = html.indexOf("", x + htmlStart.length());
                        String liStr = "<div class='rtl'><p class='li aexample'>";
                        if (a >= 0) {
                            String txt = html.substring(0, a);
                            String txt1 = html.substring(a + "".length());
                            html = txt + "</p></div>" + txt1;
                            txt = html.substring(0, x);
                            txt1 = html.substring(x + "".length());
                            html = txt + liStr + txt1;
                        } else {
                            a = html.indexOf("", x + "".length());
                            if (a >= 0) {
                                String txt = html.substring(0, a);
                                String txt1 = html.substring(a + "".length());
                                html = txt + "" + txt1;
                                txt = html.substring(0, x);
                                txt1 = html.substring(x + "".length());
                                html = txt + liStr + txt1;
                            } else {
                                String txt = html.substring(0, x);
                                String txt1 = html.substring(x + "".length());
                                html = txt + liStr + txt1;
                            }
                        }
                    }
                } while (x >= 0);
                do {
                    x = html.indexOf("", y);
                    y = html.indexOf("", x);
                    if (x >= 0 && y >= 0) {
                        String strInRage = html.substring(x + "".length(), y);
                        String txt = html.substring(0, x);
                        String txt1 = html.substring(x + 3);
                        if (isThaiWord(strInRage)) {
                            html = txt + "<div class='rtl' style=\"margin-left:1em\">" + txt1;
                        } else {
                            html = txt + "<div style=\"margin-left:1em\">" + txt1;
                        }
                    }
                } while (x >= 0 && y >= 0);

                html = html.replaceAll(Pattern.quote(""), "</div>");
                html = html.replaceAll(Pattern.quote(""), "");
                html = html.replaceAll(Pattern.quote(""), "<p class=\"type\">Examples:</p>");
                html = html.replaceAll(Pattern.quote(""), "<div style=\"margin-left:1em\">");
                html = html.replaceAll(Pattern.quote(""), "</div>");
                html = html.replaceAll(Pattern.quote(""), "<div class='rtl' style=\"margin-left:1em\">");
                html = Utils.addHref(html.replaceAll(Pattern.quote(""), "</div>"));
            }
        }
        return html;
    }

    // Wraps the content in a span and turns every word of each text node into an entry link
    private static String addHref(String content) {
        String html = content;
        if (!TextUtils.isEmpty(html)) {
            html = String.format("<span>%s</span>", html);
            int fromIndex = 0;
            while (true) {
                int x = html.indexOf(">", fromIndex);
                int y = html.indexOf("<", x);
                if (x < 0 || y < 0) {
                    break;
                }
                String[] allWordInTag = html.substring(x + 1, y).split(" ");
                String newWordInTag = "";
                for (int i = 0; i < allWordInTag.length; i++) {
                    String word = allWordInTag[i];
                    if (!TextUtils.isEmpty(word)) {
                        newWordInTag = newWordInTag + String.format("<a class=\"link\" href=\"entry:%s\"> %s</a>", word, word);
                    }
                }
                if (!TextUtils.isEmpty(newWordInTag)) {
                    String txt = html.substring(0, x + 1);
                    String txt1 = html.substring(y);
                    html = txt + newWordInTag + txt1;
                    fromIndex = x + newWordInTag.length() + 2;
                } else {
                    fromIndex = y + 1;
                }
            }
        }
        return html;
    }

    public static ArrayList<String> getListMeansEnFaSyn(String content) {
        ArrayList<String> arr = new ArrayList<>();
        int x = 0;
        String htmlStart = "<span style='font-weight:bold'>";
        int y = 0;
        do {

            x = content.indexOf(htmlStart, y);
            y = content.indexOf("", x);
            if (x >= 0 && y == -1) {
                y = content.length();
            }
            if (x >= 0 && y >= 0) {
                String means = content.substring(x + htmlStart.length(), y);
                means = ("" + means).replaceAll("", "").replaceAll("", "").replaceAll("", "&");
                arr.add(means);
            }
        } while (x >= 0 && y >= 0);
        return arr;
    }

    public static String parseEnFaThesaurus(String content) {
        String html = content;
        int x = 0;
        do {
            String fromString = "</span> -";
            x = html.indexOf(fromString, x);
            if (x >= 0) {
                int y = html.indexOf("", x);
                if (y >= 0) {
                    html = html.substring(0, x + fromString.length() - 2) + html.substring(y);
                }
                x = x + fromString.length() - 2;
            }
        }
        while (x >= 0);
        x = 0;
        do {
            String htmlStart = "<span style='font-weight:bold'>";
            x = html.indexOf(htmlStart, x);
            if (x >= 0) {
                html = html.substring(0, x) + "<div><span style='font-weight:bold' class='aexample'>" +
                        html.substring(x + htmlStart.length());
                int y = html.indexOf("", x);
                if (y >= 0) {
                    html = html.substring(0, y) + "</div>" + html.substring(y + "".length());
                }
                x = x + "<div><span style='font-weight:bold' class='aexample'>".length();
            }
        } while (x >= 0);

        return addHref(html);
    }

    public static String parseHtmlFEString(String content) {
        String html = content;
        String findStr = "";
        int index = html.lastIndexOf(findStr);
        if (index == html.length() - findStr.length()) {
            html = html.substring(0, index);
        }
        int x = 0;
        findStr = "</font></p>";
        do {
            x = html.indexOf(findStr, x);
            if (x >= 0) {
                int y = html.indexOf("<", x + findStr.length());
                if (y >= 0) {
                    if (y + 4 < html.length() && html.substring(y, y + 4).equals("")) {
                        String txt = html.substring(0, x);
                        String txt1 = html.substring(x + findStr.length());
                        html = txt + "<li class='aexample'>" + txt1;
                    }
                }
                x = x + "</font></p>".length();
            }
        } while (x >= 0);

        html = html.replaceAll(Pattern.quote("</B> <font color='Red'> ==></font><font color='000080'>"), "");

        int y = 0;
        do {
            x = html.indexOf(">", y);
            y = html.indexOf("<", x);
            if (x >= 0 && y >= 0) {
                String strInRage = html.substring(x + 1, y);
                String txt2 = String.format("<div class='rtl'>%s</div>", strInRage);
                if (strInRage.length() > 0) {
                    if (isThaiWord(strInRage) || strInRage.indexOf("[") >=0) {
                        String txt = html.substring(0, x + 1);
                        String txt1 = html.substring(y);
                        html = txt + txt2 + txt1;
                        y = y + txt2.length() - strInRage.length();
                    }
                }
            } else if (x >= 0 && y == -1) {
                String strInRage = html.substring(x + 1, html.length());
                String txt2 = String.format("<div class='rtl'>%s</div>", strInRage);
                if (strInRage.length() > 0) {
                    if (isThaiWord(strInRage) || strInRage.indexOf("[") >=0) {
                        String txt = html.substring(0, x + 1);
                        html = txt + txt2;
                    }
                }
            }
        } while (x >= 0 && y >= 0);
        html = Utils.addHref(html);
        return html;
    }

    public static String iPAToUTF8(String content) {
        String replace = content.replaceAll(Pattern.quote(""), " ");
        String[] phoneticCodeArray = {"", "{", "6", "", "", "@", "3", "", "", "2", "9", "&", "", "}", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "?", ":", "\"", "%", "=", "~", "1", "",
                "", "", "4", "", "", "5", "", "_>", "_0", "", ""};
        String[] phoneticLetterArray = {"", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""};
        for (int i = 0; i < phoneticCodeArray.length; i++) {
            replace = replace.replaceAll(Pattern.quote(phoneticCodeArray[i]), phoneticLetterArray[i]);
        }
        return replace;
    }

    public static String parseHtmlGreSatToefl(String content) {
        String html = content;
        String result = "";
        String pronun = "";
        int x = 0;
        int y = 0;
        String prontStart = "@[";
        x = html.indexOf(prontStart);
        if (x >= 0) {
            x = x + prontStart.length();
        }
        y = html.indexOf("]@", x);
        if (x >= 0 && y >= 0) {
            pronun = html.substring(x, y);
            pronun = Utils.iPAToUTF8(pronun);
        }
        prontStart = "]@";
        x = html.indexOf(prontStart);
        if (x >= 0) {
            x = x + prontStart.length();
        }
        y = html.indexOf("@", x);
        int z = 0;
        if (x == -1 || y == -1) {
            prontStart = "@";
            x = html.indexOf(prontStart);
            if (x >= 0) {
                x = x + prontStart.length();
            }
            y = html.indexOf(prontStart, x);
        }
        String type = "";
        String mean = "";
        String example = "";
        if (x > -1 && y > -1) {
            type = html.substring(x, y);
            z = html.indexOf("##");
            if (z >= 0) {
                mean = html.substring(y + 1, z);
                example = html.substring(z + 2);
                String[] arr = example.split(" ");
                String newInFontTag = "";
                if (arr != null && arr.length > 0) {
                    for (int i = 0; i < arr.length; i++) {
                        String inner = arr[i];
                        newInFontTag = newInFontTag + String.format("<a href=\"entry:%s\">%s </a>", inner, inner);
                    }
                    example = newInFontTag;
                }
            } else {
                mean = html.substring(y + 1);
            }
        }
        if (!TextUtils.isEmpty(pronun)) {
            result = result + String.format("", pronun);
        }
        if (!TextUtils.isEmpty(type)) {
            result = result + String.format("<p class = \"type\">%s<p>", type);
        } else {
            result = result + "";
        }
        if (!TextUtils.isEmpty(mean)) {
            result = result + String.format("", mean);
        }
        if (!TextUtils.isEmpty(example)) {
            result = result + String.format("<p class=\"aexample\">%s</p>", example);
        }
        return result;
    }

    public static String parseHtmlEEString(String content) {
        String html = content;
        html = addHref(html, "");
        html = html.replaceAll(Pattern.quote(""), "<p class=\"type\">");
        html = html.replaceAll(Pattern.quote(""), "");
        html = addHref(html, "");
        html = html.replaceAll(Pattern.quote(""), "<p class=\"aexample\">");
        html = html.replaceAll(Pattern.quote(""), "");
        html = addHref(html, "");
        html = html.replaceAll(Pattern.quote(""), "<p><i>syn: </i><span class=\"aexample\">");
        html = html.replaceAll(Pattern.quote(""), "</span></p>");
        html = addHref(html, "");
        html = html.replaceAll(Pattern.quote(""), "<p><i>ant: </i><span class=\"aexample\">");
        html = html.replaceAll(Pattern.quote(""), "</span></p>");
        return html;
    }

    public static String parseHtmlVoa(String content) {
        String html = content;
        if (!TextUtils.isEmpty(html)) {
            html = html.replaceAll(Pattern.quote("royalblue"), "");
            String[] arr = html.split(";");
            if (arr != null && arr.length > 0) {
                String newStr = "";
                for (int i = 0; i < arr.length; i++) {
                    String itemInArr = arr[i];
                    newStr += Utils.pareMeanVoa(itemInArr);
                }
                html = newStr;
            } else {
                html = Utils.pareMeanVoa(html);
            }
        }
        return html;
    }

    public static String parseHtmlThesaurusString(String content) {
        String output = content;
        int x = output.indexOf("");
        if (x >= 0) {
            String replace = "<font color=royalblue>";
            int a = output.indexOf(replace, x);
            int b = output.indexOf("</font>", a);
            while (a >= 0 && b >= 0) {
                String inFontTag = output.substring(a + replace.length(), b);
                String newInFontTag = "";
                String[] component = inFontTag.split(Pattern.quote(", "));
                for (int i = 0; i < component.length; i++) {
                    String compo = component[i];
                    newInFontTag = newInFontTag + String.format("<a href='entry:%s'>%s, </a>", compo, compo);
                }
                String txt1 = output.substring(0, a + replace.length());
                String txt2 = output.substring(a + replace.length() + inFontTag.length());
                output = txt1 + newInFontTag + txt2;
                a = output.indexOf(replace, a + newInFontTag.length());
                b = output.indexOf("</font>", a);
            }
        }
        return output;
    }

    public static String pareMeanVoa(String content) {
        String outPut = "";
        String mean = content;
        int x = mean.indexOf("(");
        int y = mean.indexOf(")", x);
        if (x >= 0 && y >= 0 && x < 2) {
            outPut += String.format("<p class=\"type\">%s</p>", mean.substring(x + 1, y));
        }
        int a = mean.indexOf("");
        int b = mean.indexOf("", a);
        if (a >= 0 && b >= 0) {
            String exampleStr = null;
            String meanIn;
            if (x >= 0 && y >= 0 && x < 2) {
                meanIn = mean.substring(y + 1, a);
                exampleStr = String.format("<p class=\"aexample\">%s</p>", mean.substring(a+2, b));
            } else {
                meanIn = mean.substring(0, a);
            }
            outPut += String.format("", meanIn);
            if (exampleStr != null && !TextUtils.isEmpty(exampleStr)) {
                outPut += exampleStr;
            }
        } else {
            if (x >= 0 && y >= 0 && x < 2) {
                outPut += String.format("", mean.substring(y + 1));
            } else {
                outPut += String.format("", mean);
            }
        }

        return outPut;
    }

    public static String addHref(String content, String fromTag) {
        String html = content;
        if (!TextUtils.isEmpty(html)) {
            int x = html.indexOf(String.format("", fromTag));
            int y = html.indexOf(String.format("", fromTag), x);
            while (x >= 0 && y >= 0) {
                String textInTag = html.substring(x + fromTag.length() + 2, y);
                String[] arr = textInTag.split(" ");
                String newTextInTag = "";
                for (int i = 0; i < arr.length; i++) {
                    newTextInTag = newTextInTag + String.format("<a class = 'link' href=\"entry:%s\"> %s</a>", arr[i], arr[i]);
                }
                String txt1 = html.substring(0, x + 2 + fromTag.length());
                String txt2 = html.substring(y);
                html = txt1 + newTextInTag + txt2;

                x = html.indexOf(String.format("", fromTag), newTextInTag.length() + y - textInTag.length());
                y = html.indexOf(String.format("", fromTag), x);
            }
        }
        return html;

    }

    private static String addLinkMeaning(String mean, boolean hasTag, String color) {

        String result = "";
        String stringTmp = "";
        int index_of_special_character;

        int length = mean.length();
        char special_character[] = {};

        for (int i = 0; i < length; i++) {

            char s1 = mean.charAt(i);

            if (i == length - 1) {
                for (index_of_special_character = 0; index_of_special_character < special_character.length; index_of_special_character++) {
                    char s2 = special_character[index_of_special_character];
                    if (s1 == s2) {
                        if (stringTmp.length() > 0) {
                            stringTmp = makeLinkWord(stringTmp, color);
                            result += stringTmp;
                        }
                        result += mean.charAt(i);
                        break;
                    }
                }
                if (index_of_special_character >= special_character.length) {
                    stringTmp += mean.charAt(i);
                    if (stringTmp.length() > 0) {
                        stringTmp = makeLinkWord(stringTmp, color);
                        result += stringTmp;
                        stringTmp = "";
                    }
                }
            } else {
                if (mean.charAt(i) == CHR_LINK) {
                    if (stringTmp.length() > 0) {
                        stringTmp = makeLinkWord(stringTmp, color);
                        result += stringTmp;
                    }
                    int j;
                    stringTmp = "";
                    for (j = i + 1; j < length; j++) {
                        if (mean.charAt(j) == CHR_LINK) {
                            stringTmp = makeLinkWord(stringTmp, "blue");
                            result += stringTmp;
                            stringTmp = "";
                            i = j;
                            break;
                        } else {
                            stringTmp += mean.charAt(j);
                        }
                    }
                } else {
                    for (index_of_special_character = 0; index_of_special_character < special_character.length; index_of_special_character++) {
                        char s2 = special_character[index_of_special_character];
                        if (s1 == s2) {
                            if (stringTmp.length() > 0) {
                                stringTmp = makeLinkWord(stringTmp, color);
                                result += stringTmp;
                                stringTmp = "";
                            }
                            result += special_character[index_of_special_character];
                            break;
                        }
                    }
                    // not special
                    if (index_of_special_character >= special_character.length) {
                        stringTmp += mean.charAt(i);
                    }
                }
            }
        }
        return result;
    }

    private static String makeLinkWord(String stringTmp, String color) {
        String result = "";
        String szLink = String.format("<a style = \"text-decoration:none; color:%s\" href = \"entry:", color);
        result += szLink;
        result += stringTmp;
        result += "\">";
        result += stringTmp;
        result += "";
        return result;
    }

    public static String getTitile(String content) {
        int x = content.indexOf("");
        int y = content.indexOf("", x);
        String res = "";
        if (x >= 0 && y >= 0 && y > x) {
            try {
                res = content.substring(x + 3, y);
            } catch (Exception ex) {

            }
        }
        return res;
    }

    public static String clearPronucation(String content, String pronucation) {
        String html = content;
        if (!TextUtils.isEmpty(pronucation)) {
            String key = String.format("", pronucation);
            html = html.replaceAll(Pattern.quote(key), "");
        }
        return html;
    }

    public static String getType(String content) {
        int x = content.indexOf("<span class=\"type\">");
        int y = content.indexOf("</span>", x);
        String res = "";
        if (x >= 0 && y >= 0 && y > x) {
            try {
                res = content.substring(x + "<span class=\"type\">".length(), y);
            } catch (Exception ex) {

            }
        }
        return res;
    }

    public static ArrayList<String> getListMean(String content) {
        ArrayList<String> arr = new ArrayList<>();
        int x = content.indexOf("");
        int y = -1;
        if (x > 0) {
            y = content.indexOf("", x + 3);
        }
        while (x > 0 && y > 0) {
            if (y > x + 4) {
                String means = content.substring(x + 4, y);
                means = destroyAllTag(means);
                arr.add(means);
            }

            x = content.indexOf("", y); // next mean
            y = content.indexOf("", x + 3);
        }
        return arr;
    }

    public static String destroyAllTag(String content) {
        int x = content.indexOf("<");
        int y = content.indexOf(">", x);
        while (x >= 0 && y >= 0) {
            String tag = content.substring(x, y + 1);
            content = content.replaceAll(Pattern.quote(tag), "");
            x = content.indexOf("<");
            y = content.indexOf(">", x);
        }
        return content;
    }

    private static GetVoaDataResult voaDataResult;

    public static GetVoaDataResult getVoaDataResult(Activity activity) {
        if (voaDataResult == null) {
            String data = new SharedPref(activity).getString("lastest_voa", "");
            if (TextUtils.isEmpty(data)) {
                voaDataResult = new GetVoaDataResult();
            } else {
                voaDataResult = new Gson().fromJson(data, GetVoaDataResult.class);
            }
        }
        return voaDataResult;
    }

    public static ArrayList<VoaDataModel> getListVoa(Activity activity) {
        return getVoaDataResult(activity).getData();
    }

    public static void updateListVoa(VoaDataModel voaDataModel, Activity activity) {
        GetVoaDataResult result = getVoaDataResult(activity);
        ArrayList<VoaDataModel> list = result.getData();
        for (VoaDataModel model : list) {
            if (voaDataModel.getId().equals(model.getId())) {
                list.remove(model);
                break;
            }
        }
        list.add(0, voaDataModel);
        if (list.size() > 3) {
            list = new ArrayList<>(list.subList(0, 3));
        }
        voaDataResult.setData(list);
        String data = new Gson().toJson(voaDataResult);
        new SharedPref(activity).putString("lastest_voa", data);
    }

    private static TextToSpeech textToSpeech;

    public static void textToSpeech(Activity activity, String text) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // if No error is found then only it will run
                    if(status == TextToSpeech.SUCCESS){
                        textToSpeech.setLanguage(Locale.ENGLISH);
                        // speaks the request made before the engine was ready
                        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            });
        }
        stopSpeech();
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public static void stopSpeech(){
        if(textToSpeech != null){
            textToSpeech.stop();
        }
    }

    private static ArrayList<VoaCategoryModel> listVoaCategories;
    public static ArrayList<VoaCategoryModel> getVoaCategories(Activity activity) {
        ArrayList<VoaCategoryModel> result;
        if (listVoaCategories != null) {
            result = listVoaCategories;
        } else {
            try {
                InputStream is = activity.getAssets().open("topicVoa.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                String json = new String(buffer, "UTF-8");

                GetVoaCategoriesResult getVoaCategoriesResult = new Gson().fromJson(json, GetVoaCategoriesResult.class);
                listVoaCategories = getVoaCategoriesResult.getData();
                result = listVoaCategories;
            } catch (Exception ex) {
                ex.printStackTrace();
                result = new ArrayList<>();
            }
        }
        return result;
    }

    public static VoaCategoryModel getVoaCateFromId(Activity activity, String id){
        ArrayList<VoaCategoryModel> list = getVoaCategories(activity);
        for (VoaCategoryModel model : list){
            if (model.getId().equals(id)){
                return model;
            }
        }
        return listVoaCategories.get(0);
    }

    private static ArrayList<LanguageModel> languageModels;
    public static ArrayList<LanguageModel> getLanguages(Activity activity) {
        ArrayList<LanguageModel> result;
        if (languageModels != null) {
            result = languageModels;
        } else {
            try {
                InputStream is = activity.getAssets().open("language.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                String json = new String(buffer, "UTF-8");

                GetLanguagesResult getLanguagesResult = new Gson().fromJson(json, GetLanguagesResult.class);
                languageModels = getLanguagesResult.getData();
                result = getLanguagesResult.getData();
            } catch (Exception ex) {
                ex.printStackTrace();
                result = new ArrayList<>();
            }
        }
        return result;
    }

    private static byte[] dictData;

    private static int indexLoadMore = 0;
    private static int offsetLoadMore = 0;
    private static int dictType = 11;

    public static ArrayList<WordModel> searchWord(Activity activity, String keyword, int typeDict) throws Exception {
        String prefix = "";
        switch (typeDict) {
            case 3:
                prefix = "vv";
                break;
            case 4:
                prefix = "ee";
                break;
            case 9:
                prefix = "idiom";
                break;
            case 5:
                prefix = "the";
                break;
            case 6:
                prefix = "";
                break;
            case 7:
                prefix = "";
                break;
            case 10:
                prefix = "";
                break;
            case 11:
                prefix = "";
                break;
            case 12:
                prefix = "";
                break;
            case 13:
                prefix = "";
        }


        int index = offsetLoadMore;
        byte[] lengthOfBlockBytes;
        byte[] lengthOfEncryptBytes;

        ArrayList<WordModel> list = new ArrayList<>();

        if (dictType != typeDict || dictData == null || dictData.length == 0) {
            try {
                dictType = typeDict;
                InputStream is = activity.getAssets().open(prefix + "");
                dictData = null;
                dictData = new byte[is.available()];
                new DataInputStream(is).readFully(dictData);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        prefix = activity.getFilesDir().getPath() + "/" + prefix;
        index = (int) ((MainActivity) activity).getWordListForKeyword(keyword, '\r', '\n', false, prefix + "");
        offsetLoadMore = index;
        lengthOfBlockBytes = Arrays.copyOfRange(dictData, index, index + 8);
        lengthOfEncryptBytes = Arrays.copyOfRange(dictData, index + 8, index + 16);
        lengthOfBlock = (int) Utils.convertByteToLong(lengthOfBlockBytes);
        lengthOfEncrypt = (int) Utils.convertByteToLong(lengthOfEncryptBytes);
        byte[] encryptedHead = Arrays.copyOfRange(dictData, index + 16, index + 16 + lengthOfEncrypt);
        byte[] restOfStream = Arrays.copyOfRange(dictData, index + 16 + lengthOfEncrypt, index + 16 + lengthOfBlock);
        byte[] decryptedHead = Utils.decryptToByte(encryptedHead);
        byte[] block = new byte[decryptedHead.length + restOfStream.length];

        System.arraycopy(decryptedHead, 0, block, 0, decryptedHead.length);
        System.arraycopy(restOfStream, 0, block, decryptedHead.length, restOfStream.length);

        byteBlock = Utils.decompress2(block);
        String blockText = new String(byteBlock, "UTF-8");
        int startOfKeyword = blockText.indexOf("#" + keyword);
        if (startOfKeyword != -1) {
            blockText = blockText.substring(startOfKeyword + 1);
            blockText = blockText.replaceAll(Pattern.quote("##"), "**");
            String[] arr = blockText.split(Pattern.quote("#"));
            for (int j = 0; j < arr.length; j++) {
                arr[j] = arr[j].replaceAll(Pattern.quote("**"), "##");
                String[] arrField = arr[j].split(Pattern.quote("^"));
                if (!arrField[0].toLowerCase().startsWith(keyword.toLowerCase())) {
                    break;
                }
                WordModel word = new WordModel();
                word.setDictID(typeDict);
                word.setWord(arrField[0]);
                word.setContent(arrField[1]);
                if (DataBaseHelper.checkExistBookmark(arrField[0],typeDict)){
                    word.setBookMark(1);
                }
                else{
                    word.setBookMark(0);
                }
                list.add(word);
                if (list.size() > 30) {
                    Utils.indexLoadMore = j + 1;
                    break;
                }
            }
            boolean check = true;
            while (list.size() < 30 && check) {
                index = index + lengthOfBlock + 16;
                offsetLoadMore = index;
                if (index >= dictData.length) {
                    break;
                }
                lengthOfBlockBytes = Arrays.copyOfRange(dictData, index, index + 8);
                lengthOfEncryptBytes = Arrays.copyOfRange(dictData, index + 8, index + 16);
                lengthOfBlock = (int) Utils.convertByteToLong(lengthOfBlockBytes);
                lengthOfEncrypt = (int) Utils.convertByteToLong(lengthOfEncryptBytes);
                encryptedHead = Arrays.copyOfRange(dictData, index + 16, index + 16 + lengthOfEncrypt);
                restOfStream = Arrays.copyOfRange(dictData, index + 16 + lengthOfEncrypt, index + 16 + lengthOfBlock);
                decryptedHead = Utils.decryptToByte(encryptedHead);
                block = new byte[decryptedHead.length + restOfStream.length];
                System.arraycopy(decryptedHead, 0, block, 0, decryptedHead.length);
                System.arraycopy(restOfStream, 0, block, decryptedHead.length, restOfStream.length);
                byteBlock = Utils.decompress2(block);
                blockText = new String(byteBlock, "UTF-8");
                blockText = blockText.substring(1);
                blockText = blockText.replaceAll(Pattern.quote("##"), "**");
                arr = blockText.split(Pattern.quote("#"));
                for (int j = 0; j < arr.length; j++) {
                    arr[j] = arr[j].replaceAll(Pattern.quote("**"), "##");
                    String[] arrField = arr[j].split(Pattern.quote("^"));
                    if (!arrField[0].toLowerCase().startsWith(keyword.toLowerCase())) {
                        check = false;
                        break;
                    }
                    WordModel word = new WordModel();
                    word.setDictID(typeDict);
                    word.setWord(arrField[0]);
                    word.setContent(arrField[1]);
                    if (DataBaseHelper.checkExistBookmark(arrField[0],typeDict)){
                        word.setBookMark(1);
                    }
                    else{
                        word.setBookMark(0);
                    }
                    list.add(word);
                    if (list.size() > 30) {
                        Utils.indexLoadMore = j + 1;
                        break;
                    }
                }
            }
        }
        return list;
    }



    public static ArrayList<WordModel> searchWordLoadMore(Activity activity, String keyword, int typeDict) throws Exception {
        String prefix = "";
        switch (typeDict) {
            case 3:
                prefix = "vv";
                break;
            case 4:
                prefix = "ee";
                break;
            case 9:
                prefix = "idiom";
                break;
            case 5:
                prefix = "the";
                break;
            case 6:
                prefix = "";
                break;
            case 7:
                prefix = "";
                break;
            case 10:
                prefix = "";
                break;
            case 11:
                prefix = "";
                break;
            case 12:
                prefix = "";
                break;
            case 13:
                prefix = "";
        }

        int index = offsetLoadMore;
        byte[] lengthOfBlockBytes;
        byte[] lengthOfEncryptBytes;
        ArrayList<WordModel> list = new ArrayList<>();
        if (dictType != typeDict || dictData == null || dictData.length == 0) {
            try {
                dictType = typeDict;
                InputStream is = activity.getAssets().open(prefix + "");
                dictData = null;
                dictData = new byte[is.available()];
                new DataInputStream(is).readFully(dictData);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        lengthOfBlockBytes = Arrays.copyOfRange(dictData, index, index + 8);
        lengthOfEncryptBytes = Arrays.copyOfRange(dictData, index + 8, index + 16);
        lengthOfBlock = (int) Utils.convertByteToLong(lengthOfBlockBytes);
        lengthOfEncrypt = (int) Utils.convertByteToLong(lengthOfEncryptBytes);
        byte[] encryptedHead = Arrays.copyOfRange(dictData, index + 16, index + 16 + lengthOfEncrypt);
        byte[] restOfStream = Arrays.copyOfRange(dictData, index + 16 + lengthOfEncrypt, index + 16 + lengthOfBlock);
        byte[] decryptedHead = Utils.decryptToByte(encryptedHead);
        byte[] block = new byte[decryptedHead.length + restOfStream.length];
        System.arraycopy(decryptedHead, 0, block, 0, decryptedHead.length);
        System.arraycopy(restOfStream, 0, block, decryptedHead.length, restOfStream.length);
        byteBlock = Utils.decompress2(block);
        String blockText = new String(byteBlock, "UTF-8");
        int startOfKeyword = blockText.indexOf("#" + keyword);
        if (startOfKeyword != -1) {
            blockText = blockText.substring(startOfKeyword + 1);
            blockText = blockText.replaceAll(Pattern.quote("##"), "**");
            String[] arr = blockText.split(Pattern.quote("#"));
            for (int j = indexLoadMore; j < arr.length; j++) {
                arr[j] = arr[j].replaceAll(Pattern.quote("**"), "##");
                String[] arrField = arr[j].split(Pattern.quote("^"));
                if (!arrField[0].toLowerCase().startsWith(keyword.toLowerCase())) {
                    break;
                }
                WordModel word = new WordModel();
                word.setDictID(typeDict);
                word.setWord(arrField[0]);
                word.setContent(arrField[1]);
                if (DataBaseHelper.checkExistBookmark(arrField[0],typeDict)){
                    word.setBookMark(1);
                }
                else{
                    word.setBookMark(0);
                }
                list.add(word);
                if (list.size() > 30) {
                    Utils.indexLoadMore = j + 1;
                    break;
                }
            }
            boolean check = true;
            while (list.size() < 30 && check) {
                index = index + lengthOfBlock + 16;
                offsetLoadMore = index;
                if (index >= dictData.length) {
                    break;
                }
                lengthOfBlockBytes = Arrays.copyOfRange(dictData, index, index + 8);
                lengthOfEncryptBytes = Arrays.copyOfRange(dictData, index + 8, index + 16);
                lengthOfBlock = (int) Utils.convertByteToLong(lengthOfBlockBytes);
                lengthOfEncrypt = (int) Utils.convertByteToLong(lengthOfEncryptBytes);
                encryptedHead = Arrays.copyOfRange(dictData, index + 16, index + 16 + lengthOfEncrypt);
                restOfStream = Arrays.copyOfRange(dictData, index + 16 + lengthOfEncrypt, index + 16 + lengthOfBlock);
                decryptedHead = Utils.decryptToByte(encryptedHead);
                block = new byte[decryptedHead.length + restOfStream.length];
                System.arraycopy(decryptedHead, 0, block, 0, decryptedHead.length);
                System.arraycopy(restOfStream, 0, block, decryptedHead.length, restOfStream.length);
                byteBlock = Utils.decompress2(block);
                blockText = new String(byteBlock, "UTF-8");
                blockText = blockText.substring(1);
                blockText = blockText.replaceAll(Pattern.quote("##"), "**");
                arr = blockText.split(Pattern.quote("#"));
                for (int j = 0; j < arr.length; j++) {
                    arr[j] = arr[j].replaceAll(Pattern.quote("**"), "##");
                    String[] arrField = arr[j].split(Pattern.quote("^"));
                    if (!arrField[0].toLowerCase().startsWith(keyword.toLowerCase())) {
                        check = false;
                        break;
                    }
                    WordModel word = new WordModel();
                    word.setDictID(typeDict);
                    word.setWord(arrField[0]);
                    word.setContent(arrField[1]);
                    if (DataBaseHelper.checkExistBookmark(arrField[0],typeDict)){
                        word.setBookMark(1);
                    }
                    else{
                        word.setBookMark(0);
                    }
                    list.add(word);
                    if (list.size() > 30) {
                        Utils.indexLoadMore = j + 1;
                        break;
                    }
                }
            }
        }
        return list;
    }

    private static byte[] datas;

    private static int indexBlock = -1;

    public static WordModel searchWordSingle(Activity activity, String keyword, int typeDict) throws Exception {
        int index = 0;

        String prefix = "";
        switch (typeDict) {
            case 3:
                prefix = "vv";
                break;
            case 4:
                prefix = "ee";
                break;
            case 9:
                prefix = "idiom";
                break;
            case 5:
                prefix = "the";
                break;
            case 6:
                prefix = "";
                break;
            case 7:
                prefix = "";
                break;
            case 10:
                prefix = "";
                break;
            case 11:
                prefix = "";
                break;
            case 12:
                prefix = "";
                break;
            case 13:
                prefix = "";
        }
        if (dictType != typeDict || dictData == null || dictData.length == 0) {
        try {
            dictType = typeDict;
            InputStream is = activity.getAssets().open(prefix + "");
            dictData = null;
            dictData = new byte[is.available()];
            new DataInputStream(is).readFully(dictData);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        }

        prefix = activity.getFilesDir().getPath() + "/" + prefix;
        index = (int) ((MainActivity) activity).getWordListForKeyword(keyword, '\r', '\n', false, prefix + "");
        byte[] lengthOfBlockBytes = Arrays.copyOfRange(dictData, index, index + 8);
        byte[] lengthOfEncryptBytes = Arrays.copyOfRange(dictData, index + 8, index + 16);
        lengthOfBlock = (int) Utils.convertByteToLong(lengthOfBlockBytes);
        lengthOfEncrypt = (int) Utils.convertByteToLong(lengthOfEncryptBytes);
        byte[] encryptedHead = Arrays.copyOfRange(dictData, index + 16, index + 16 + lengthOfEncrypt);
        byte[] restOfStream = Arrays.copyOfRange(dictData, index + 16 + lengthOfEncrypt, index + 16 + lengthOfBlock);

        byte[] decryptedHead = Utils.decryptToByte(encryptedHead);
        byte[] block = new byte[decryptedHead.length + restOfStream.length];
        System.arraycopy(decryptedHead, 0, block, 0, decryptedHead.length);
        System.arraycopy(restOfStream, 0, block, decryptedHead.length, restOfStream.length);
        byteBlock = Utils.decompress2(block);

        String blockText = new String(byteBlock, "UTF-8");
        int startOfKeyword = blockText.indexOf("#" + keyword + "^");
        if (startOfKeyword == -1) {
            return null;
        } else {
            blockText = blockText.substring(startOfKeyword + 1);
            blockText = blockText.replaceAll(Pattern.quote("##"), "**");
            String[] arr = blockText.split(Pattern.quote("#"));

            arr[0] = arr[0].replaceAll(Pattern.quote("**"), "##");
            String[] arrField = arr[0].split(Pattern.quote("^"));
            WordModel word = new WordModel();
            word.setDictID(typeDict);
            word.setWord(arrField[0]);
            word.setContent(arrField[1]);
            if (DataBaseHelper.checkExistBookmark(arrField[0],typeDict)){
                word.setBookMark(1);
            }
            else{
                word.setBookMark(0);
            }
            return word;
        }
    }

    public static ArrayList<String> getListMeansFE(String html) {
        ArrayList<String> arr = new ArrayList<>();
        int range = 0;
        int endRange = 0;
        String findStr = "</font></p>";
        do {
            range = html.indexOf(findStr, range);
            if (range >= 0) {
                endRange = html.indexOf("<", range + findStr.length());
                if (endRange >= 0) {
                    int rangeBr = endRange + 4;
                    if (rangeBr < html.length()) {
                        String sub = html.substring(endRange, rangeBr);
                        if (sub.equals("")) {
                            String mean = html.substring(range + "</font></p>".length(), endRange);
                            mean = mean.replaceAll("", "").replaceAll("", "").replaceAll("", "&");
                            arr.add(mean);
                        }
                    }
                }

                range = range + findStr.length();

            }
        }
        while (range >= 0);
        if (arr.size() == 0) {
            endRange = 0;
            do {
                range = html.indexOf("</font></p>", endRange);
                endRange = html.indexOf("</font>", range + "</font></p>".length());
                if (range >= 0 && endRange >= 0) {
                    String mean = html.substring(range + "</font></p>".length(), endRange);
                    if (mean.length() > 0 && !isThaiWord(mean)) {
                        arr.add(mean);
                    }
                }
            } while (range >= 0 && endRange >= 0);
        }
        return arr;
    }

    public static ArrayList<String> getListMeansVE(String content, int typeDict) {
        ArrayList<String> arr = new ArrayList<>();
        if (!TextUtils.isEmpty(content)) {
            String con = content;
            int a = 0;
            int b = 0;
            if (typeDict == 9) {
                int idiomStart = content.indexOf("");
                int tycho = content.indexOf("");
                if (idiomStart >= 0) {
                    if (tycho == 0) {
                        String txt = con.substring(0, idiomStart);
                        a = txt.indexOf("");
                        b = txt.indexOf("", a);

                        if (a >= 0 && b == -1) {
                            con = txt.substring(a + 4, idiomStart);
                            con = con.replaceAll("", "");
                            arr.add(con);
                        }
                        while (a >= 0 && b >= 0) {
                            con = txt.substring(a + 4, b);
                            con = con.replaceAll("", "");
                            arr.add(con);
                            a = txt.indexOf("", b);
                            b = txt.indexOf("", a);

                            if (a > 0 && b == -1) {
                                con = txt.substring(a + 4, idiomStart);
                                con = con.replaceAll("", "");
                                arr.add(con);
                            }
                        }
                        return arr;
                    } else {
                        con = con.substring(0, idiomStart);
                        arr.add(con);
                        return arr;
                    }
                }
            }
            if (typeDict == 12) {

                if (content.indexOf("") >= 0 ){
                    String idiomHtmlStart = "";
                    int start = content.lastIndexOf(idiomHtmlStart);
                    if (start >= 0) {
                        con = content.substring(start + 4);
                        arr.add(con);
                        return arr;
                    }
                }

                else if (content.startsWith("-")){
                    String tag = "";
                    int x = content.indexOf(tag);
                    if (x >= 0){
                        con = content.substring(0,x);
                        arr.add(con);
                        return arr;
                    }
                }
                con = content.replaceAll(Pattern.quote(""), "");
                con = con.replaceAll(Pattern.quote(""), " ");
            }

            int t = 0;

            do {
                String htmlStart = "";
                if (typeDict == 12) {
                    htmlStart = "<FONT color=black>";
                }
                int x = con.indexOf(htmlStart, t);
                if (x >= 0) {
                    t = x + htmlStart.length();
                    String text = con.substring(t);
                    int y = text.indexOf("");
                    if (y == -1) {
                        y = text.indexOf("<");
                    }
                    if (y >= 0) {
                        text = text.substring(0, y);
                    }
                    int a2 = 0;
                    int b2 = 0;
                    if (text.indexOf("") >= 0) {
                        continue;
                    } else {
                        a2 = text.indexOf("<");
                        b2 = text.indexOf(">", a2);
                        while (a2 >= 0 && b2 >= 0) {
                            String newTag = text.substring(a2, b2 + 1);
                            text = text.replaceAll(Pattern.quote(newTag), "");
                            a2 = text.indexOf("<");
                            b2 = text.indexOf(">", a2);

                        }
                    }

                    while (text.length() > 0 && !Character.isLetter(text.charAt(0))) {
                        text = text.substring(1);
                    }

                    while (text.length() > 0 && !Character.isLetter(text.charAt(text.length() - 1))) {
                        text = text.substring(0, text.length() - 1);
                    }


                    if (!TextUtils.isEmpty(text)) {
                        arr.add(text);
                    }
                    if (arr.size() > 2) {
                        break;
                    }
                } else {
                    if (arr.size() == 0) {
                        if (typeDict == 12) {
                            int a1 = con.indexOf("[");
                            int b1 = con.indexOf("]", a1);
                            if (a1 >= 0 && b1 >= 0) {
                                String newTag1 = con.substring(a1, b1 + 1);
                                con = con.replaceAll(Pattern.quote(newTag1), "");
                            }
                            con = con.replaceAll("", "");
                            while (con.length() > 0 && !Character.isLetter(con.charAt(0))) {
                                con = con.substring(1);
                            }

                            while (con.length() > 0 && !Character.isLetter(con.charAt(con.length() - 1))) {
                                con = con.substring(0, con.length() - 1);
                            }


                        }
                        arr.add(con);
                    }
                    break;
                }
            } while (true);
        }
        return arr;
    }

    private static ArrayList<TypeDictModel> listTypeDict;
    public static ArrayList<TypeDictModel> getListTypeDictionary() {
        if (listTypeDict == null) {
            listTypeDict = new ArrayList<>();
            listTypeDict.add(new TypeDictModel(11, "English - Persian", R.drawable.ic_dict_ef));
            listTypeDict.add(new TypeDictModel(12, "Persian - English", R.drawable.ic_dict_fe));
            listTypeDict.add(new TypeDictModel(4, "WordNet", R.drawable.icon_type_dict_wordnet));
            listTypeDict.add(new TypeDictModel(13, "Synonym", R.drawable.flag_syn));
            listTypeDict.add(new TypeDictModel(9, "Idiom", R.drawable.icon_type_dict_idiom));
        }
        return listTypeDict;
    }

    private static int lengthOfBlock;
    private static int lengthOfEncrypt;
    private static byte[] byteBlock;

    public static void initDatas(Activity activity) {
    }

    public static String getContent(WordModel word) throws Exception {
        if (Utils.indexBlock != word.getOob()) {
            byte[] lengthOfBlockBytes = Arrays.copyOfRange(datas, (int) word.getOob(), (int) (word.getOob() + 8));
            byte[] lengthOfEncryptBytes = Arrays.copyOfRange(datas, (int) (word.getOob() + 8), (int) (word.getOob() + 16));
            lengthOfBlock = (int) Utils.convertByteToLong(lengthOfBlockBytes);
            lengthOfEncrypt = (int) Utils.convertByteToLong(lengthOfEncryptBytes);
            byte[] encryptedHead = Arrays.copyOfRange(datas, (int) (word.getOob() + 16), (int) (word.getOob() + 16 + lengthOfEncrypt));
            byte[] restOfStream = Arrays.copyOfRange(datas, (int) (word.getOob() + 16 + lengthOfEncrypt), (int) (word.getOob() + 16 + lengthOfBlock));
            byte[] decryptedHead = Utils.decryptToByte(encryptedHead);
            byte[] block = new byte[decryptedHead.length + restOfStream.length];
            System.arraycopy(decryptedHead, 0, block, 0, decryptedHead.length);
            System.arraycopy(restOfStream, 0, block, decryptedHead.length, restOfStream.length);
            byteBlock = Utils.decompress2(block);
        }
        byte[] contenWord = Arrays.copyOfRange(byteBlock, (int) word.getOib(), (int) (word.getOib() + word.getLength()));
        return new String(contenWord, "UTF-8");
    }

    public static FlashCardWord convertWordToFlashCardWord(WordModel wordModel, int packId) {
        FlashCardWord flashCardWord = new FlashCardWord();
        flashCardWord.setPackId(packId);
        flashCardWord.setWord(wordModel.getWord());
        flashCardWord.setPronunciation(wordModel.getPronunciation());
        try {
            flashCardWord.setVietnamesMean(wordModel.getListMeans().get(0));
        } catch (Exception ex) {
            flashCardWord.setVietnamesMean("");
        }

        flashCardWord.setIsLearned(0);
        return flashCardWord;
    }

    public static String getTypeDictName(int typeDict) {
        String name = "";
        ArrayList<TypeDictModel> list = getListTypeDictionary();
        for (TypeDictModel model : list) {
            if (model.getId() == typeDict) {
                name = model.getName();
                break;
            }
        }
        return name;
    }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater();
        deflater.setInput(data);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);

        deflater.finish();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            outputStream.write(buffer, 0, count);
        }
        outputStream.close();
        byte[] output = outputStream.toByteArray();

        deflater.end();

        Log.e("Debug", "Original: " + data.length / 1024 + "");
        Log.e("Debug", "Compressed: " + output.length / 1024 + "");
        return output;
    }

    public static byte[] decompress(byte[] data) throws IOException, DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024];
        while (!inflater.finished()) {
            int count = inflater.inflate(buffer);
            outputStream.write(buffer, 0, count);
        }
        outputStream.close();
        byte[] output = outputStream.toByteArray();

        inflater.end();

        Log.e("Debug", "Original: " + data.length);
        Log.e("Debug", "Uncompressed: " + output.length);
        return output;
    }

    public static byte[] decompress2(byte[] input) throws Exception {
        ByteArrayInputStream bin = new ByteArrayInputStream(input);
        GZIPInputStream gzipper = new GZIPInputStream(bin);

        byte[] buffer = new byte[1024];
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        int len;
        while ((len = gzipper.read(buffer)) > 0) {
            out.write(buffer, 0, len);
        }
        gzipper.close();
        out.close();
        return out.toByteArray();
    }

    public static boolean checkIsZipData(byte[] compress) {
        if (compress.length > 2 && compress[0] == (byte) (GZIPInputStream.GZIP_MAGIC) && compress[1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8)) {
            return true;
        }
        return false;
    }

    public static long convertByteToLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getLong();
    }


    /**
     * Converts a dp value to pixels using the horizontal dpi of the screen.
     *
     * @param activity Activity to get resources and device specific display metrics
     * @param dp       A value in dp (density independent pixels) unit
     * @return the rounded pixel value
     */
    public static int dpToPx(Activity activity, int dp) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.round(dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static void showDialogNoti(Activity activity, String title, String message,
                                      DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
        dialog.setOnDismissListener(onDismissListener);
    }

    public static void hideKeyBoard(Activity activity, View editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static void rateApp(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    // Copies an asset file to filePath if it is not there yet; returns null when the file already exists
    public static String copyBundledRealmFile(Activity activity, String oldFileName, String filePath) {
        try {

            File file = new File(filePath);

            if (!file.exists()) {
                try (InputStream inputStream = activity.getAssets().open(oldFileName);
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buf)) > 0) {
                        outputStream.write(buf, 0, bytesRead);
                    }
                }
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean checkFileExist(String path){
        File file = new File(path);
        return file.exists();
    }

    public static void shareTextHtml(Activity activity, WordModel wordModel){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_SUBJECT, wordModel.getWord());
        intent.putExtra(Intent.EXTRA_TEXT, wordModel.getContent());
        activity.startActivity(intent);
    }

    public static void shareScreenshot(Activity activity, String word){
        final File file = getScreenshotFile(activity);
        Falcon.takeScreenshot(activity, file);
        Uri uri = Uri.fromFile(file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_SUBJECT, word);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }

    protected static File getScreenshotFile(Activity activity) {
        File screenshotDirectory;
        try {
            screenshotDirectory = getScreenshotsDirectory(activity);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        DateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());
        String screenshotName = dateFormat.format(new Date()) + ".png";

        return new File(screenshotDirectory, screenshotName);
    }

    private static File getScreenshotsDirectory(Context context) throws IllegalAccessException {
        String directoryName = "screenshots_" + context.getPackageName();
        File rootDirectory;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            rootDirectory = context.getDir("screens", Context.MODE_PRIVATE);
        }

        File directory = new File(rootDirectory, directoryName);

        if (!directory.exists()) {
            boolean success = directory.mkdirs();
            if (!success) {
                throw new IllegalAccessException(
                        "Unable to create screenshot directory " + directory.getAbsolutePath());
            }
        }

        return directory;
    }

    public static void unzip( Activity activity,String zipFile, String location) throws IOException {
        try {
            File f = new File(location);
            if(!f.isDirectory()) {
                f.mkdirs();
            }
            ZipInputStream zin = new ZipInputStream(activity.getAssets().open(zipFile));
            try {
                ZipEntry ze = null;
                while ((ze = zin.getNextEntry()) != null) {
                    String path = location + ze.getName();

                    if (ze.isDirectory()) {
                        File unzipFile = new File(path);
                        if(!unzipFile.isDirectory()) {
                            unzipFile.mkdirs();
                        }
                    }
                    else {
                        FileOutputStream fout = new FileOutputStream(path, false);
                        try {
                            for (int c = zin.read(); c != -1; c = zin.read()) {
                                fout.write(c);
                            }
                            zin.closeEntry();
                        }
                        finally {
                            fout.close();
                        }
                    }
                }
            }
            finally {
                zin.close();
            }
        }
        catch (Exception e) {
            throw new IOException(e);
        }

    }

    public static boolean isThaiWord(String str){
        boolean result = true;
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < str.length(); i++){
                if (('a' <= str.charAt(i) && 'z' >= str.charAt(i)) || ('A' <= str.charAt(i) && 'Z' >= str.charAt(i))){
                    return false;
                }
            }
        }
        return result;
    }
}
