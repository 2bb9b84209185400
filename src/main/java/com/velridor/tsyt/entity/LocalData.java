/*
 * Builds a fixed list of BlockChain items from app resources; the private constructor keeps the
 * class a static-only helper.
 */
package com.velridor.tsyt.entity;

import android.app.Activity;

import com.velridor.tsyt.R;

import java.util.ArrayList;
import java.util.List;

public class LocalData {
    private LocalData() {
    }

    public static List<BlockChain> getBlockData(Activity context) {
        List<BlockChain> datas = new ArrayList<>();
        String[] title = context.getResources().getStringArray(R.array.block_chain_title_array);
        String[] content = context.getResources().getStringArray(R.array.block_chain_content_array);
        int[] url = new int[]{R.mipmap.block_rank_1, R.mipmap.block_rank_2, R.mipmap.block_rank_3, R.mipmap.block_rank_4};
        BlockChain blockChain;
        // Always yields three items, taking the title, content and drawable from the same index j.
        // Both string arrays need at least three entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int j = 0; j < 3; j++) {
            blockChain = new BlockChain();
            blockChain.setTitle(title[j]);
            blockChain.setContent(content[j]);
            blockChain.setDrwableId(url[j]);
            datas.add(blockChain);
        }
        return datas;
    }
}
