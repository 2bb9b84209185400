/*
 * Drives article publishing across two screens. PublishArticleActivity holds the rich-text editor,
 * and its next button starts PublishArticleStepTActivity with the HTML content and the list of
 * uploaded image URLs. That second screen takes a title and a category and writes the article into
 * ApiStub's news table. The three tests cover a new article with an image, editing an existing
 * article identified by newsId, and the order in which missing fields are reported. Before tapping
 * next, each test drains the started-intent queue so that the intent it awaits is the one that tap
 * started.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tsyt.editor.AREditor;
import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import apistub.ApiStub;

public class PublishArticleActivityTest extends AppTest {

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string exactly;
     * Buttons match too, because they extend TextView. A parent is tested before its children, the
     * first hit is returned, and null means no view matched.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks up a news row by title; it stays null until the article has been saved.
     */
    private static JsonObject article(String title) {
        return ApiStub.db().find("news", "title", title);
    }

    /** Text and a picked image (uploaded to the OSS stand-in) in the editor, then title, category and publish. */
    @Test
    public void writeWithImageAndPublish() throws Exception {
        login();
        // The permissions are granted before launch, so no permission request stands between the
        // image tap and the picker intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PublishArticleActivity activity = launch(PublishArticleActivity.class);
        AREditor editor = activity.findViewById(R.id.areditor);
        editor.getARE().setText("杀青那天下了一场雨。");
        // The first toolbar child is the image button; the assertion below confirms that it starts
        // an ACTION_GET_CONTENT pick.
        editor.getToolbar().getChildAt(0).performClick();
        // Idling runs the work posted by the click, so the pick request is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The returned URI must point to a readable, non-empty file for the editor to load and
        // upload, so a small temporary file is written.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The file URI is delivered as the result data, in the same form a content picker returns
        // it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> editor.getHtml().contains("<img"));

        while (nextStarted() != null) ;
        activity.findViewById(R.id.tv_right_opo).performClick();
        // A one-element array lets the lambda both poll for the intent and keep it for later use.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        ArrayList<String> images = next[0].getStringArrayListExtra("transferImage");
        assertEquals(1, images.size());

        PublishArticleStepTActivity step = launch(PublishArticleStepTActivity.class, next[0]);
        ((EditText) step.findViewById(R.id.et_article_title)).setText("杀青记");
        step.findViewById(R.id.tv_article_type).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirms the category dialog without changing its choice, so the preselected category is
        // the one saved.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        step.findViewById(R.id.tv_publish).performClick();
        waitUntil(() -> article("杀青记") != null);
        JsonObject saved = article("杀青记");
        assertEquals("10001", saved.get("user_id").getAsString());
        // The saved image equals the first URL handed over, so step two stores the URLs it
        // received rather than uploading again.
        assertEquals(images.get(0), saved.get("image").getAsString());
        // Content is stored as HTML; Html.fromHtml strips the tags so only the typed sentence is
        // checked.
        assertTrue(Html.fromHtml(saved.get("content").getAsString()).toString().contains("杀青那天下了一场雨。"));
        waitUntil(step::isFinishing);
    }

    /** Editing my article from its row: the second step comes filled in and saves over the article. */
    @Test
    public void editMyArticle() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishArticleActivity.class);
        // The content and newsId extras open the editor on existing article 3 instead of a blank
        // one.
        intent.putExtra("content", "<p>第一次投网络电影，我学到的三件事：看剧本、看团队、看发行。</p>");
        intent.putExtra("newsId", "3");
        PublishArticleActivity activity = launch(PublishArticleActivity.class, intent);
        while (nextStarted() != null) ;
        activity.findViewById(R.id.tv_right_opo).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        // newsId is carried to step two, which is what makes the save update article 3.
        assertEquals("3", next[0].getStringExtra("newsId"));

        PublishArticleStepTActivity step = launch(PublishArticleStepTActivity.class, next[0]);
        EditText title = step.findViewById(R.id.et_article_title);
        // For an existing article the title arrives asynchronously, so it is overwritten only
        // after it has loaded.
        waitUntil(() -> title.length() > 0);
        title.setText("投网络电影的三件事");
        step.findViewById(R.id.tv_publish).performClick();
        waitUntil(() -> article("投网络电影的三件事") != null);
        // The same id means the article was saved over rather than added, and category 1 survives
        // although the test never touched it.
        assertEquals("3", article("投网络电影的三件事").get("id").getAsString());
        assertEquals("1", article("投网络电影的三件事").get("category_id").getAsString());
    }

    /** Nothing is sent without content, then without a title, then without a category. */
    @Test
    public void requiredFields() {
        login();
        PublishArticleActivity activity = launch(PublishArticleActivity.class);
        while (nextStarted() != null) ;
        // With an empty editor the tap only shows a toast; no intent is started.
        activity.findViewById(R.id.tv_right_opo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先输入文章的内容", toast());
        assertEquals(null, nextStarted());

        // Step two is launched directly, with content and an empty image list, so its own checks
        // run apart from the editor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishArticleStepTActivity.class);
        intent.putExtra("content", "<p>正文</p>");
        intent.putStringArrayListExtra("transferImage", new ArrayList<>());
        PublishArticleStepTActivity step = launch(PublishArticleStepTActivity.class, intent);
        // The news row count is taken before publishing, to prove that neither blocked attempt
        // inserted anything.
        int before = ApiStub.db().table("news").size();
        step.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入标题", toast());
        ((EditText) step.findViewById(R.id.et_article_title)).setText("无类型");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the button's debounce
        step.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择文章类型", toast());
        assertEquals(before, ApiStub.db().table("news").size());
    }
}
