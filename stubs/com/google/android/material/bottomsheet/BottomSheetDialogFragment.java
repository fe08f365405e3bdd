package com.google.android.material.bottomsheet;

import androidx.fragment.app.DialogFragment;

/** Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: a dialog fragment (so also a g.p.c.l_2). */
public class BottomSheetDialogFragment extends DialogFragment {
}
