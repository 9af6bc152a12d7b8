/*
 * Inflates three generated bindings with DataBindingUtil and checks that every public field holds
 * either a view from that binding's own layout or an included binding. It also checks that ids
 * repeated across included layouts resolve to the right views. assertViewsBelongTo walks the
 * fields by reflection and recurses into each included binding before checking where that
 * binding's root sits.
 */
package com.pellevio.idiomcattle.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellevio.idiomcattle.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingsHoldTheViewsOfTheirLayoutsAndOfTheIncludedOnes() throws Exception {
        DialogSucceedBinding succeed = DataBindingUtil.inflate(inflater, R.layout.dialog_succeed, null, false);
        assertViewsBelongTo(succeed);
        // assertSame proves the field is the very view that findViewById returns from the root,
        // not merely a view with the same id.
        assertSame(succeed.levelText, succeed.getRoot().findViewById(R.id.level_tv));
        assertSame(succeed.topLayout.tvCoin, succeed.getRoot().findViewById(R.id.tv_coin));

        DialogRedPacketGoldBinding gold = DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet_gold, null, false);
        assertViewsBelongTo(gold);
        assertSame(gold.finishLayout.getCoinTv, gold.getRoot().findViewById(R.id.get_coin_tv));

        // 首页和它的顶部栏都有 rl_redpackage_tixian：各自的绑定拿到各自的视图
        FragmentChengyuMainBinding main = DataBindingUtil.inflate(inflater, R.layout.fragment_chengyu_main, null, false);
        assertViewsBelongTo(main);
        // The same id in the home layout and in its included top bar must give two distinct views.
        assertNotSame(main.rlRedpackageTixian, main.topBar.rlRedpackageTixian);
        // rlCoin1 must be the direct parent of tvCoin1.
        assertSame(main.floatCoinLayout.rlCoin1, main.floatCoinLayout.tvCoin1.getParent());
    }

    /**
     * Each field is a view of the binding's own layout (below its root, not inside an included
     * layout) or an included binding whose root is below it.
     */
    private static void assertViewsBelongTo(ViewDataBinding binding) throws IllegalAccessException {
        // getFields returns only public fields, so the binding's non-public members are not
        // checked.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            // An included binding is located by its root view, and before that its own fields are
            // checked against that root.
            View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
            if (value instanceof ViewDataBinding) {
                assertViewsBelongTo((ViewDataBinding) value);
            }
            // Climbs from the view's parent up to the binding root. A null parent on the way means
            // the view lies outside the layout. An ancestor tagged with a ViewDataBinding means
            // the view sits inside another binding's layout. A view directly under the root skips
            // the loop.
            for (View parent = (View) view.getParent(); parent != binding.getRoot(); parent = (View) parent.getParent()) {
                assertNotNull(field.getName(), parent);
                assertFalse(field.getName(), parent.getTag() instanceof ViewDataBinding);
            }
        }
    }
}
