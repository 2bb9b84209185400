/*
 * Builds a table of bracketed emoticon codes paired with drawable resource ids each time run() is
 * called, and hands both to SmileUtils. run() passes the inherited context's Resources and the
 * context itself into setemoji_kf. That method fills two parallel lists in matching order: one
 * copied from a literal array of codes, one filled from drawables looked up by name, emoji_kf_1
 * through emoji_kf_114. A code and its picture are linked only by position, so both sequences must
 * keep the same length and order. The last step passes them, with the collection returned by
 * SmileUtils.getEmoticons(), to SmileUtils.addPatternAll.
 */
package com.velridor.tsyt.task;

import android.content.Context;
import android.content.res.Resources;

import com.tortevik.library.launcher.task.Task;
import com.tortevik.library.textutillib.SmileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own: each run() call rebuilds both lists from scratch and passes them on
 * again, so nothing from an earlier run is reused here.
 */
public class EmojiTask extends Task {
    @Override
    public void run() {
        // mContext comes from the Task base class. The helper needs both values: the Resources for
        // the id lookups, and the Context for the package name that scopes every lookup.
        setemoji_kf(mContext.getResources(), mContext);
    }

    /**
     * Every lookup uses resources.getIdentifier to search by name and type within the package
     * named by context.getPackageName(). The method returns nothing. Its only effect is the final
     * SmileUtils.addPatternAll call, and the two lists are local to this call.
     */
    private void setemoji_kf(Resources resources, Context context) {

        // Drawable ids in the order emoji_kf_1, emoji_kf_2, and so on; the id at index i here
        // belongs to the code at index i of emojiTexts.
        List<Integer> list = new ArrayList<>();
        // Bracketed codes copied from emojiTextArray, so they can be passed as a List alongside
        // the ids.
        List<String> emojiTexts = new ArrayList<>();

        // Order matters as much as content: each entry's position decides which drawable it meets.
        // Inserting or removing a line here shifts every later pairing unless the matching
        // getIdentifier line moves too. The array holds 114 entries, the same count as the lookups
        // below. Example: index 0, "[微笑]", pairs with emoji_kf_1, and index 10, "[可爱]", pairs with
        // emoji_kf_11.
        String[] emojiTextArray = {"[微笑]",
                "[爱慕]",
                "[惊呆]",
                "[酷拽]",
                "[抠鼻]",
                "[流泪]",
                "[发怒]",
                "[呲牙]",
                "[鼾睡]",
                "[害羞]",
                "[可爱]",
                "[晕]",
                "[衰]",
                "[闭嘴]",
                "[机智]",
                "[来看我]",
                "[灵光一闪]",
                "[耶]",
                "[捂脸]",
                "[打脸]",
                "[大笑]",
                "[哈欠]",
                "[震惊]",
                "[送心]",
                "[困]",
                "[what]",
                "[泣不成声]",
                "[小鼓掌]",
                "[大金牙]",
                "[偷笑]",
                "[石化]",
                "[思考]",
                "[吐血]",
                "[可怜]",
                "[嘘]",
                "[撇嘴]",
                "[黑线]",
                "[笑哭]",
                "[雾霾]",
                "[奸笑]",
                "[得意]",
                "[我想静静]",
                "[抓狂]",
                "[泪奔]",
                "[钱]",
                "[吻]",
                "[恐惧]",
                "[笑]",
                "[快哭了]",
                "[翻白眼]",
                "[互粉]",
                "[赞]",
                "[鼓掌]",
                "[祈祷]",
                "[kiss]",
                "[去污粉]",
                "[666]",
                "[玫瑰]",
                "[胡瓜]",
                "[啤酒]",
                "[我想静静]",
                "[委屈]",
                "[舔屏]",
                "[鄙视]",
                "[飞吻]",
                "[再见]",
                "[紫薇别走]",
                "[听歌]",
                "[求抱抱]",
                "[周冬雨的凝视]",
                "[马思纯的微笑]",
                "[吐舌]",
                "[呆无辜]",
                "[看]",
                "[白眼]",
                "[熊吉]",
                "[骷髅]",
                "[黑脸]",
                "[吃瓜群众]",
                "[绿帽子]",
                "[汗]",
                "[摸头]",
                "[皱眉]",
                "[擦汗]",
                "[红脸]",
                "[尬笑]",
                "[做鬼脸]",
                "[强]",
                "[如花]",
                "[吐]",
                "[惊喜]",
                "[敲打]",
                "[奋斗]",
                "[吐彩虹]",
                "[大哭]",
                "[比心]",
                "[加油]",
                "[碰拳]",
                "[ok]",
                "[击掌]",
                "[左上]",
                "[握手]",
                "[18禁]",
                "[刀]",
                "[V5]",
                "[给力]",
                "[心]",
                "[伤心]",
                "[屎]",
                "[礼物]",
                "[蛋糕]",
                "[撒花]",
                "[不看]",
                "[炸弹]"


        };


        // Android's getIdentifier returns 0 rather than throwing when no drawable named emoji_kf_1
        // exists in this package. A missing or renamed file therefore puts a 0 in the list instead
        // of failing here. The number after emoji_kf_ is always one more than the matching array
        // index.
        list.add(resources.getIdentifier("emoji_kf_1", "drawable", context.getPackageName()));
        // Each call is a by-name search of the package's resources, so 114 such searches run every
        // time this task runs, rather than reading ids fixed at build time.
        list.add(resources.getIdentifier("emoji_kf_2", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_3", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_4", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_5", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_6", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_7", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_8", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_9", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_10", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_11", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_12", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_13", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_14", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_15", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_16", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_17", "drawable", context.getPackageName()));
        // emoji_kf_18 is the 18th id, at index 17, and sits beside "[耶]", the 18th code in the
        // array.
        list.add(resources.getIdentifier("emoji_kf_18", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_19", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_20", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_21", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_22", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_23", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_24", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_25", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_26", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_27", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_28", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_29", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_30", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_31", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_32", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_33", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_34", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_35", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_36", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_37", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_38", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_39", "drawable", context.getPackageName()));
        // emoji_kf_40 lands at index 39, across from "[奸笑]", the 40th array entry.
        list.add(resources.getIdentifier("emoji_kf_40", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_41", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_42", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_43", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_44", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_45", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_46", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_47", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_48", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_49", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_50", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_51", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_52", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_53", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_54", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_55", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_56", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_57", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_58", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_59", "drawable", context.getPackageName()));
        // emoji_kf_60, at index 59, lines up with "[啤酒]", the 60th code.
        list.add(resources.getIdentifier("emoji_kf_60", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_61", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_62", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_63", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_64", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_65", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_66", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_67", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_68", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_69", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_70", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_71", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_72", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_73", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_74", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_75", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_76", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_77", "drawable", context.getPackageName()));
        // emoji_kf_78, at index 77, matches "[黑脸]", the 78th code.
        list.add(resources.getIdentifier("emoji_kf_78", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_79", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_80", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_81", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_82", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_83", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_84", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_85", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_86", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_87", "drawable", context.getPackageName()));
        // emoji_kf_88, at index 87, matches "[强]", the 88th code.
        list.add(resources.getIdentifier("emoji_kf_88", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_89", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_90", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_91", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_92", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_93", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_94", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_95", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_96", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_97", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_98", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_99", "drawable", context.getPackageName()));
        // emoji_kf_100, at index 99, pairs with "[击掌]", the 100th code.
        list.add(resources.getIdentifier("emoji_kf_100", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_101", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_102", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_103", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_104", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_105", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_106", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_107", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_108", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_109", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_110", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_111", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_112", "drawable", context.getPackageName()));
        list.add(resources.getIdentifier("emoji_kf_113", "drawable", context.getPackageName()));
        // Last lookup: emoji_kf_114 at index 113 lines up with "[炸弹]", the final array entry,
        // leaving both sequences at size 114. A new emoticon needs its code appended to the end of
        // the array and an emoji_kf_115 line appended here, keeping the two in the same position.
        list.add(resources.getIdentifier("emoji_kf_114", "drawable", context.getPackageName()));

        // Copies the array into emojiTexts in its own order, keeping index i aligned with list
        // index i; for the array above this adds 114 strings.
        for (int i = 0; i < emojiTextArray.length; i++) {
            emojiTexts.add(emojiTextArray[i]);
        }
        // Runs only after both lists are complete. The collection from SmileUtils.getEmoticons()
        // comes first, followed by the codes and the ids in the same order, so entry i of
        // emojiTexts and entry i of list travel together.
        SmileUtils.addPatternAll(SmileUtils.getEmoticons(), emojiTexts, list);

    }
}
