/*
 * Robolectric test of the message centre screen and the screens its rows open. loaded() waits for
 * a list to have an adapter with rows. shownRow() idles the main looper before asking the layout
 * manager for a row. open() drains earlier starts, taps a row, checks which activity was started
 * and launches it. The test hides a sender, replies to a comment, opens the likes and daily-push
 * lists, follows a push to its article and reads a sender's notifications.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;

public class ContainerActivityTest extends AppTest {

    private static View shownRow(RecyclerView list, int position) {
        // Idling lets pending layout run, but findViewByPosition still returns null for positions
        // that are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static RecyclerView loaded(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Opens the category at this position of the top row and the screen it starts. */
    private static <T extends Activity> T open(RecyclerView top, int position, Class<T> cls) {
        while (nextStarted() != null) ;
        // Earlier starts are drained first, so nextStarted() returns the one this click caused.
        shownRow(top, position).performClick();
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return launch(cls, next);
    }

    /**
     * The message centre: hide a sender from the list, answer a reply to my comment, see likes and daily pushes (one
     * opens its article), and read a sender's notifications.
     */
    @Test
    public void messageCentre() {
        login();
        ContainerActivity centre = launch(ContainerActivity.class);
        RecyclerView top = loaded(centre, R.id.rv_msg_top);
        RecyclerView senders = loaded(centre, R.id.recyclerview);
        assertEquals(3, top.getAdapter().getItemCount()); // 评论, 点赞, 每日推送

        // hidden first: each screen read below reloads the lists, which would race the removal
        int count = senders.getAdapter().getItemCount();
        // The count is taken before the long-press. After confirming, exactly one row fewer shows
        // that the hide took effect.
        shownRow(senders, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_tv_message_confirm).performClick();
        waitUntil(() -> senders.getAdapter().getItemCount() == count - 1);

        ReplyDetailActivity replies = open(top, 0, ReplyDetailActivity.class);
        RecyclerView replyList = loaded(replies, R.id.recyclerview);
        // ll_reply on the first reply targets that reply. The published text is then searched for
        // across news_comments.
        shownRow(replyList, 0).findViewById(R.id.ll_reply).performClick();
        ((TextView) replies.findViewById(R.id.rich_edit)).setText("谢谢你的支持");
        replies.findViewById(R.id.tv_publish).performClick();
        waitUntil(() -> {
            for (JsonElement e : ApiStub.db().table("news_comments")) {
                if ("谢谢你的支持".equals(e.getAsJsonObject().get("content").getAsString())) return true;
            }
            return false;
        });

        GiveLikeDetailActivity likes = open(top, 1, GiveLikeDetailActivity.class);
        loaded(likes, R.id.recyclerview);

        EveryDayNewsActivity daily = open(top, 2, EveryDayNewsActivity.class);
        RecyclerView pushes = loaded(daily, R.id.recyclerview);
        // Three daily pushes are seeded. The first opens article 1, passed as the int extra
        // news_id.
        assertEquals(3, pushes.getAdapter().getItemCount());
        shownRow(pushes, 0).performClick();
        Intent article = nextStarted();
        assertEquals(ArticleDetail2Activity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, article.getIntExtra("news_id", 0));

        // Row 0 of the senders list is now the sender that followed the one hidden above.
        SystemNotifyMessagesActivity notices = open(senders, 0, SystemNotifyMessagesActivity.class);
        loaded(notices, R.id.recyclerview);
    }
}
