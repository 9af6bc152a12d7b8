/*
 * Builds the home screen binding from an inflated fragment_chengyu_main tree. The public
 * constructor has mapBindings walk the tree once into a 43-slot array using the static include and
 * id tables. The private constructor casts slots 1 to 42 to the base constructor's types, three of
 * them to included binding types, then tags the root and calls invalidateAll.
 */
package com.pellevio.idiomcattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pellevio.idiomcattle.R;

/**
 * Binds fragment_chengyu_main by view lookup; it holds no variables.
 */
public class FragmentChengyuMainBindingImpl extends FragmentChengyuMainBinding {
    /**
     * Sized 43 to match the bindings array; slot 0 is not passed to the base constructor.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(43);
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The three include registrations each name parent index 0 and one slot, 3, 6 and 35 in
        // turn, the slots the constructor reads as included binding types.
        includes.setIncludes(0, new String[] {"chengyu_main_bottom_layout"}, new int[] {3}, new int[] {R.layout.chengyu_main_bottom_layout});
        includes.setIncludes(0, new String[] {"chengyu_main_middle_layout"}, new int[] {6}, new int[] {R.layout.chengyu_main_middle_layout});
        includes.setIncludes(0, new String[] {"chengyu_main_top_layout"}, new int[] {35}, new int[] {R.layout.chengyu_main_top_layout});
        // Maps every plain view id to its slot; each number from 1 to 42 appears once except 3, 6
        // and 35, which the include lines name.
        viewIds.put(R.id.blessing_entry, 1);
        viewIds.put(R.id.cattle_entry, 2);
        // Slot 4 is cast to CountDownView, so the view with this id must be of that type.
        viewIds.put(R.id.experience_count_down_view, 4);
        viewIds.put(R.id.experience_entry, 5);
        viewIds.put(R.id.fly_coins_layout, 7);
        viewIds.put(R.id.imv_coins_origin, 8);
        viewIds.put(R.id.imv_day_task, 9);
        viewIds.put(R.id.imv_enter_chengyu_game, 10);
        viewIds.put(R.id.imv_float_icon, 11);
        viewIds.put(R.id.imv_fly_coin1, 12);
        viewIds.put(R.id.imv_fly_coin2, 13);
        viewIds.put(R.id.imv_fly_coin3, 14);
        viewIds.put(R.id.imv_fly_coin4, 15);
        viewIds.put(R.id.imv_home_ad, 16);
        viewIds.put(R.id.imv_lingjinbi, 17);
        viewIds.put(R.id.imv_money_box, 18);
        viewIds.put(R.id.imv_rank, 19);
        viewIds.put(R.id.imv_shake_icon, 20);
        viewIds.put(R.id.imv_tick, 21);
        viewIds.put(R.id.imv_update, 22);
        viewIds.put(R.id.imv_water_drop1, 23);
        viewIds.put(R.id.imv_water_drop2, 24);
        viewIds.put(R.id.imv_water_drop3, 25);
        viewIds.put(R.id.imv_water_drop4, 26);
        viewIds.put(R.id.imv_zajindan, 27);
        // ll_home_ad fills slot 28 and becomes llHomeAd, a LinearLayout, while the rl_ ids here
        // map to RelativeLayout casts.
        viewIds.put(R.id.ll_home_ad, 28);
        viewIds.put(R.id.rl_receive_red_envelope, 29);
        viewIds.put(R.id.rl_redpackage_tixian, 30);
        viewIds.put(R.id.rl_salary, 31);
        viewIds.put(R.id.rl_yaoyiyao, 32);
        viewIds.put(R.id.rl_zajindan, 33);
        viewIds.put(R.id.salary_progress_bar, 34);
        viewIds.put(R.id.tv_experience_amount, 36);
        viewIds.put(R.id.tv_max_salary, 37);
        viewIds.put(R.id.tv_plant_withdraw, 38);
        viewIds.put(R.id.tv_red_package_count, 39);
        viewIds.put(R.id.tv_salary, 40);
        viewIds.put(R.id.tv_shake_count, 41);
        viewIds.put(R.id.water_drops_layout, 42);
    }

    public FragmentChengyuMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once; a view id it does not find leaves its slot, and so its
        // field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, includes, viewIds));
    }

    private FragmentChengyuMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one per included binding; the base class sizes its listener table
        // from it.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (ChengyuMainBottomLayoutBinding) bindings[3]
                , (com.pellevio.idiomcattle.ui.view.CountDownView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (ChengyuMainMiddleLayoutBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.ProgressBar) bindings[34]
                , (ChengyuMainTopLayoutBinding) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.RelativeLayout) bindings[42]
        );
        // Tags the root view with this binding so the data binding utilities can later return it
        // for that view without mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }
}
