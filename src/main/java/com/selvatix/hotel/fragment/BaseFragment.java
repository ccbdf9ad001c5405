package com.selvatix.hotel.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the old fragments.
 */
public class BaseFragment extends Fragment {
}
