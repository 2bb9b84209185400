package com.velridor.tsyt.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.AppTest;
import com.velridor.tsyt.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class KeyboardDialogFragmentTest extends AppTest {

    /** One tap; ButterKnife takes the next click only after the main looper has run. */
    private static void tap(View view, int id) {
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The keypad as the financing plan opens it (two decimals, a maximum): a third decimal and a digit past the
     * maximum are refused; delete takes the last digit; confirm hands over the number.
     */
    @Test
    public void keypad() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeyboardDialogFragment keyboard = new KeyboardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble(KeyboardDialogFragment.INPUT_MAX_VALUE, 500);
        bundle.putString(KeyboardDialogFragment.INPUT_TITLE, "项目总成本");
        bundle.putString(KeyboardDialogFragment.UNIT, "万元");
        bundle.putString(KeyboardDialogFragment.NUMBER, "");
        bundle.putInt(KeyboardDialogFragment.DECIMALS, 2);
        keyboard.setArguments(bundle);
        List<String> confirmed = new ArrayList<>();
        keyboard.setKeyboardListener(confirmed::add);
        keyboard.show(host.getSupportFragmentManager(), "keyboard");
        shadowOf(Looper.getMainLooper()).idle();
        View view = keyboard.getView();
        EditText input = view.findViewById(R.id.et_input_num);
        int[] keys = {R.id.tv_num_4, R.id.tv_num_9, R.id.tv_num_9, R.id.tv_num_9, R.id.tv_dot, R.id.tv_num_5,
                R.id.tv_num_2, R.id.tv_num_7};
        for (int key : keys) tap(view, key);
        assertEquals("499.52", input.getText().toString());
        tap(view, R.id.f_delete);
        tap(view, R.id.tv_confirm);
        assertEquals("499.5", confirmed.get(0));

        view.findViewById(R.id.f_delete).performLongClick();
        for (int key : new int[]{R.id.tv_num_0, R.id.tv_num_8, R.id.tv_dot, R.id.tv_confirm}) tap(view, key);
        assertEquals("8", confirmed.get(1));
    }
}
