package org.cocos2dx.javascript.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.databinding.DialogHowToPlayBinding;
import com.pellevio.idiomcattle.databinding.ItemHowToPlayBinding;

import java.util.ArrayList;

/**
 * 玩法介绍对话框
 */
public class HowToPlayDialog extends Dialog implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Created in init(), so it is null until onCreate has run.
     */
    private DialogHowToPlayBinding binding;
    private Activity activity;

    /**
     * Each entry becomes one pager page, in this order.
     */
    private int[] iconDetail = {
            R.drawable.redfarm_icon_how_to_play1,
            R.drawable.redfarm_icon_how_to_play2,
            R.drawable.redfarm_icon_how_to_play3};
    /**
     * Index i holds page i. The adapter keeps this same list, so the pages are inflated once and
     * reused.
     */
    private ArrayList<ItemHowToPlayBinding> howToPlayViewList = new ArrayList<>();

    public HowToPlayDialog(@NonNull Activity context) {
        this(context, R.style.dialogNoBg);
    }

    public HowToPlayDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window fills the screen both ways and the decor padding is removed, so the layout
        // reaches the edges.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogNoBg);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

        // init() must run first because setListener() uses binding.
        init();
        setListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            View mDecorView = window.getDecorView();
            // These flags are set on the dialog's own decor view each time it starts.
            mDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_how_to_play, null, false);
        setContentView(binding.getRoot());

        // Every page inflates its own copy of the item layout. So each page has its own arrow
        // buttons, close button and indicator row, all sharing one click handler.
        for (int i = 0; i < iconDetail.length; i++) {
            ItemHowToPlayBinding itemHowToPlayBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_how_to_play, null, false);
            itemHowToPlayBinding.howToPlayImage.setImageResource(iconDetail[i]);
            howToPlayViewList.add(itemHowToPlayBinding);
            itemHowToPlayBinding.howToPlayLeft.setOnClickListener(this);
            itemHowToPlayBinding.howToPlayRight.setOnClickListener(this);
            itemHowToPlayBinding.closeIv.setOnClickListener(this);
            // Every page starts with its first dot selected. onPageSelected later corrects the
            // page that becomes current.
            itemHowToPlayBinding.indicatorLayout.getChildAt(0).setSelected(true);
        }

        HowToPlayViewPagerAdapter adapter = new HowToPlayViewPagerAdapter(howToPlayViewList);
        binding.viewPager.setAdapter(adapter);
    }


    private void setListener() {
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void show() {

        super.show();

        if (binding != null) {
            // Each show starts from the first page. super.show() runs onCreate the first time, so
            // binding is normally set here.
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The same ids exist on every page, so one switch serves all pages.
        switch (v.getId()) {
            case R.id.close_iv:
                this.dismiss();
                break;
            case R.id.how_to_play_left:
                slideHowToPlayViewPager(false);
                break;
            case R.id.how_to_play_right:
                slideHowToPlayViewPager(true);
                break;
            default:
                break;
        }
    }

    private void slideHowToPlayViewPager(boolean isRight) {
        int item;
        if (isRight) {
            // Moves one step but never past the last child index. For example, with 3 children and
            // current item 2, it stays at 2. Left stops at 0 the same way.
            item = binding.viewPager.getCurrentItem() + ((binding.viewPager.getCurrentItem() < (binding.viewPager.getChildCount() - 1)) ? 1 : 0);
        } else {
            item = binding.viewPager.getCurrentItem() - ((binding.viewPager.getCurrentItem() > 0) ? 1 : 0);
        }
        binding.viewPager.setCurrentItem(item, true);
    }


    /**
     * This method will be invoked when the current page is scrolled, either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed. Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Only the newly selected page's indicator is updated. Dot i is selected exactly when i
        // equals position, so position 1 selects dot 1 and clears dots 0 and 2.
        for (int i = 0; i < howToPlayViewList.get(position).indicatorLayout.getChildCount(); i++) {
            howToPlayViewList.get(position).indicatorLayout.getChildAt(i).setSelected(position == i);
        }
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user begins dragging, when a setCurrentItem is smoothly scrolling to a position, and when the page has fully settled.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Serves prebuilt views instead of inflating them. destroyItem only detaches a view, and the
     * binding stays in the list for reuse.
     */
    public static class HowToPlayViewPagerAdapter extends PagerAdapter {

        private ArrayList<ItemHowToPlayBinding> viewArrayList;

        public HowToPlayViewPagerAdapter(ArrayList<ItemHowToPlayBinding> viewArrayList) {
            this.viewArrayList = viewArrayList;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return viewArrayList == null ? 0 : viewArrayList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The root must have no parent when added. destroyItem removes it before the page is
            // instantiated again.
            container.addView(viewArrayList.get(position).getRoot());
            return viewArrayList.get(position).getRoot();
        }
    }
}
