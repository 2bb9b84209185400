/*
 * Robolectric test that a project's block-chain badge opens BlockChainActivity with four rows.
 * openProject() logs in, opens FilmDetailActivity for project "1" and waits for the title, so the
 * badge is tapped only after the project has loaded. The main looper is idled after the click
 * before the started intent is read. The explainer is then launched from that intent, and rows 0
 * and 3 are built through the adapter's getView to check their titles.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BlockChainActivityTest extends AppTest {

    private FilmDetailActivity openProject() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class).putExtra("id", "1");
        FilmDetailActivity detail = launch(FilmDetailActivity.class, intent);
        TextView title = detail.findViewById(R.id.tv_project_title);
        waitUntil(() -> title.getText().length() > 0);
        return detail;
    }

    /** The project's block-chain badge opens the explainer: three points and the privacy footer. */
    @Test
    public void badgeOpensExplainer() {
        openProject().findViewById(R.id.ll_block_chain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(BlockChainActivity.class.getName(), next.getComponent().getClassName());
        BlockChainActivity explainer = launch(BlockChainActivity.class, next);
        ListView list = explainer.findViewById(R.id.listview);
        assertEquals(4, list.getAdapter().getCount());
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title);
        assertEquals("数据上链，不可篡改", first.getText().toString());
        TextView footer = list.getAdapter().getView(3, null, list).findViewById(R.id.tv_title);
        assertEquals("安全合规隐私保护", footer.getText().toString());
    }
}
