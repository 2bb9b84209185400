/*
 * Robolectric tests of SearchPublishCompanyActivity, the company picker, each started with an
 * Intent holding the labels picked so far under "selector" and the field kind under "company". The
 * first test puts companies into ApiStub's "companies" table before launch and polls the list
 * adapter until the expected row count appears. It then taps rows past the limit and reads the
 * result Intent that the back button leaves. The second test goes from the picker to
 * AddProduceCompanyActivity, uploads a logo there, and returns that screen's result to the picker.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.SearchCompanyAdapter;
import com.velridor.tsyt.entity.ProjectLabel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import apistub.ApiStub;

public class SearchPublishCompanyActivityTest extends PublishTest {

    /** The picker as the basics step opens it for producers, with the companies picked so far. */
    private static SearchPublishCompanyActivity openPicker(String... pickedIds) {
        // Each id becomes a ProjectLabel that holds only that value. With openPicker("1"), the
        // first test later finds company 1 at row 0.
        ArrayList<ProjectLabel> picked = new ArrayList<>();
        for (String id : pickedIds) {
            ProjectLabel label = new ProjectLabel();
            label.setValue(id);
            picked.add(label);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPublishCompanyActivity.class);
        // The picker hands both keys back in its result Intent, as choosesAtMostFiveCompanies
        // checks after back.
        intent.putParcelableArrayListExtra("selector", picked);
        intent.putExtra("company", "produce_company");
        return launch(SearchPublishCompanyActivity.class, intent);
    }

    /** Up to five companies can be chosen (the earlier pick included); a sixth is refused; back hands the five back. */
    @Test
    public void choosesAtMostFiveCompanies() {
        login(SPONSOR);
        // Ids 3 to 6 add four companies. The second test shows two rows with nothing inserted, so
        // here the adapter is awaited at six.
        for (int i = 3; i <= 6; i++) {
            JsonObject company = new JsonObject();
            company.addProperty("id", String.valueOf(i));
            company.addProperty("name", "影业" + i);
            company.addProperty("avatar", "");
            ApiStub.db().insert("companies", company);
        }
        SearchPublishCompanyActivity picker = openPicker("1");
        RecyclerView list = picker.findViewById(R.id.rv_search);
        SearchCompanyAdapter adapter = (SearchCompanyAdapter) list.getAdapter();
        waitUntil(() -> adapter.getItemCount() == 6);
        assertEquals("1", adapter.getData().get(0).getId());
        // Row 0 is the company picked at launch. Rows 1 to 4 bring the count to five, so the tap
        // on row 5 would be the sixth: it is refused with the limit toast, and that row keeps
        // is_selector 0.
        for (int position = 1; position <= 5; position++) tap(row(list, position));
        assertEquals("最多选择5个出品公司", toast());
        assertEquals(0, adapter.getData().get(5).getIs_selector());

        // Back finishes the picker and leaves a result with the five chosen labels and the
        // "company" value it was opened with.
        tap(picker.findViewById(R.id.iv_back));
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<ProjectLabel> chosen = result.getParcelableArrayListExtra("selector");
        assertEquals(5, chosen.size());
        assertEquals("produce_company", result.getStringExtra("company"));
    }

    /** A company added with its logo (uploaded to OSS) comes back to the picker, chosen, at the top. */
    @Test
    public void addsCompanyWithLogo() {
        login(SPONSOR);
        // Permissions are granted before the logo dialog opens the album.
        allowPermissions();
        SearchPublishCompanyActivity picker = openPicker();
        RecyclerView list = picker.findViewById(R.id.rv_search);
        SearchCompanyAdapter adapter = (SearchCompanyAdapter) list.getAdapter();
        waitUntil(() -> adapter.getItemCount() == 2);
        tap(picker.findViewById(R.id.iv_add_company));
        // The request that started the add screen is kept so that answer can return the add
        // screen's result to the picker for that same request.
        Intent request = nextStarted();
        AddProduceCompanyActivity add = open(request);
        ((EditText) add.findViewById(R.id.et_company_name)).setText("新光影业");
        tap(add.findViewById(R.id.iv_add_company_logo));
        tapDialog(R.id.tv_open_album);
        pick(add, file("logo.png"));
        // the user taps save until the logo has finished uploading
        waitUntil(() -> {
            tap(add.findViewById(R.id.tv_save));
            return add.isFinishing();
        });
        answer(picker, request, add);

        // The added company makes a third row, and the assertions that follow expect it at
        // position 0, already selected (is_selector 1).
        assertEquals(3, adapter.getItemCount());
        assertEquals("新光影业", ((TextView) row(list, 0).findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals(1, adapter.getData().get(0).getIs_selector());
        JsonObject company = ApiStub.db().find("companies", "name", "新光影业");
        String logo = company.get("avatar").getAsString();
        // The stored avatar is a URL. The object key is the part after "/tsyt-oss/", which is 10
        // characters long, hence the +10. The bytes stored under that key must equal the picked
        // file's content.
        assertEquals("content of logo.png", new String(ApiStub.db().object(logo.substring(logo.indexOf("/tsyt-oss/") + 10))));
    }
}
