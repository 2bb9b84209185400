/*
 * Walks a new user through the interest questionnaire and the welfare dialogs it leads to. page()
 * reads a questionnaire page's view through the pager adapter, pick() simulates a list item click
 * and idles the looper, and dialogView() waits until a dialog fragment and its dialog exist and
 * returns the dialog's decor view. The test answers gender, two list pages, city and interests,
 * where a sixth interest is refused. After submitting, it checks the answers stored on the stub
 * user and the welfare dialog. Claiming the welfare opens a red packet; before WeChat is bound,
 * opening the packet starts the binding screen, and after the stub user's flags are set it starts
 * the packet detail and marks the newcomer packet as opened.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.ui.activity.BindWXAndAccountsActivity;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivityTest;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.RedPacketDetailActivity;
import com.velridor.tsyt.mvp.ui.fragment.MainPagerFragmentTest;

import org.junit.Test;

import java.time.Duration;

import apistub.ApiStub;

public class NewWelfareDialogFragmentTest extends AppTest {

    private static View page(QuestionSurveyFragment survey, int index) {
        // Returns the view of the fragment that the pager adapter's getItem gives for index; the
        // pages must already be created, hence the waits after show.
        return ((FragmentPagerAdapter) survey.mViewPager.getAdapter()).getItem(index).getView();
    }

    private static void pick(View page, int id, int position) {
        AdapterView<?> list = page.findViewById(id);
        // Clicks with a null view and an id equal to the position, which is enough for the page's
        // item listener.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogView(FragmentManager fm, String tag) {
        // Both conditions are needed because the fragment can be found by its tag before its
        // dialog has been created.
        waitUntil(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void aNewUsersQuestionnaireOfUpToFiveInterestsClaimsTheWelfareWhoseRedPacketOpensOnceWeChatIsBound() {
        login("13800000003");
        MainActivity main = LaunchActivityTest.openMain();
        // nothing in the app shows the questionnaire: it is shown on the main screen as its sibling dialogs are
        QuestionSurveyFragment survey = QuestionSurveyFragment.newInstance();
        survey.show(main.getSupportFragmentManager(), "QuestionSurveyFragment", true);
        // The pager and its adapter are set up after show; the looper is then idled so the page
        // views exist before they are tapped.
        waitUntil(() -> survey.mViewPager != null && survey.mViewPager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing male is stored as gender "1", as checked after submit.
        page(survey, 0).findViewById(R.id.male_ll).performClick();
        pick(page(survey, 1), R.id.listview, 1);
        pick(page(survey, 2), R.id.listview, 2);
        RecyclerView cities = page(survey, 3).findViewById(R.id.recyclerview);
        // Lays the city list out so the holder at adapter position 2 exists; that city is stored
        // as code "1101".
        MainPagerFragmentTest.layout(cities);
        cities.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cons_city_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a city moves the pager to the fifth page, index 4, the interests.
        assertEquals(4, survey.mViewPager.getCurrentItem());
        // Six taps on items 0 to 5: the sixth is refused with a toast, and the stored interests
        // are the five values "1, 2, 3, 4, 5".
        for (int i = 0; i < 6; i++) pick(page(survey, 4), R.id.gridview_interest, i);
        assertEquals("最多只能选择5个", toast());
        survey.getView().findViewById(R.id.btn_submit).performClick();

        FragmentManager fm = main.getSupportFragmentManager();
        View welfare = dialogView(fm, "NewWelfareDialogFragment");
        JsonObject answers = ApiStub.db().find("users", "user_id", "10003").getAsJsonObject("questionnaire");
        assertEquals("1, 2, 3, 4, 5", answers.get("interest").getAsString());
        assertEquals("1", answers.get("gender").getAsString());
        assertEquals("1101", answers.get("city").getAsString());
        assertEquals("恭喜获得新人福利", ((TextView) welfare.findViewById(R.id.tv_tip)).getText().toString());
        // The new-user welfare lists two items.
        assertEquals(2, ((RecyclerView) welfare.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        welfare.findViewById(R.id.iv_get).performClick();
        View packet = dialogView(fm, "NewWelfareRedPacketDialogFragment");
        assertEquals("新人专享红包", ((TextView) packet.findViewById(R.id.tv_subtitle)).getText().toString());
        packet.findViewById(R.id.iv_open_red_packet).performClick();
        // The packet does not open yet; the user is sent to BindWXAndAccountsActivity first.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BindWXAndAccountsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the user binds WeChat and follows the service account, then comes back to the packet
        JsonObject user = ApiStub.db().find("users", "user_id", "10003");
        user.addProperty("bind_weixin", "1");
        // The stub user record is updated directly, so the next open request sees a bound,
        // subscribed user.
        user.addProperty("is_subscribe", "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button ignores a second tap within a second
        packet.findViewById(R.id.iv_open_red_packet).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = nextStarted();
        assertEquals(RedPacketDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the opened amount, 8.88, in a serializable extra, and the
        // stub marks the newcomer packet with status "1".
        assertEquals("8.88", ((RedpackOpenInfo) detail.getSerializableExtra("redpackOpenInfo")).getAmount());
        assertEquals("1", ApiStub.db().find("redpacks", "type", "newcomer").get("status").getAsString());
    }
}
