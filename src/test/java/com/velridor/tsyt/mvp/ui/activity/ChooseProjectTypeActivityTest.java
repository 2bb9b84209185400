/*
 * Robolectric test, built on PublishTest's helpers, that a sponsor picking a project type gets the
 * matching publish form. It opens the initiator centre, taps publish to reach
 * ChooseProjectTypeActivity, waits for the two types and taps the second. The started intent must
 * target PublishProjectActivity with PROJECT_TYPE "demand". That form shows the actor-cast field
 * and hides the financing-plan field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tsyt.R;

import org.junit.Test;

public class ChooseProjectTypeActivityTest extends PublishTest {

    /** The types come from the stand-in; tapping the demand preview opens its two-step project. */
    @Test
    public void typeStartsItsProject() {
        login(SPONSOR);
        InitiatorCenterActivity center = launch(InitiatorCenterActivity.class);
        tap(center.findViewById(R.id.iv_publish_project));
        ChooseProjectTypeActivity choose = open(nextStarted());
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 1));

        Intent next = nextStarted();
        assertEquals(PublishProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demand", next.getStringExtra(PublishProjectActivity.PROJECT_TYPE));
        PublishProjectActivity publish = open(next);
        assertEquals(View.VISIBLE, publish.findViewById(R.id.tv_actor_cast).getVisibility());
        assertEquals(View.GONE, publish.findViewById(R.id.tv_financing_plan).getVisibility());
    }
}
