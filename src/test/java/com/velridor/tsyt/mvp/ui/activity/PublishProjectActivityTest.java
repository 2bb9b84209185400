/*
 * Exercises PublishProjectActivity, a ViewPager wizard whose pages are fragments. A "sign" project
 * has five pages (basics, financing plan, cast, disclosure, contract), and the demand test reaches
 * the cast page as page two. openDraft starts it with a project type, a schedule id (empty for a
 * new project) and a starting step. Every test then checks ApiStub's tables: spo_schedules holds
 * each page's saved data under "steps" keyed by step number, spo_projects holds the review status,
 * and spo_documents holds uploaded documents. Uploaded bytes sit in the object store under the
 * path that follows "/tsyt-oss/" in their URL.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortevik.library.filepicker.FilePicker;
import com.tortevik.library.filepicker.model.EssFile;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.AddActorCastAdapter;
import com.velridor.tsyt.mvp.ui.fragment.BasicsInfoFragment;
import com.velridor.tsyt.mvp.ui.fragment.FinancingPlanFragment;
import com.velridor.tsyt.mvp.ui.fragment.MyProjectFragment;
import com.velridor.tsyt.mvp.ui.fragment.PublishActorCastFragment;
import com.velridor.tsyt.mvp.ui.fragment.PublishInfoDetailFragment;
import com.velridor.tsyt.mvp.ui.fragment.UploadContractFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import apistub.ApiStub;

public class PublishProjectActivityTest extends PublishTest {

    /**
     * The step is 1-based while the pager is 0-based: step 3 opens the cast page at pager item 2,
     * and step 4 opens disclosure at item 3. An empty scheduleId starts a project that has no
     * schedule row yet.
     */
    private static PublishProjectActivity openDraft(String type, String scheduleId, int step) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishProjectActivity.class);
        intent.putExtra(PublishProjectActivity.PROJECT_TYPE, type);
        intent.putExtra(PublishProjectActivity.SCHEDULE_ID, scheduleId);
        intent.putExtra(PublishProjectActivity.PROJECT_STEP, step);
        return launch(PublishProjectActivity.class, intent);
    }

    /** A "sign" project goes through basics, financing plan, cast, disclosure and contract, and is submitted. */
    @Test
    public void signProjectInFiveSteps() {
        login(SPONSOR);
        // Schedule 21 already has saved basics, so the title label fills once they load.
        PublishProjectActivity publish = openDraft("sign", "21", 1);
        ViewPager pager = publish.findViewById(R.id.view_pager);

        BasicsInfoFragment basics = page(publish, BasicsInfoFragment.class);
        waitUntil(() -> !text(basics, R.id.tv_input_film_title).isEmpty());
        // a theme tapped looks selected as a selected company does
        RecyclerView themes = basics.getView().findViewById(R.id.rv_film_type);
        tap(row(themes, 1));
        // getCurrent resolves a state-dependent background to the drawable shown now, so the
        // colour read is the one for the selected state.
        assertEquals(0xFFFFD30E, ((ColorDrawable) row(themes, 1).getBackground().getCurrent()).getColor());
        tap(basics, R.id.tv_next);
        // Pager items are 0-based: basics is 0 and the financing plan is 1.
        waitUntil(() -> pager.getCurrentItem() == 1);

        FinancingPlanFragment plan = page(publish, FinancingPlanFragment.class);
        waitUntil(() -> !text(plan, R.id.tv_project_total_cost).isEmpty());
        tap(plan, R.id.tv_next);
        waitUntil(() -> pager.getCurrentItem() == 2);

        PublishActorCastFragment cast = page(publish, PublishActorCastFragment.class);
        tap(cast, R.id.tv_next);
        waitUntil(() -> pager.getCurrentItem() == 3);

        PublishInfoDetailFragment disclosure = page(publish, PublishInfoDetailFragment.class);
        waitUntil(() -> disclosure.getView().findViewById(R.id.tv_next) != null);
        tap(disclosure, R.id.tv_next);
        waitUntil(() -> pager.getCurrentItem() == 4);

        UploadContractFragment contract = page(publish, UploadContractFragment.class);
        tap(contract, R.id.tv_next);
        // The success tip appears after submission succeeds, by which time the progress bar must
        // be hidden again.
        waitUntil(() -> contract.getView().findViewById(R.id.tv_success_tip) != null);
        assertEquals(View.GONE, publish.findViewById(R.id.pb_bar).getVisibility());

        // Submitting sets the project row to child_status 3, shown as 审核中 (under review).
        JsonObject draft = ApiStub.db().find("spo_projects", "sch_id", "21");
        assertEquals("审核中", draft.get("child_status_str").getAsString());
        assertEquals("3", draft.get("child_status").getAsString());
    }

    /** A demand preview has two steps; the cast page submits it for review and shows the tip. */
    @Test
    public void demandPreviewInTwoSteps() {
        login(SPONSOR);
        // a demand preview whose basics were filled in an earlier session
        JsonObject schedule = ApiStub.db().find("spo_schedules", "schedule_id", "21").deepCopy();
        schedule.addProperty("schedule_id", "31");
        schedule.addProperty("type", "demand");
        schedule.getAsJsonObject("steps").remove("2");
        schedule.getAsJsonObject("steps").getAsJsonObject("1").addProperty("type", "demand");
        ApiStub.db().insert("spo_schedules", schedule);

        PublishProjectActivity publish = openDraft("demand", "31", 1);
        ViewPager pager = publish.findViewById(R.id.view_pager);
        BasicsInfoFragment basics = page(publish, BasicsInfoFragment.class);
        waitUntil(() -> !text(basics, R.id.tv_input_film_title).isEmpty());
        tap(basics, R.id.tv_next);
        // In the demand flow pager item 1 is the cast page, because there is no financing plan
        // page.
        waitUntil(() -> pager.getCurrentItem() == 1);

        PublishActorCastFragment cast = page(publish, PublishActorCastFragment.class);
        waitUntil(() -> cast.getView().findViewById(R.id.tv_next) != null);
        // The cast page is last in this flow, so its next button reads 提交审核 (submit for review).
        assertEquals("提交审核", text(cast, R.id.tv_next));
        tap(cast, R.id.tv_next);
        waitUntil(() -> cast.getView().findViewById(R.id.tv_success_tip) != null);
        assertEquals("我们将在3个工作日内完成审核，审核结果会通过消息通知您", text(cast, R.id.tv_success_tip));
        assertEquals("审核中", ApiStub.db().find("spo_projects", "sch_id", "31").get("child_status_str").getAsString());
        // the flow is done: back leaves without asking to save
        tap(publish.findViewById(R.id.iv_back));
        // No dialog is answered here, unlike the draft test, so back after submission finishes the
        // activity immediately.
        assertTrue(publish.isFinishing());
    }

    /** An actor gets an avatar uploaded to OSS; a document is uploaded as visible to verified users only. */
    @Test
    public void actorAvatarAndDocumentsByVisibility() {
        login(SPONSOR);
        allowPermissions();
        // Schedule 22 opened at step 3 starts on the cast page with two saved actors.
        PublishProjectActivity publish = openDraft("sign", "22", 3);
        ViewPager pager = publish.findViewById(R.id.view_pager);

        PublishActorCastFragment cast = page(publish, PublishActorCastFragment.class);
        waitUntil(() -> cast.getView().findViewById(R.id.rv_actor_cast) != null);
        RecyclerView actors = cast.getView().findViewById(R.id.rv_actor_cast);
        AddActorCastAdapter adapter = (AddActorCastAdapter) actors.getAdapter();
        // Waiting until both saved actors and their avatars have loaded makes the added actor land
        // at row index 2.
        waitUntil(() -> adapter.getData().size() == 2 && adapter.getData().get(0).getAvatar() != null);
        tap(cast, R.id.tv_add_actor_cast);
        View row = row(actors, 2);
        ((EditText) row.findViewById(R.id.et_actor_name)).setText("周新");
        tap(row.findViewById(R.id.iv_actor_avatar));
        // The photo-source dialog's album option leads to the pick, which supplies the avatar
        // file.
        tapDialog(R.id.tv_open_album);
        pick(publish, file("avatar.png"));
        waitUntil(() -> adapter.getData().get(2).getAvatar() != null);
        tap(cast, R.id.tv_next);
        waitUntil(() -> pager.getCurrentItem() == 3);

        PublishInfoDetailFragment disclosure = page(publish, PublishInfoDetailFragment.class);
        // the saved documents are restored (one public row) before the user adds another
        waitUntil(() -> disclosure.getView() != null
                && ((ViewGroup) disclosure.getView().findViewById(R.id.l_add_open_file)).getChildCount() == 1);
        // The real-name button opens the file picker; its result carries the chosen EssFile list
        // under FilePicker's selection key.
        tap(disclosure, R.id.tv_add_realname_file);
        Intent picker = nextStarted();
        ArrayList<EssFile> files = new ArrayList<>();
        files.add(new EssFile(file("实名可见说明.pdf").getAbsolutePath()));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(FilePicker.EXTRA_RESULT_SELECTION, files));
        // A spo_documents row of type "certified" shows that the upload was recorded.
        waitUntil(() -> ApiStub.db().find("spo_documents", "type", "certified") != null);
        // the user taps next until the upload has finished
        waitUntil(() -> {
            // Taps made while the upload is still running do not advance the pager, so each poll
            // taps again.
            tap(disclosure, R.id.tv_next);
            return pager.getCurrentItem() == 4;
        });

        // In the saved steps, "3" is the actor array, with the added actor at index 2, and "4"
        // holds the "public" and "certified" document arrays.
        JsonObject steps = ApiStub.db().find("spo_schedules", "schedule_id", "22").getAsJsonObject("steps");
        JsonObject actor = steps.getAsJsonArray("3").get(2).getAsJsonObject();
        assertEquals("周新", actor.get("name").getAsString());
        String avatar = actor.get("avatar").getAsString();
        // "/tsyt-oss/" is 10 characters, so adding 10 to its index skips the marker and leaves the
        // object key whose bytes must exist.
        assertNotNull(ApiStub.db().object(avatar.substring(avatar.indexOf("/tsyt-oss/") + 10)));
        JsonObject document = steps.getAsJsonObject("4").getAsJsonArray("certified").get(0).getAsJsonObject();
        assertEquals("实名可见说明.pdf", document.get("label").getAsString());
        assertEquals(1, steps.getAsJsonObject("4").getAsJsonArray("public").size());
        // A document's value is its spo_documents id, whose document_file URL leads to the stored
        // bytes compared below.
        String url = ApiStub.db().find("spo_documents", "id", document.get("value").getAsString()).get("document_file").getAsString();
        assertEquals("content of 实名可见说明.pdf", new String(ApiStub.db().object(url.substring(url.indexOf("/tsyt-oss/") + 10)), StandardCharsets.UTF_8));
    }

    /** A new project saved on leaving is listed as a draft and resumes with what was entered. */
    @Test
    public void savedDraftResumes() {
        login(SPONSOR);
        // An empty schedule id makes this a new project that has not been saved yet.
        PublishProjectActivity publish = openDraft("sign", "", 1);
        BasicsInfoFragment basics = page(publish, BasicsInfoFragment.class);
        waitUntil(() -> basics.getView().findViewById(R.id.tv_input_film_title) != null);
        tap(basics, R.id.tv_input_film_title);
        Intent input = nextStarted();
        EditInputActivity edit = open(input);
        ((EditText) edit.findViewById(R.id.ed_content)).setText("新项目草稿");
        tap(edit.findViewById(R.id.btn_save));
        // The title typed on the edit screen is returned to the wizard before back is pressed.
        answer(publish, input, edit);
        tap(publish.findViewById(R.id.iv_back));
        // Confirming the leave dialog saves the draft; the CANCEL choice in
        // incompleteBasicsAreNotSent saves nothing.
        tapDialog(CONFIRM);
        waitUntil(publish::isFinishing);

        MyPublishProjectActivity mine = launch(MyPublishProjectActivity.class);
        MyProjectFragment all = page(mine, MyProjectFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View draft = row(list, 0);
        assertEquals("新项目草稿", ((TextView) draft.findViewById(R.id.tv_project_title)).getText().toString());
        // A draft offers 去完善 (complete it) and shows a price of 0, because no financing plan has
        // been entered.
        assertEquals("去完善", ((TextView) draft.findViewById(R.id.tv_manager_project)).getText().toString());
        assertEquals("认购单价：0元", ((TextView) draft.findViewById(R.id.tv_project_price)).getText().toString());
        tap(draft.findViewById(R.id.tv_manager_project));

        Intent resume = nextStarted();
        String scheduleId = ApiStub.db().find("spo_projects", "title", "新项目草稿").get("sch_id").getAsString();
        // The resume intent carries the schedule id created by the save, found through the
        // project's title.
        assertEquals(scheduleId, resume.getStringExtra(PublishProjectActivity.SCHEDULE_ID));
        PublishProjectActivity again = open(resume);
        BasicsInfoFragment restored = page(again, BasicsInfoFragment.class);
        waitUntil(() -> restored.getView().findViewById(R.id.tv_input_film_title) != null
                && !text(restored, R.id.tv_input_film_title).isEmpty());
        assertEquals("新项目草稿", text(restored, R.id.tv_input_film_title));
    }

    /** Next on an empty new project names the first missing field and sends nothing; leaving without saving saves nothing. */
    @Test
    public void incompleteBasicsAreNotSent() {
        login(SPONSOR);
        // The schedule count is taken before the wizard opens, to prove that leaving without
        // saving adds no row.
        int schedules = ApiStub.db().table("spo_schedules").size();
        PublishProjectActivity publish = openDraft("sign", "", 1);
        BasicsInfoFragment basics = page(publish, BasicsInfoFragment.class);
        waitUntil(() -> basics.getView().findViewById(R.id.tv_next) != null);
        tap(basics, R.id.tv_next);
        // The toast names the first missing field, the project title.
        assertEquals("请输入项目标题", toast());
        settle();
        // After settling, the pager is still on basics (item 0).
        assertEquals(0, ((ViewPager) publish.findViewById(R.id.view_pager)).getCurrentItem());

        tap(publish.findViewById(R.id.iv_back));
        tapDialog(CANCEL);
        assertTrue(publish.isFinishing());
        assertEquals(schedules, ApiStub.db().table("spo_schedules").size());
    }

    /** An actor row needs both a name and an avatar: a name alone stops next and previous with a tip, and nothing is saved. */
    @Test
    public void actorRowNeedsNameAndAvatar() {
        login(SPONSOR);
        PublishProjectActivity publish = openDraft("sign", "21", 3);
        ViewPager pager = publish.findViewById(R.id.view_pager);
        PublishActorCastFragment cast = page(publish, PublishActorCastFragment.class);
        waitUntil(() -> cast.getView().findViewById(R.id.rv_actor_cast) != null);
        RecyclerView actors = cast.getView().findViewById(R.id.rv_actor_cast);
        ((EditText) row(actors, 0).findViewById(R.id.et_actor_name)).setText("林小映");
        tap(cast, R.id.tv_next);
        assertEquals("演员头像不能为空", toast());
        tap(cast, R.id.tv_previous);
        settle();
        // Previous is blocked too, so the pager stays on item 2, the cast page opened by step 3.
        assertEquals(2, pager.getCurrentItem());
        // The absence of a "3" key under steps shows that neither blocked tap saved the cast.
        assertFalse(ApiStub.db().find("spo_schedules", "schedule_id", "21").getAsJsonObject("steps").has("3"));
    }

    /** A document added to a section that already has one, then deleted, leaves the earlier one to be saved. */
    @Test
    public void deletedDocumentLeavesTheOthers() {
        login(SPONSOR);
        allowPermissions();
        // Schedule 22 opened at step 4 starts on disclosure with one saved public document.
        PublishProjectActivity publish = openDraft("sign", "22", 4);
        ViewPager pager = publish.findViewById(R.id.view_pager);
        PublishInfoDetailFragment disclosure = page(publish, PublishInfoDetailFragment.class);
        waitUntil(() -> disclosure.getView().findViewById(R.id.l_add_open_file) != null);
        ViewGroup open = disclosure.getView().findViewById(R.id.l_add_open_file);
        waitUntil(() -> open.getChildCount() == 1);

        tap(disclosure, R.id.tv_add_open_file);
        Intent picker = nextStarted();
        ArrayList<EssFile> files = new ArrayList<>();
        files.add(new EssFile(file("补充说明.pdf").getAbsolutePath()));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(FilePicker.EXTRA_RESULT_SELECTION, files));
        waitUntil(() -> ApiStub.db().find("spo_documents", "document_name", "补充说明.pdf") != null);
        // the user taps delete, a second apart (the button ignores quicker taps), until the upload has finished
        View added = open.getChildAt(1).findViewById(R.id.iv_delete_file);
        waitUntil(() -> {
            // Each pass idles one second first, so every tap falls outside the button's debounce
            // window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tap(added);
            return open.getChildCount() == 1;
        });
        tap(disclosure, R.id.tv_next);
        waitUntil(() -> pager.getCurrentItem() == 4);

        // Only the restored document, value "3", should remain in the saved public list.
        JsonArray saved = ApiStub.db().find("spo_schedules", "schedule_id", "22").getAsJsonObject("steps")
                .getAsJsonObject("4").getAsJsonArray("public");
        assertEquals(1, saved.size());
        assertEquals("3", saved.get(0).getAsJsonObject().get("value").getAsString());
    }

    /** The basics of a new project take an album picture and a document, each uploaded to OSS, and save them. */
    @Test
    public void basicsUploadAlbumPictureAndDocument() {
        login(SPONSOR);
        allowPermissions();
        PublishProjectActivity publish = openDraft("sign", "", 1);
        BasicsInfoFragment basics = page(publish, BasicsInfoFragment.class);
        waitUntil(() -> basics.getView().findViewById(R.id.rv_album) != null);
        RecyclerView album = basics.getView().findViewById(R.id.rv_album);
        tap(row(album, 0));
        tapDialog(R.id.tv_open_album);
        pick(publish, file("poster.jpg"));
        waitUntil(() -> row(album, 0).findViewById(R.id.iv_finish_pic).getVisibility() == View.VISIBLE);

        tap(basics, R.id.tv_choose_doc);
        ArrayList<EssFile> files = new ArrayList<>();
        files.add(new EssFile(file("项目计划书.pdf").getAbsolutePath()));
        shadowOf(publish).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(FilePicker.EXTRA_RESULT_SELECTION, files));
        waitUntil(() -> ApiStub.db().find("spo_documents", "document_name", "项目计划书.pdf") != null);
        settle();
        tap(publish.findViewById(R.id.iv_back));
        tapDialog(CONFIRM);
        waitUntil(publish::isFinishing);

        // The new schedule is read by position, expected as the third row (index 2) of
        // spo_schedules.
        JsonObject schedule = ApiStub.db().table("spo_schedules").get(2).getAsJsonObject();
        JsonObject basicsSaved = schedule.getAsJsonObject("steps").getAsJsonObject("1");
        // The first album entry is the uploaded picture's URL; its key after "/tsyt-oss/" must
        // hold the poster's bytes.
        String picture = basicsSaved.getAsJsonArray("album").get(0).getAsString();
        assertEquals("content of poster.jpg", new String(ApiStub.db().object(picture.substring(picture.indexOf("/tsyt-oss/") + 10)), StandardCharsets.UTF_8));
        // document_id in the saved basics must equal the id of the spo_documents row created by
        // the upload.
        assertEquals(ApiStub.db().find("spo_documents", "document_name", "项目计划书.pdf").get("id").getAsString(),
                basicsSaved.get("document_id").getAsString());
    }
}
