/*
 * Vertical layout with a fragment container that fills the spare height, a thin divider, and a row
 * of icon-and-label tabs of equal width. Tabs are added in order, and each keeps its index as its
 * position. A click, or a call to setCurrentTab, records the index, recolours every tab through
 * updateTabs and runs one fragment transaction in showFragment. That transaction shows the chosen
 * tab's fragment, creating it on first use under a per-index tag, and hides the others. init must
 * supply the FragmentManager first; without it only the colours change. The setters are chainable
 * and also restyle tabs that already exist.
 */
package me.dradefen.client.ui.custom.bottomtab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面底部导航：上方是自己创建的 Fragment 容器，下方一排图标+文字的标签；点击标签切换显示对应的 Fragment
 * （每个 Fragment 第一次显示时创建，之后 show/hide）。
 */
public class BottomTabBar extends LinearLayout {

    public interface OnTabChangeListener {
        void onTabChange(int position, String name, View view);
    }

    /**
     * A fragment's tag is this prefix plus its tab index, which lets showFragment find it again
     * across calls.
     */
    private static final String TAG_PREFIX = "bottom_tab_";

    /**
     * Fragments are added into this view by its id, android.R.id.tabcontent.
     */
    private final FrameLayout mContainer;
    private final View mDivider;
    private final LinearLayout mTabLayout;
    private final List<TabItem> mTabs = new ArrayList<>();

    private FragmentManager mFragmentManager;
    private int mImgWidth;
    private int mImgHeight;
    private float mFontSize = 12;
    private int mPaddingTop;
    private int mImgTextGap;
    private int mPaddingBottom;
    private int mSelectColor = Color.parseColor("#3A7BFF");
    private int mUnSelectColor = Color.parseColor("#8C8C8C");
    /**
     * -1 means no tab is selected, so updateTabs draws every tab unselected.
     */
    private int mCurrentIndex = -1;
    private OnTabChangeListener mListener;

    private static class TabItem {
        String name;
        int selectedIcon;
        int icon;
        Class<?> fragmentClass;
        View view;
        ImageView imageView;
        TextView textView;
    }

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mImgWidth = (int) (24 * density);
        mImgHeight = (int) (24 * density);
        mPaddingTop = (int) (6 * density);
        mImgTextGap = (int) (3 * density);
        mPaddingBottom = (int) (6 * density);

        mContainer = new FrameLayout(context);
        mContainer.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 makes the container take whatever height the divider and the tab
        // row leave over.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mDivider = new View(context);
        mDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Never thinner than 1 px. For example, at density 1.5 the 0.75 px result truncates to 0
        // and is raised to 1.
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));

        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        mTabLayout.setBackgroundColor(Color.WHITE);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomTabBar init(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    /**
     * Sizes are in pixels. They go to existing icons and to tabs added later.
     */
    public BottomTabBar setImgSize(int width, int height) {
        mImgWidth = width;
        mImgHeight = height;
        for (TabItem tab : mTabs) {
            // The cast holds because each icon sits in a LinearLayout with LinearLayout params.
            LayoutParams params = (LayoutParams) tab.imageView.getLayoutParams();
            params.width = width;
            params.height = height;
            tab.imageView.setLayoutParams(params);
        }
        return this;
    }

    /**
     * @param fontSize 文字大小，单位 sp
     */
    public BottomTabBar setFontSize(float fontSize) {
        mFontSize = fontSize;
        for (TabItem tab : mTabs) {
            tab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        return this;
    }

    /**
     * @param top    图标上方的间距
     * @param middle 图标与文字的间距
     * @param bottom 文字下方的间距
     */
    public BottomTabBar setTabPadding(int top, int middle, int bottom) {
        mPaddingTop = top;
        mImgTextGap = middle;
        mPaddingBottom = bottom;
        for (TabItem tab : mTabs) {
            applyPadding(tab);
        }
        return this;
    }

    public BottomTabBar setChangeColor(int selectColor, int unSelectColor) {
        mSelectColor = selectColor;
        mUnSelectColor = unSelectColor;
        updateTabs();
        return this;
    }

    /**
     * Adds a tab at index mTabs.size(). fragmentClass must be a Fragment with a public no-argument
     * constructor. It is only instantiated the first time the tab is shown.
     */
    public BottomTabBar addTabItem(String name, int selectedIcon, int icon, Class<?> fragmentClass) {
        final TabItem tab = new TabItem();
        tab.name = name;
        tab.selectedIcon = selectedIcon;
        tab.icon = icon;
        tab.fragmentClass = fragmentClass;

        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(imageView, new LayoutParams(mImgWidth, mImgHeight));

        TextView textView = new TextView(getContext());
        textView.setText(name);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize);
        item.addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tab.view = item;
        tab.imageView = imageView;
        tab.textView = textView;
        applyPadding(tab);

        // Tabs are never removed, so the captured index stays valid for this click handler.
        final int position = mTabs.size();
        item.setOnClickListener(v -> {
            // Clicking the current tab does nothing. The listener fires only for clicks, not for
            // setCurrentTab called from code.
            if (position != mCurrentIndex) {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabChange(position, tab.name, tab.view);
                }
            }
        });
        mTabs.add(tab);
        mTabLayout.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // A new index is always past mCurrentIndex, so the new tab is drawn unselected.
        updateTabs();
        return this;
    }

    public BottomTabBar setTabBarBackgroundColor(int color) {
        mTabLayout.setBackgroundColor(color);
        return this;
    }

    public BottomTabBar isShowDivider(boolean showDivider) {
        mDivider.setVisibility(showDivider ? VISIBLE : GONE);
        return this;
    }

    public BottomTabBar setCurrentTab(int index) {
        // An out-of-range index is ignored. Re-selecting the same index reruns the colours and the
        // transaction.
        if (index < 0 || index >= mTabs.size()) {
            return this;
        }
        mCurrentIndex = index;
        updateTabs();
        showFragment(index);
        return this;
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        mListener = listener;
        return this;
    }

    private void applyPadding(TabItem tab) {
        tab.view.setPadding(0, mPaddingTop, 0, mPaddingBottom);
        LayoutParams params = (LayoutParams) tab.textView.getLayoutParams();
        params.topMargin = mImgTextGap;
        tab.textView.setLayoutParams(params);
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            TabItem tab = mTabs.get(i);
            boolean selected = i == mCurrentIndex;
            tab.imageView.setImageResource(selected ? tab.selectedIcon : tab.icon);
            tab.textView.setTextColor(selected ? mSelectColor : mUnSelectColor);
        }
    }

    private void showFragment(int index) {
        // Without a manager, or with a destroyed one, selection still changes colour but no
        // fragment is shown.
        if (mFragmentManager == null || mFragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            // Looking up by tag reuses any fragment the manager already holds for that index, so a
            // tab never gets a second copy.
            Fragment fragment = mFragmentManager.findFragmentByTag(TAG_PREFIX + i);
            if (i == index) {
                if (fragment == null) {
                    fragment = newFragment(mTabs.get(i).fragmentClass);
                    transaction.add(mContainer.getId(), fragment, TAG_PREFIX + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Allowing state loss keeps a switch made after the state is saved from throwing; that
        // switch may then be lost.
        transaction.commitAllowingStateLoss();
    }

    private static Fragment newFragment(Class<?> fragmentClass) {
        try {
            // Constructor failures and non-Fragment classes both surface as
            // IllegalArgumentException naming the class.
            return (Fragment) fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot create tab fragment " + fragmentClass.getName(), e);
        }
    }
}
