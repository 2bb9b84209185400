package com.velridor.tsyt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;
import com.velridor.tsyt.mvp.ui.activity.ActorDetailsActivity;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ActorCastFragmentTest extends AppTest {

    /** The project's cast tab lists the team; a member opens the artist's page with the name, works and project. */
    @Test
    public void castMemberOpensArtist() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class)
                .putExtra("id", "1").putExtra("tab", "actor");
        FilmDetailActivity detail = launch(FilmDetailActivity.class, intent);
        waitUntil(() -> {
            RecyclerView rv = detail.findViewById(R.id.rv_actor_cast);
            return rv != null && rv.getAdapter().getItemCount() == 5;
        });
        row(detail.findViewById(R.id.rv_actor_cast), 2).performClick();
        Intent artist = nextStarted();
        assertEquals(ActorDetailsActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals("103", artist.getStringExtra("artist_id"));

        ActorDetailsActivity actor = launch(ActorDetailsActivity.class, artist);
        waitUntil(() -> "陈海".equals(((TextView) actor.findViewById(R.id.tv_actor_name)).getText().toString()));
        // The tab takes the project name that proInfo has brought by the time the tabs are made.
        assertEquals("参演项目：《" + artist.getStringExtra("projectName") + "》",
                ((TextView) actor.findViewById(R.id.tv_project_name)).getText().toString());
    }

    /** Logged out, the cast tab asks to log in instead of listing the team. */
    @Test
    public void castNeedsLogin() {
        appInit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class)
                .putExtra("id", "1").putExtra("tab", "actor");
        FilmDetailActivity detail = launch(FilmDetailActivity.class, intent);
        waitUntil(() -> detail.findViewById(R.id.s_no_login) != null && detail.findViewById(R.id.s_no_login).getVisibility() == View.VISIBLE);
        RecyclerView cast = detail.findViewById(R.id.rv_actor_cast);
        assertEquals(View.GONE, cast.getVisibility());
        assertEquals(0, cast.getAdapter().getItemCount());
    }
}
