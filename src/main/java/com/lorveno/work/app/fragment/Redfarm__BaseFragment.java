package com.lorveno.work.app.fragment;

import androidx.fragment.app.Fragment;

/**
 * 各页面 Fragment 的基类
 */
public class Redfarm__BaseFragment extends Fragment {
}
